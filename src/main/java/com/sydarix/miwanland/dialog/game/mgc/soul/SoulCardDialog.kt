/*
 * Shows the same two-page soul card screen as a full-screen dialog hosted by a BaseActivity.
 * Unlike the activity, it never requests the deposit check. Callers open it through
 * open(cancelable), which shows it if needed and loads the current page. The cancelable flag
 * decides whether countdown expiry prompts and closes the dialog. dismiss stops the marquee and
 * the timer, and release frees the timer.
 */
package com.sydarix.miwanland.dialog.game.mgc.soul

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.mvp.BaseDialog
import callback.HttpCallback
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.game.SoulCardBaseBean
import com.sydarix.miwanland.databinding.MgcSoulCardBinding
import com.sydarix.miwanland.dialog.game.mgc.adapter.SoulCardAdapter
import com.sydarix.miwanland.dialog.game.szxsj.adapter.SzxsjSoulCardTaskAdapter as SoulCardTaskAdapter
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.dialog.GxTipDialog
import app.dialog.TipConfirmDialog
import java.util.ArrayList
import menu.MenuItemImpl
import app.util.AppUtils
import app.util.ImageLoader

class SoulCardDialog(mContext: BaseActivity<*,*>) : BaseDialog<SoulCardPresenter, MgcSoulCardBinding>(mContext, R.style.center_dialog),
    SoulCardContract.SoulCardViewApi {

    /**
     * Defaults to true and is set by each open call. It is read only when the countdown stops.
     */
    private var cancelable = true
    private lateinit var mCardAdapter: SoulCardAdapter
    private lateinit var mCardTaskAdapter: SoulCardTaskAdapter

    override fun createBinding(): MgcSoulCardBinding {
        return MgcSoulCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the window to fill the screen in both directions, centered. checkNotNull throws
        // IllegalStateException if the dialog has no window.
        checkNotNull(window).apply {
            attributes = attributes.apply {
                height = WindowManager.LayoutParams.MATCH_PARENT
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }
        ImageLoader.loadResource(binding.bgImage, R.drawable.gm_soul_mgc)
        binding.ivBack.setOnClickListener { dismiss() }
        // When cancelable is false, the countdown's expiry is ignored and the dialog stays open.
        binding.tdsTime.setOnStopTimeListener {
            if (cancelable) {
                TipConfirmDialog(mContext, 0).httpShow(object : HttpCallback {
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        binding.tdsTime.postDelayed({
                            // Skips dismissal if the dialog was already closed during the 170 ms
                            // delay.
                            if (isShowing) dismiss()
                        }, 170L)
                    }
                })
            }
        }
        setupPager()
    }

    override fun initView() {
        presenter = SoulCardPresenter()
        presenter.attachView(this)
    }

    /**
     * The marquee runs only while the dialog is visible. dismiss turns it off again.
     */
    override fun show() {
        super.show()
        binding.tvTip.setMarqueeEnable(true)
    }

    /**
     * Releases the countdown view before the base release.
     */
    override fun release() {
        binding.tdsTime.release()
        super.release()
    }

    /**
     * Stops the marquee and the timer before dismissing. A later open reloads data, and the
     * resulting showCards or showTasks calls setTiming again.
     */
    override fun dismiss() {
        binding.tvTip.setMarqueeEnable(false)
        binding.tdsTime.stopTimer()
        super.dismiss()
    }

    /**
     * The data load runs even when the dialog is already showing, so calling open again also
     * refreshes the current page.
     */
    fun open(cancelable: Boolean) {
        this.cancelable = cancelable
        if (!isShowing) {
            show()
        }
        //加载数据
        onPageChanged(binding.viewPager.currentItem)
    }

    private fun setupPager() {
        val views = ArrayList<View>()
        val tabs = ArrayList<MenuItemImpl>()

        // 卡牌页
        mCardAdapter = createCardPage(views, tabs, 0, R.string.game_soul_card_me)

        // 任务页
        mCardTaskAdapter = createTaskPage(views, tabs, 0, R.string.game_soul_task)

        binding.viewPager.adapter = InnerPagerAdapter(views, tabs)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Syncs the radio button only when needed, then reloads the selected page after 70 ms.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> if (!binding.rbMeCard.isChecked) binding.rbMeCard.isChecked = true
                    1 -> if (!binding.rbTask.isChecked) binding.rbTask.isChecked = true
                }
                //重新的数据
                binding.viewPager.postDelayed({
                    onPageChanged(position)
                }, 70)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Same exchange rule as the activity: taskFinish must be below limitNum, mEx must be true,
        // and the click must not be a fast repeat.
        mCardTaskAdapter.setOnItemClickListener { _, _, position ->
            val item = mCardTaskAdapter.getItem(position)
            item?.let {
                if (it.taskFinish < it.limitNum && it.mEx) {
                    if (!AppUtils.isFastClick()) {
                        presenter.requestExchange(it.taskId)
                    }
                }
            }
        }
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_me_card -> binding.viewPager.setCurrentItem(0, true)
                R.id.rb_task -> binding.viewPager.setCurrentItem(1, true)
            }
        }

        // Reloads the current page and closes the refresh indicator immediately, without waiting
        // for the response.
        binding.smtRefresh.setOnRefreshListener {
            val currentPosition = binding.viewPager.currentItem
            onPageChanged(currentPosition)
            binding.smtRefresh.finishRefresh()
        }
    }

    /**
     * No deposit request is made here. Position 0 loads cards, and every other position loads
     * tasks.
     */
    private fun onPageChanged(position: Int) {
        if (position == 0) {
            // 卡牌数据
            presenter.requestCards()
        } else {
            // 任务数据
            presenter.requestTasks()
        }
    }

    /**
     * Left empty because this dialog never requests the deposit check, so no result needs
     * handling.
     */
    override fun showDepositResult(success: Boolean) {

    }

    override fun showCards(base: SoulCardBaseBean) {
        mCardAdapter.submitList(base.userSoul)
        binding.tdsTime.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    override fun showTasks(base: SoulCardBaseBean) {
        mCardTaskAdapter.submitList(base.taskList)
        binding.tdsTime.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    /**
     * Updates the task's count inside the adapter, then shows the coin tip on the host activity's
     * context.
     */
    override fun showExchangeSuccess(taskId: String, coin: String) {
        mCardTaskAdapter.reduceTaskCardNum(taskId)
        GxTipDialog(mContext).showTip(7, coin, null)
    }

    /**
     * Uses the host context for inflation and layout managers. The card grid has 6 columns, and
     * each view is appended together with its tab so their indices match.
     */
    private fun createCardPage(
        views: ArrayList<View>,
        tabs: ArrayList<MenuItemImpl>,
        iconRes: Int,
        titleRes: Int
    ): SoulCardAdapter {
        val rv =
            LayoutInflater.from(mContext).inflate(R.layout.mgc_soul_card_rv, null) as RecyclerView
        rv.layoutManager = GridLayoutManager(mContext, 6)
        val adapter = SoulCardAdapter()
        rv.adapter = adapter
        views.add(rv)
        tabs.add(MenuItemImpl(iconRes, getResString(titleRes)))
        return adapter
    }

    /**
     * The task page is a vertical list, paired with its tab in the same way as the card page.
     */
    private fun createTaskPage(
        views: ArrayList<View>,
        tabs: ArrayList<MenuItemImpl>,
        iconRes: Int,
        titleRes: Int
    ): SoulCardTaskAdapter {
        val rv =
            LayoutInflater.from(mContext).inflate(R.layout.module_rv, null) as RecyclerView
        rv.layoutManager = LinearLayoutManager(mContext)
        val adapter = SoulCardTaskAdapter()
        rv.adapter = adapter
        views.add(rv)
        tabs.add(MenuItemImpl(iconRes, getResString(titleRes)))
        return adapter
    }

}
