/*
 * Shows a room hall page with a horizontal rank strip, a horizontal strip of coin tabs and a
 * vertical list of game devices, plus a three-way radio group of game types when the host
 * RoomBaseActivity does not fix one. Loading is driven from user actions and readiness: setReady,
 * a coin tab change and a radio tab change all call onPause, which asks HallPresenter for room
 * data and rank config for the current roomCount and selected coin data. The presenter answers
 * through showRoomData and showRankConfig, and showRoomData starts the game adapter's timer that
 * setNotReady cancels. The presenter is made in initView, but the three adapters only exist after
 * onViewCreated, so any callback touching them before that throws on the lateinit access.
 */
package app.hall

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import listener.OnGameRefreshListener
import app.mvp.BaseExtraPage
import app.util.AppUtils
import app.util.DeepLinkRouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.RankConfigBaseBean
import com.sydarix.miwanland.bean.activity.RankConfigBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.GameRoomCoinBean
import com.sydarix.miwanland.databinding.ModuleHomeRoomGameBinding
import com.sydarix.miwanland.ui.home.main.HomeFragment
import com.sydarix.miwanland.ui.home.room.RoomBaseActivity
import com.sydarix.miwanland.ui.home.room.adapter.RoomGameNewAdapter
import com.sydarix.miwanland.ui.home.room.adapter.RoomGameTabAdapter
import com.sydarix.miwanland.ui.home.room.adapter.RoomRankAdapter
import com.sydarix.miwanland.widget.appbar.AppBarChangeListener
import com.sydarix.miwanland.widget.appbar.AppBarChangeListener.State
import realname.RealNameDialog

/**
 * The gameType argument becomes extend, the page's extra. A null or unfixed value lets the radio
 * group choose the game type.
 */
