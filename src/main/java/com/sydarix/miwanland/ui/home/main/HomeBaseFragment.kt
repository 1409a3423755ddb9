/*
 * Builds the shared home screen and leaves data loading and some navigation to subclasses.
 * initData sizes and wires the banner pager, duel card, game grid, hot-user list and nav buttons,
 * and it must run before bindBanner, bindUserInfo or onFragmentHidden, which all use the lateinit
 * adapters and switcherHelper it creates. The subclass pushes server data in through bindBanner
 * and bindUserInfo. The banner and switcher timers start only if the fragment is visible at bind
 * time, and onFragmentHidden stops them. Every click is debounced and then gated by
 * checkLoginOrRedirect before it opens an activity, a deep link or one of the abstract hooks.
 */
package com.sydarix.miwanland.ui.home.main

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.AppUtils
import app.util.DeepLinkRouter
import app.util.ImageLoader
import app.util.StatusBarHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.base.BaseMainFragment
import com.sydarix.miwanland.bean.activity.BannerMainBean
import com.sydarix.miwanland.bean.activity.HomeBannerBase
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.GameHallBean
import com.sydarix.miwanland.bean.user.UserInfoBean
import com.sydarix.miwanland.databinding.FragmentHomeBinding
import com.sydarix.miwanland.ui.deposit.DepositActivity
import com.sydarix.miwanland.ui.game.reward.BblActivity
import com.sydarix.miwanland.ui.game.bounty.MgcActivity
import com.sydarix.miwanland.ui.game.sfdbz.SfdbzActivity
import com.sydarix.miwanland.ui.game.video.TbjActivity
import com.sydarix.miwanland.ui.game.task.TtqActivity
import com.sydarix.miwanland.ui.home.room.RoomActivity
import com.sydarix.miwanland.ui.user.msg.MsgActivity
import com.sydarix.miwanland.ui.user.setting.SettingActivity
import com.sydarix.miwanland.ui.web.WebActivity
import app.mvp.BasePresenter
import switcher.SwitcherHelper

/**
 * Subclasses choose the presenter type and implement the four abstract hooks, and the class itself
 * is the click listener for the header and nav views registered in initData.
 */
