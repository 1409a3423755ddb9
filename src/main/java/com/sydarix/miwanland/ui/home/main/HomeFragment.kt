/*
 * Drives the home screen as the view side of HomeMainPresenter: initView creates and attaches the
 * presenter, and the presenter answers through the show* callbacks. Each time the fragment is
 * shown, refreshData requests the game hall. showGameHall then starts the hot-play, device,
 * user-info, Gx-list and lottery-count requests, so the rest of the screen fills in only after the
 * hall arrives. The integer stored under "user_key_teenagers" decides whether a refresh, a
 * resume-game request or the teenage-mode dialog follows, both from initData and from bus event
 * 103. Marquee, Gx scrolling and GIF animation run only while the fragment is shown.
 */
package com.sydarix.miwanland.ui.home.main

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.bean.activity.BannerMainBean
import com.sydarix.miwanland.bean.activity.GxBean
import com.sydarix.miwanland.bean.activity.HomeBannerBase
import com.sydarix.miwanland.bean.activity.LotteryNumBean
import com.sydarix.miwanland.bean.deposit.BrireTorBase
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.GameHallBean
import com.sydarix.miwanland.bean.game.HotPlayBean
import com.sydarix.miwanland.bean.user.KFBean
import com.sydarix.miwanland.bean.user.UserInfoBean
import com.sydarix.miwanland.databinding.FragmentHomeBinding
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarderD
import com.sydarix.miwanland.ui.launcher.LauncherActivity
import com.sydarix.miwanland.ui.user.main.UserFragment
import app.cache.UserSession
import app.deposit.CardDailyDialog
import device.DeviceDialog
import imagedialog.ImageDialog
import listener.GameScoreListener
import lottery.LotteryDialog
import app.briretor.NewUserDepositDialog
import realname.RealNameDialog
import teenager.TeenageModeDialog
import app.util.AppUtils
import app.util.DeepLinkRouter
import app.util.ImageLoader
import app.util.SpUtils

class HomeFragment : HomeBaseFragment<HomeMainPresenter, FragmentHomeBinding>(), HomeContract.HomeView, GameScoreListener {
    /**
     * Created and registered in initData and unregistered in onDestroyView; it stays null until
     * initData runs, hence the ?. calls.
     */
    private var busEventHelper: BusEventForwarderD? = null
    /**
     * With the stored value defaulting to 0, 0 passes z on to presenter.setRefreshing, 2 opens the
     * teenage-mode dialog, and any other value, for example 1, asks the presenter to resume the
     * game.
     */
    fun checkTeenagerMode(z: Boolean) {
        val tint = SpUtils.getInt("user_key_teenagers", 0)
        if (tint == 0) {
            presenter.setRefreshing(z)
        } else if (tint != 2) {
            presenter.getResumeGame()
        } else {
            TeenageModeDialog(mContext).showWithMode(true)
        }
    }

    /**
     * All four banner image child-click listeners share this handler, and the clicked view's id
     * picks which of the item's four beans opens, so one row carries up to four banners. A null
     * item, a rejected fast click or a false checkLoginOrRedirect stops it. The login check runs
     * only after the fast-click check passes, and a null bean in the clicked slot is ignored.
     */
    fun onBannerItemClick(baseQuickAdapter: BaseQuickAdapter<HomeBannerBase, *>, view: View, i: Int) {
        val item = baseQuickAdapter.getItem(i)
        if (item != null && !AppUtils.isFastClick() && checkLoginOrRedirect()) {
            val id = view.id
            if (id == R.id.one_image) {
                val bean1 = item.bean1
                if (bean1 != null) {
                    DeepLinkRouter.openBanner(mContext, bean1)
                }
            } else if (id == R.id.two_image) {
                val bean2 = item.bean2
                if (bean2 != null) {
                    DeepLinkRouter.openBanner(mContext, bean2)
                }
            } else if (id == R.id.three_image) {
                val bean3 = item.bean3
                if (bean3 != null) {
                    DeepLinkRouter.openBanner(mContext, bean3)
                }
            } else if (id == R.id.four_image) {
                val bean4 = item.bean4
                if (bean4 != null) {
                    DeepLinkRouter.openBanner(mContext, bean4)
                }
            }
        }
    }

    fun showDepositPopupIfNeeded(brireTorBase: BrireTorBase?) {
        if (brireTorBase == null) {
            return
        }
        // Returns only when all three lists are null or empty, so one non-empty list, even just
        // chargeCardList, is enough to show CardDailyDialog.
        if ((brireTorBase.chargeCardList == null || brireTorBase.chargeCardList.isEmpty()) && ((brireTorBase.user30DayChargeList == null || brireTorBase.user30DayChargeList.isEmpty()) && (brireTorBase.newUserChargeList == null || brireTorBase.newUserChargeList.isEmpty()))) {
            return
        }
        CardDailyDialog(mContext).showWithUserData(brireTorBase)
    }