class RoomGamePanel(activity: BaseActivity<*, *>?, p: ViewGroup?, gameType: Int) :
    BaseExtraPage<HallPresenter, ModuleHomeRoomGameBinding, Int>(activity, p, gameType),
    HallDeviceContract.HallView {

    /**
     * All three adapters are lateinit and assigned only in onViewCreated.
     */
    lateinit var mRankAdapter: RoomRankAdapter
    lateinit var mGameAdapter: RoomGameNewAdapter
    lateinit var mTabAdapter: RoomGameTabAdapter

    /**
     * Registers this panel as the presenter's HallView, so presenter results come back through the
     * override methods below.
     */
    override fun initView() {
        presenter = HallPresenter()
        presenter.attachView(this)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Pull-to-refresh in the host activity is enabled only while the app bar is fully
        // expanded. The state is also saved on the app bar for isAppBarExpanded. The cast assumes
        // the page is hosted by a RoomBaseActivity.
        binding.appBar.addOnOffsetChangedListener(object : AppBarChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                binding.appBar.state = state
                if (state === State.EXPANDED) {
                    (mContext as RoomBaseActivity<*, *>).setRefreshEnabled(true)
                } else {
                    (mContext as RoomBaseActivity<*, *>).setRefreshEnabled(false)
                }
            }
        })
        binding.rankRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mRankAdapter = RoomRankAdapter()
        binding.rankRv.adapter = mRankAdapter
        mRankAdapter.setOnItemClickListener {adapter: BaseQuickAdapter<RankConfigBean, *>, view:View, position:Int->
            onRankConfigClick(adapter, view, position)
        }

        binding.tabRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mTabAdapter = RoomGameTabAdapter()
        binding.tabRv.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener {adapter: BaseQuickAdapter<GameRoomCoinBean, *>, view:View, position:Int->
            onCoinClick(adapter, view, position)
        }
        binding.gameRv.setLayoutManager(LinearLayoutManager(mContext))
        mGameAdapter = RoomGameNewAdapter()
        // A refresh request from the game adapter reloads the hall for whatever game type
        // roomCount resolves to at that moment.
        mGameAdapter.setOnGameRefreshListener(object : OnGameRefreshListener {
            override fun onGameRefresh() {
                presenter.getHallRefresh(roomCount)
            }
        })
        binding.gameRv.setAdapter(mGameAdapter)
        // A non-zero filterGameType means the activity fixes the type, so the radio group is
        // hidden and getRoomCount falls back to extend!!. This branch therefore relies on extend
        // being non-null.
        if ((mContext as RoomBaseActivity<*, *>).filterGameType(extend) != 0) {
            binding.tbjRoot.setVisibility(View.GONE)
        } else {
            // The game types checked here (1, 9, 10) are the same values roomCount returns for
            // each tab.
            if (!App.getConfig().isGameAllowed(1)) {
                binding.tbjRbLbxy.setVisibility(View.GONE)
                binding.tbjLbxyTag.setVisibility(View.GONE)
            }
            if (!App.getConfig().isGameAllowed(9)) {
                binding.tbjRbXgxy.setVisibility(View.GONE)
                binding.tbjXgxyTag.setVisibility(View.GONE)
            }
            if (!App.getConfig().isGameAllowed(10)) {
                binding.tbjRbMflj.setVisibility(View.GONE)
                binding.tbjMfljTag.setVisibility(View.GONE)
            }
            // The tbjRbXgxy tab takes the middle-segment background only while the tbjRbMflj tab
            // is still visible.
            if (binding.tbjRbMflj.getVisibility() == View.VISIBLE) {
                binding.tbjRbXgxy.setBackgroundResource(R.drawable.tab_66d36e_middle)
            }
            // Picks the initial tab from extend: 9 checks tbjRbXgxy, 10 checks tbjRbMflj, and null
            // or any other value such as 3 checks tbjRbLbxy. This runs before the listener is set
            // at 112, so the initial check does not trigger onTabChecked.
            if (extend == null) {
                binding.tbjRbLbxy.setChecked(true)
            } else {
                if (extend == 9) {
                    binding.tbjRbXgxy.setChecked(true)
                } else if (extend == 10) {
                    binding.tbjRbMflj.setChecked(true)
                } else {
                    binding.tbjRbLbxy.setChecked(true)
                }
            }
            binding.tbjRoot.setVisibility(View.VISIBLE)
            binding.tbjRg.setOnCheckedChangeListener {group: RadioGroup?, checkedId: Int ->
                onTabChecked(group, checkedId)
            }
        }
        // Every seat head view, head1 to head8 and four1 to four4, goes to the same handler.
        // There, resolveHeadIndex turns the clicked view id into a seat index.
        mGameAdapter.addOnItemChildClickListener(R.id.head1_root, {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int->
            onGameItemClick(adapter, view, position)
        })
        mGameAdapter.addOnItemChildClickListener(R.id.head2_root, {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int->
            onGameItemClick(adapter, view, position)
        })
        mGameAdapter.addOnItemChildClickListener(R.id.head3_root, {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int->
            onGameItemClick(adapter, view, position)
        })
        mGameAdapter.addOnItemChildClickListener(R.id.head4_root, {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int->
            onGameItemClick(adapter, view, position)
        })
        mGameAdapter.addOnItemChildClickListener(R.id.head5_root, {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int->
            onGameItemClick(adapter, view, position)
        })
        mGameAdapter.addOnItemChildClickListener(R.id.head6_root, {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int->
            onGameItemClick(adapter, view, position)
        })
        mGameAdapter.addOnItemChildClickListener(R.id.head7_root, {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int->
            onGameItemClick(adapter, view, position)
        })
        mGameAdapter.addOnItemChildClickListener(R.id.head8_root, {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int->
            onGameItemClick(adapter, view, position)
        })
        mGameAdapter.addOnItemChildClickListener(
            R.id.four1_head_root,
            {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int-> onGameItemClick(adapter, view, position) })
        mGameAdapter.addOnItemChildClickListener(
            R.id.four2_head_root,
            {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int-> onGameItemClick(adapter, view, position) })
        mGameAdapter.addOnItemChildClickListener(
            R.id.four3_head_root,
            {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int-> onGameItemClick(adapter, view, position) })
        mGameAdapter.addOnItemChildClickListener(
            R.id.four4_head_root,
            {adapter: BaseQuickAdapter<DeviceBean, *>, view:View, position:Int-> onGameItemClick(adapter, view, position) })
    }

    // Without a fixed game type the checked radio tab decides it
    override fun getRoomCount(): Int = if ((mContext as RoomBaseActivity<*, *>).filterGameType(extend) == 0) {
            // No checked button (id -1) also lands in the else branch and yields 10.
            when (binding.tbjRg.getCheckedRadioButtonId()) {
                R.id.item_tbj_rb_lbxy -> {
                    1
                }

                R.id.item_tbj_rb_xgxy -> {
                    9
                }

                else -> {
                    10
                }
            }
        } else {
            extend!!
        }

    /**
     * Drops the activity reference after the base release, so the page no longer holds the host
     * once released.
     */
    public override fun release() {
        super.release()
        activity = null
    }

    /**
     * Stops the adapter timer that showRoomData starts when the page is ready.
     */
    public override fun setNotReady() {
        super.setNotReady()
        mGameAdapter.cancelTimer()
    }

    /**
     * The same isReady2 check gates the timer start in showRoomData.
     */
    override fun isReady(): Boolean = super.isReady2()

    /**
     * Sends the room request with its refresh flag set to false, then requests rank config for the
     * same game type. setReady, onCoinClick and onTabChecked all reuse this as their reload step.
     */
    override fun onPause() {
        super.onPause()
        presenter.onRequestFinished(roomCount, this.selectedCoinData, false)
        presenter.getRankConfig(roomCount)
    }

    /**
     * Becoming ready immediately triggers a load through onPause.
     */
    override fun setReady() {
        super.setReady()
        onPause()
    }

    /**
     * Work is posted to the UI thread because the adapters must be touched there. The coin tabs
     * are resubmitted only when isDataChanged reports a difference. The timer starts only when at
     * least one device is listed and the page is ready.
     */
    override fun showRoomData(beans: List<DeviceBean>?, gameRoomCoinBeans: List<GameRoomCoinBean>?) {
        mContext.runOnUiThread(Runnable {
            if (mTabAdapter.isDataChanged(gameRoomCoinBeans)) {
                mTabAdapter.submitList(gameRoomCoinBeans)
            }
            mGameAdapter.submitList(beans)
            if (mGameAdapter.getItemCount() > 0 && isReady2()) {
                mGameAdapter.startTimer()
            }
        })
    }

    override fun createBinding(p: ViewGroup?): ModuleHomeRoomGameBinding {
        return ModuleHomeRoomGameBinding.inflate(LayoutInflater.from(mContext), p, false)
    }

    /**
     * Launching is handed to the HomeFragment singleton along with the device's list position.
     */
    override fun updateDevice(position: Int, bean: DeviceBean) {
        HomeFragment.getInstance().launchGame(mContext, bean, position)
    }

    override fun getDeviceList(): List<DeviceBean>? {
            return mGameAdapter.items
        }

    /**
     * Returns the selected coin tab's data while the selected position is inside the list. For
     * example, with 0 items and position 0, 0 > 0 is false, so the empty string is sent.
     */
    private val selectedCoinData: String?
        get() {
            return if (mTabAdapter.getItemCount() > mTabAdapter.getSelectedPosition()) mTabAdapter.getItem(mTabAdapter.getSelectedPosition())?.data else ""
        }

    /**
     * A null bean submits a null list to the rank adapter.
     */
    override fun showRankConfig(bean: RankConfigBaseBean?) {
        mRankAdapter.submitList(bean?.rankList)
    }


    /**
     * The HallView refresh callback is answered by building a RealNameDialog for this context, not
     * by reloading lists.
     */
    override fun refreshView() {
        RealNameDialog(mContext, 0).setStatus(1)
    }

    /**
     * Tapping the already-selected coin tab does nothing. Otherwise the full list is redrawn so
     * both the old and new tabs update their highlight, and then data reloads.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onCoinClick(adapter: BaseQuickAdapter<GameRoomCoinBean, *>, view: View, position: Int) {
        if (mTabAdapter.getSelectedPosition() != position) {
            mTabAdapter.setSelectedPosition(position)
            mTabAdapter.notifyDataSetChanged()
            onPause()
        }
    }

    /**
     * The click is ignored for a missing item, a rapid repeat tap or a dead activity. The seat
     * index comes from the clicked view's id and the room's user count.
     */
    fun onGameItemClick(adapter: BaseQuickAdapter<DeviceBean, *>, view: View, position: Int) {
        val bean = mGameAdapter.getItem(position)
        if (bean == null || AppUtils.isFastClick() || !isActivityAlive) {
            return
        }
        val index = mGameAdapter.resolveHeadIndex(view.id, bean.roomUserNum)
        // For a manager the check is bypassed: any seat goes straight to the presenter.
        if (!App.getConfig().isManagerUser()) {
            val fragment = HomeFragment.getInstance()
            if (!fragment.canUseDevice(
                    mContext, bean, index
                )
            ) {
                return
            }
        }
        presenter.onDeviceRemoved(index, bean)
    }

    /**
     * Rank entries without a link are not clickable. Valid ones still pass the fast-click and
     * activity checks before being routed.
     */
    fun onRankConfigClick(adapter: BaseQuickAdapter<RankConfigBean, *>, view: View, position: Int) {
        val bean = mRankAdapter.getItem(position)
        if (bean == null || TextUtils.isEmpty(bean.rankLink)) {
            return
        }
        if (AppUtils.isFastClick() || !isActivityAlive) {
            return
        }
        DeepLinkRouter.openRank(mContext, bean)
    }

    /**
     * Same request as onPause but with the refresh flag set to true, and it skips the rank config
     * request.
     */
    fun reloadWithRefresh() {
        presenter.onRequestFinished(roomCount, this.selectedCoinData, true)
    }

    /**
     * Switching game type resets the coin tab selection to the first position, so the reload in
     * onPause sends the first tab's data.
     */
    fun onTabChecked(group: RadioGroup?, checkedId: Int) {
        mTabAdapter.setSelectedPosition(0)
        onPause()
    }

    /**
     * Reflects the state last stored by the offset listener in onViewCreated.
     */
    val isAppBarExpanded: Boolean
        get() {
            return  binding.appBar.state === State.EXPANDED
        }
}