abstract class HomeBaseFragment<P : BasePresenter<*>, T> : BaseMainFragment<P, FragmentHomeBinding>(),
    View.OnClickListener {

    lateinit var bannerAdapter: HomeBannerAdapter
    lateinit var hotUserAdapter: HotUserAdapter
    lateinit var gameAdapter: HomeGameAdapter
    lateinit var switcherHelper: SwitcherHelper
    /**
     * Filled from bindUserInfo; while it is null or empty, tapping the statement view does
     * nothing.
     */
    var statementUrl: String? = null

    /**
     * Called from pull-to-refresh; the subclass decides what to reload and which bind methods to
     * call with the results.
     */
    abstract fun refreshData()
    abstract fun openCustomerService()
    abstract fun openUserPage()
    abstract fun openLottery(showLoading: Boolean)

    override fun createViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        StatusBarHelper.setStatusBarView(mContext, viewBinding.topZw)
        ImageLoader.loadResource(viewBinding.homeBg, R.drawable.home_bg)
        // 按屏幕宽度计算卡片高度
        val height =
            ((AppUtils.getScreenWidth(mContext) - getDimensionPixelSize(R.dimen.dimen_32dp)) * 0.34f * 1.19).toInt()
        // The duel card and the banner pager get the same height from the formula above, and the
        // params are assigned back so the view lays out again; for example, a 1080px-wide screen
        // with 32dp equal to 96px gives (1080 - 96) * 0.34 * 1.19 = 398.13, so both are 398px
        // tall.
        val bannerLp = viewBinding.duelRoot.layoutParams
        bannerLp.height = height
        viewBinding.duelRoot.layoutParams = bannerLp
        ImageLoader.loadResource(viewBinding.duelImage, R.drawable.duel_home)
        val pagerLp = viewBinding.viewPager.layoutParams
        pagerLp.height = height
        viewBinding.viewPager.layoutParams = pagerLp

        bannerAdapter = HomeBannerAdapter(viewBinding.viewPager)
        viewBinding.viewPager.setAdapter(bannerAdapter)
        // Keeps the indicator dots in step with the page the user swipes to or the timer moves to.
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.bannerIndicator.select(position)
            }
        })

        switcherHelper = SwitcherHelper(viewBinding.awsSwitcher)

        // Two columns, so game entries fill the grid in pairs.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(mContext, 2)
        viewBinding.homeRv.setLayoutManager(layoutManager)
        gameAdapter = HomeGameAdapter(mContext)
        viewBinding.homeRv.setAdapter(gameAdapter)
        gameAdapter.onAttachedToRecyclerView(viewBinding.homeRv)
        // Grid taps go to onGameOnItemClick, which has its own debounce and login check, separate
        // from onClick.
        gameAdapter.setOnItemClickListener(this::onGameOnItemClick)

        viewBinding.homeHotUserRv.setLayoutManager(
            LinearLayoutManager(
                mContext, RecyclerView.HORIZONTAL, false
            )
        )
        hotUserAdapter = HotUserAdapter()
        viewBinding.homeHotUserRv.setAdapter(hotUserAdapter)
        hotUserAdapter.onAttachedToRecyclerView(viewBinding.homeHotUserRv)

        // Only navDuel depends on configuration, shown when App.config.isGameEnabled(0) is true;
        // navUserIv is hidden here, so its click listener cannot fire until something makes it
        // visible.
        viewBinding.navDuelTv.setVisibility(View.GONE)
        viewBinding.navDuel.setVisibility(if (App.config.isGameEnabled(0)) View.VISIBLE else View.GONE)
        viewBinding.navUserIv.setVisibility(View.GONE)
        viewBinding.navLotteryTv.setVisibility(View.GONE)

        // 按钮点击事件
        viewBinding.navLottery.setOnClickListener(this)
        viewBinding.navUserIv.setOnClickListener(this)
        viewBinding.navKf.setOnClickListener(this)
        viewBinding.coinRoot.setOnClickListener(this)
        viewBinding.homeMsgIv.setOnClickListener(this)
        viewBinding.homeStatement.setOnClickListener(this)
        viewBinding.userHead.setOnClickListener(this)
        viewBinding.duelRoot.setOnClickListener(this)
        viewBinding.navDuel.setOnClickListener(this)
        // The spinner closes right after refreshData is called, not when new data arrives.
        viewBinding.refreshLayout.setOnRefreshListener {
            refreshData()
            viewBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Stops all three timers; nothing here restarts them, so they start again only when bindBanner
     * runs while the fragment is visible.
     */
    override fun onFragmentHidden() {
        super.onFragmentHidden()
        bannerAdapter.stopTimer()
        gameAdapter.stopGxTimer()
        switcherHelper.stop()
    }

    /**
     * 绑定首页banner信息
     * @param bean   首页信息
     * @param gameNo banner列表
     */
    @Synchronized
    fun bindBanner(bean: BannerMainBean, gameNo: List<HomeBannerBase>?) {
        // A null or empty list makes the pager INVISIBLE rather than GONE, so it keeps its
        // computed height and the layout below does not move; the indicator and timer are left
        // unchanged in that case.
        if (gameNo == null || gameNo.isEmpty()) {
            viewBinding.viewPager.setVisibility(View.INVISIBLE)
        } else {
            viewBinding.viewPager.setVisibility(View.VISIBLE)
            bannerAdapter.submitList(gameNo)
            viewBinding.bannerIndicator.setIndicator(gameNo.size)
            // If the fragment is hidden at this point, the list is still submitted but
            // auto-scrolling waits for a later bind.
            if (isFragmentVisible()) {
                bannerAdapter.startTimer()
            }
        }
        val notice = bean.notice
        // The notice bar shows only when the notice exists and its detail text is non-empty.
        if (notice == null || notice.detail == null || notice.detail.length == 0) {
            viewBinding.noticeRoot.setVisibility(View.GONE)
        } else {
            viewBinding.noticeRoot.setVisibility(View.VISIBLE)
            viewBinding.noticeMarquess.setTextValue(bean.notice.detail)
        }
        // 奖池金额
        viewBinding.duelCoin.setTextValue(bean.pool)
        // The duel records (their mTime set by the presenter) play in the switcher, which, like
        // the banner timer, only starts while visible.
        switcherHelper.setData(bean.boxGameUserDuelRecords)
        if (isFragmentVisible()) {
            switcherHelper.start()
        }
    }

    /**
     * 绑定用户信息
     */
    fun bindUserInfo(bean: UserInfoBean) {
        // Saves the statement link used by onClick for home_statement.
        statementUrl = bean.m5GYun
        ImageLoader.loadUrlWithPlaceholder(
            viewBinding.userHead, bean.userPic, R.drawable.ic_head, R.drawable.ic_head
        )
        ImageLoader.loadResource(viewBinding.userVipIv, R.drawable.home_vip)
        viewBinding.userVipTv.setTextValue(bean.rankName)
        viewBinding.coinStarTv.setTextValue(bean.gameScore)
        viewBinding.coinTv.setTextValue(bean.gameCoin)
        // The unread badge is hidden when unreadMsg is null or its sum is empty or the exact
        // string "0"; a sum of "3" shows the badge with text 3.
        if (bean.unreadMsg == null || TextUtils.isEmpty(bean.unreadMsg.sum) || TextUtils.equals(
                bean.unreadMsg.sum, "0"
            )
        ) {
            viewBinding.homeMsgTv.setVisibility(View.GONE)
        } else {
            viewBinding.homeMsgTv.setVisibility(View.VISIBLE)
            viewBinding.homeMsgTv.setTextValue(bean.unreadMsg.sum)
        }
    }

    /**
     * A seat is usable only if its game state is 1 and its mac status is 0, and, when it carries a
     * nonzero other-card id, its user id is empty or equals App.config.userId; for example state
     * 1, status 0, card 5 and user "A" while the current user is "B" shows the exclusive-card
     * message and returns false.
     */
    fun canUseDevice(mBaseActivity: BaseActivity<*, *>, item: DeviceBean, seat: Int): Boolean {
        if (item.getGameState(seat) != 1 || item.getMacStatus(seat) != 0) {
            showMessageRes(R.string.game_under_maintenance)
            return false
        }
        // 检查卡券
        if (item.getCardIdOther(seat) != 0 && !TextUtils.isEmpty(item.getUserId(seat))
            && !TextUtils.equals(item.getUserId(seat), App.config.userId)
        ) {
            showMessageRes(R.string.game_exclusive_card_use)
            return false
        }
        return true
    }

    /**
     * 游戏列表点击事件
     */
    fun onGameOnItemClick(adapter: BaseQuickAdapter<GameHallBean, *>, view: View, position: Int) {
        // A null item or a repeated fast tap is ignored; a failed login check returns before any
        // navigation.
        val item = adapter.getItem(position)
        if (item != null && !AppUtils.isFastClick()) {
            if (!checkLoginOrRedirect()) {
                return
            }
            // Only these types open the room list with the type as the "gameType" extra; any other
            // type, including 4, only shows the in-development message.
            when (item.gameType) {
                1, 9, 10, 2, 5, 3, 11 -> {
                    val intent = Intent(mContext, RoomActivity::class.java)
                    intent.putExtra("gameType", item.gameType)
                    startActivity(intent)
                }

                else -> showMessageRes(R.string.home_developing)
            }
        }
    }

    /**
     * Debounce and login are checked before the view id is read, so every listed view, even
     * nav_kf, requires login; a null view passes both checks and then matches no branch.
     */
    override fun onClick(v: View?) {
        if (AppUtils.isFastClick()) {
            return
        }
        if (!checkLoginOrRedirect()) {
            return
        }
        val viewId = v?.id
        if (viewId == R.id.user_head) {
            startActivity(Intent(mContext, SettingActivity::class.java))
        } else if (viewId == R.id.coin_root) {
            startActivity(Intent(mContext, DepositActivity::class.java))
        } else if (viewId == R.id.home_msg_iv) {
            startActivity(Intent(mContext, MsgActivity::class.java))
        } else if (viewId == R.id.home_statement) {
            if (!statementUrl.isNullOrEmpty()) {
                val intent = Intent(mContext, WebActivity::class.java)
                intent.putExtra("url", statementUrl)
                startActivity(intent)
            }
        } else if (viewId == R.id.nav_lottery) {
            openLottery(true)
        } else if (viewId == R.id.nav_kf) {
            openCustomerService()
        } else if (viewId == R.id.nav_user_iv) {
            openUserPage()
        } else if (viewId == R.id.duel_root) {
            // The duel card and the duel nav button both open the mall, so they behave the same.
            DeepLinkRouter.openMall(mContext)
        } else if (viewId == R.id.nav_duel) {
            DeepLinkRouter.openMall(mContext)
        }
    }

    /**
     * Launches with quick, state and tzTime set to 0 and the three string extras set to empty.
     */
    fun launchGame(context: Context, item: DeviceBean, seat: Int) {
        launchGameActivity(context, item, seat, 0, 0, 0, "", "", "")
    }

    fun launchGameActivity(
        context: Context,
        item: DeviceBean,
        seat: Int,
        quick: Int,
        state: Int,
        tzTime: Int,
        tzCoin: String,
        tzTaskCoin: String,
        currentScore: String
    ) {
        // The device is stored in App.config for this seat before the game activity is started.
        App.config.setGame(seat, item)
        val intent = Intent()
        intent.putExtra("state", state)
        intent.putExtra("seat", seat)
        intent.putExtra("device", item)
        intent.putExtra("quick", quick)
        intent.putExtra("tzTime", tzTime)
        intent.putExtra("tzCoin", tzCoin)
        intent.putExtra("tzTaskCoin", tzTaskCoin)
        intent.putExtra("currentScore", currentScore)
        // The device's gameType chooses the activity: 1, 9 and 10 go to TbjActivity, 2 to
        // BblActivity, 3 to TtqActivity, 4 and 11 to MgcActivity, and 5 to SfdbzActivity; every
        // branch receives the same extras set above.
        when (item.gameType) {
            1, 9, 10 -> intent.setClass(
                context, TbjActivity::class.java
            )

            2 -> intent.setClass(context, BblActivity::class.java)
            3 -> intent.setClass(context, TtqActivity::class.java)
            4, 11 -> intent.setClass(
                context, MgcActivity::class.java
            )

            5 -> intent.setClass(context, SfdbzActivity::class.java)
        }
        startActivity(intent)
    }
}