    override fun showBanner(mainBean: BannerMainBean, list: List<HomeBannerBase>?) {
        bindBanner(mainBean, list)
    }

    override fun showBrireTor(brireTorBase: BrireTorBase?) {
        // The new-user dialog needs mTime above 0, a non-empty newUserChargeList and boxFlag 0
        // together. For example, mTime 0 with a non-empty new-user list falls through, and
        // showDepositPopupIfNeeded still shows CardDailyDialog because that list is non-empty.
        if (brireTorBase != null && brireTorBase.mTime > 0 && brireTorBase.newUserChargeList != null && !brireTorBase.newUserChargeList.isEmpty() && brireTorBase.boxFlag == 0) {
            NewUserDepositDialog(mContext).showWithData(brireTorBase)
        } else {
            showDepositPopupIfNeeded(brireTorBase)
        }
    }

    override fun showCountdown(z: Boolean, i: Int) {
        // Only i decides here; 2 opens the teenage-mode dialog, the same value that does so in
        // checkTeenagerMode, and anything else resumes the game.
        if (i == 2) {
            TeenageModeDialog(mContext).showWithMode(true)
        } else {
            presenter.getResumeGame()
        }
    }

    override fun showHotPlay(list: List<HotPlayBean>?) {
        // The view changes run through runOnUiThread, so the calling thread does not matter; a
        // null or empty list hides the row instead of showing it empty.
        mContext.runOnUiThread {
            if (!list.isNullOrEmpty()) {
                viewBinding.homeHotUserRv.setVisibility(View.VISIBLE)
                hotUserAdapter.submitList(list)
            } else {
                viewBinding.homeHotUserRv.setVisibility(View.GONE)
            }
        }
    }

    override fun initView() {
        // The presenter is created here, and every later presenter call in this class depends on
        // it.
        presenter = HomeMainPresenter()
        presenter.attachView(this)
    }

    override fun initData() {
        super.initData()
        busEventHelper = BusEventForwarderD(mContext, this)
        busEventHelper?.register()
        // The fragment itself is passed as the click listener for the coin area, avatar and
        // message icon.
        viewBinding.coinRoot.setOnClickListener(this)
        viewBinding.userHead.setOnClickListener(this)
        viewBinding.homeMsgIv.setOnClickListener(this)
        bannerAdapter.addOnItemChildClickListener(R.id.one_image, ::onBannerItemClick)
        bannerAdapter.addOnItemChildClickListener(R.id.two_image, ::onBannerItemClick)
        bannerAdapter.addOnItemChildClickListener(R.id.three_image, ::onBannerItemClick)
        bannerAdapter.addOnItemChildClickListener(R.id.four_image, ::onBannerItemClick)
        // checkTeenagerMode runs only when App reports teenager mode, and its true argument
        // reaches setRefreshing only when the stored value is 0.
        if (App.getInstance().isTeenagerMode()) {
            checkTeenagerMode(true)
        }
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        viewBinding.noticeMarquess.setMarqueeEnable(true)
        // Every show re-requests the game hall, which through showGameHall reloads everything
        // else.
        refreshData()
    }

    override fun onFragmentHidden() {
        super.onFragmentHidden()
        // Pauses what onFragmentShown and showGameHall started, so nothing animates while hidden.
        hotUserAdapter.stopGifs()
        viewBinding.homeGxRoot.stopScroll()
        viewBinding.noticeMarquess.setMarqueeEnable(false)
    }

    /**
     * Locks on this fragment instance. The small nav image needs both new1888LinkUrl and
     * new1888ImgUrlSmall. The lottery entry needs turntableImg, and its badge hides for an empty
     * or "0" userNum, while "3" shows 3. The dialog opens only when z is true and turntableImg is
     * non-empty.
     */
    @Synchronized
    override fun showLotteryNum(z: Boolean, resultBean: LotteryNumBean) {
        if (TextUtils.isEmpty(resultBean.new1888LinkUrl) || TextUtils.isEmpty(resultBean.new1888ImgUrlSmall)) {
            viewBinding.navUserIv.setVisibility(View.GONE)
        } else {
            viewBinding.navUserIv.setVisibility(View.VISIBLE)
            ImageLoader.loadUrlWithPlaceholder(viewBinding.navUserIv, resultBean.new1888ImgUrlSmall, R.drawable.ic_empty, R.drawable.ic_empty)
        }
        if (TextUtils.isEmpty(resultBean.turntableImg)) {
            viewBinding.navLotteryTv.setVisibility(View.GONE)
            viewBinding.navLottery.setVisibility(View.GONE)
        } else {
            viewBinding.navLottery.setVisibility(View.VISIBLE)
            if (TextUtils.isEmpty(resultBean.userNum) || TextUtils.equals("0", resultBean.userNum)) {
                viewBinding.navLotteryTv.setVisibility(View.GONE)
            } else {
                viewBinding.navLotteryTv.setVisibility(View.VISIBLE)
                viewBinding.navLotteryTv.setContent(resultBean.userNum)
            }
        }
        if (z && !TextUtils.isEmpty(resultBean.turntableImg)) {
            val lotteryDialog = LotteryDialog(mContext)
            // Closing the dialog passes false to the presenter's loading visibility.
            lotteryDialog.setOnDismissListener { openLottery(false) }
            lotteryDialog.showResultBean(resultBean)
        }
    }

    override fun showDevice(i: Int, deviceBean: DeviceBean?) {
        // A device result takes precedence. The real-name dialog opens only when "user_key_real"
        // is not true and "user_game_real_home" is true. Otherwise the screen refreshes.
        if (deviceBean != null) {
            DeviceDialog(mContext).showWithDevice(i, deviceBean)
        } else if (!SpUtils.getBoolean("user_key_real", false) && SpUtils.getBoolean("user_game_real_home", false)) {
            RealNameDialog(mContext, 0).setStatus(3)
        } else {
            presenter.requestRefresh()
        }
    }

    override fun openCustomerService() {
        presenter.getKF()
    }

    /**
     * Only forwards z to presenter.setLoadingVisible.
     */
    override fun openLottery(z: Boolean) {
        presenter.setLoadingVisible(z)
    }

    override fun showUserInfo(userInfoBean: UserInfoBean) {
        bindUserInfo(userInfoBean)
    }

    override fun showKf(kFBean: KFBean) {
        // KF data is shown by the UserFragment instance from getOrCreate, not by this screen.
        UserFragment.getOrCreate().showKf(kFBean)
    }

    override fun showNotice(str: String?) {
        // An empty or "0" value hides the badge, and any other string is shown as it is.
        if (TextUtils.isEmpty(str) || TextUtils.equals("0", str)) {
            viewBinding.navDuelTv.setVisibility(View.GONE)
        } else {
            viewBinding.navDuelTv.setVisibility(View.VISIBLE)
            viewBinding.navDuelTv.setContent(str)
        }
    }

    override fun openUserPage() {
        presenter.requestBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        busEventHelper?.unregister()
    }

    override fun showLotteryWinner(resultBean: LotteryNumBean) {
        // The dialog receives the link URL together with the large image URL.
        ImageDialog(mContext, resultBean.new1888LinkUrl).showImage(resultBean.new1888ImgUrlBig)
    }

    override fun refreshData() {
        presenter.getGameHall()
    }

    override fun showGameHall(list: List<GameHallBean>?) {
        // The list is submitted first, then each follow-up request goes out; the Gx timer starts
        // only while the fragment is visible.
        gameAdapter.submitList(list)
        presenter.getHotPlay()
        presenter.requestDevice()
        presenter.requestUserInfo()
        openLottery(false)
        presenter.getGxList()
        presenter.requestLotteryNum()
        if (isFragmentVisible) {
            gameAdapter.startGxTimer()
        }
    }

    /**
     * Null events and codes other than 103 are ignored. The cast throws if the payload is not a
     * UserSession. loginState 0 launches LauncherActivity, and any other state reruns the teenager
     * check with z false.
     */
    override fun onBusEvent(busEvent: BusEvent?) {
        // 103 carries a UserSession
        if (busEvent != null && busEvent.code == 103) {
            if ((busEvent.payload as UserSession).loginState == 0) {
                startActivity(Intent(mContext, LauncherActivity::class.java))
            } else {
                checkTeenagerMode(false)
            }
        }
    }

    override fun showGxList(arrayList: ArrayList<GxBean>) {
        // Data arriving while hidden is dropped, and the next onFragmentShown requests it again
        // through the game-hall chain.
        if (isFragmentVisible) {
            viewBinding.homeGxRoot.setData(arrayList)
        }
    }

    companion object {
        /**
         * Holds the single instance that getInstance returns and reuses.
         */
        var current: HomeFragment? = null

        /**
         * The lock on the companion ensures that concurrent first calls create only one fragment.
         */
        @Synchronized
        fun getInstance(): HomeFragment {
            if (current == null) {
                current = HomeFragment()
            }
            return current as HomeFragment
        }
    }
}
