/*
 * Shows the same two-page soul card screen as a full-window dialog over a host activity, with the
 * card grid on page 0 and the task list on page 1 kept in step with a radio group. Views and
 * listeners are set up in onCreate, and showAndTrack shows the dialog if needed and loads the
 * current page. Unlike the activity version, page loads never request the deposit card. The
 * marquee runs between show and dismiss, and when the countdown stops, a confirmed prompt closes
 * the dialog after a short delay.
 */
package com.sydarix.miwanland.dialog.game.szxsj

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
import app.dialog.GxTipDialog
import app.dialog.TipConfirmDialog
import app.mvp.BaseDialog
import app.util.AppUtils
import app.util.ImageLoader
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.game.SoulCardBaseBean
import com.sydarix.miwanland.databinding.SoulSzxsjCardBinding
import com.sydarix.miwanland.dialog.game.szxsj.adapter.SzxsjSoulCardAdapter
import com.sydarix.miwanland.dialog.game.szxsj.adapter.SzxsjSoulCardTaskAdapter
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import callback.HttpCallback
import menu.MenuItemImpl

/**
 * 魔卡
 */
class SzxsjSoulCardDialog(mContext: BaseActivity<*, *>) : BaseDialog<SzxsjPresenterImpl, SoulSzxsjCardBinding>(mContext, R.style.center_dialog), SzxsjContract.SzxsjView {
    /**
     * Both are lateinit and assigned in setupPager from onCreate, so they throw if touched before
     * the dialog is first created.
     */
    private lateinit var mCardAdapter: SzxsjSoulCardAdapter
    private lateinit var mCardTaskAdapter: SzxsjSoulCardTaskAdapter

    override fun initView() {
        presenter = SzxsjPresenterImpl()
        presenter.attachView(this)
    }

    /**
     * Releases the countdown before the base release runs.
     */
    override fun release() {
        binding.tdsTime.release()
        super.release()
    }

    /**
     * Every dismiss, whether from the back button or from CloseCallback, halts the marquee and
     * stops the countdown before the dialog hides.
     */
    override fun dismiss() {
        binding.tvTip.setMarqueeEnable(false)
        binding.tdsTime.stopTimer()
        super.dismiss()
    }

    override fun createBinding() = SoulSzxsjCardBinding.inflate(layoutInflater)

    override fun showExchangeResult(taskId: String, coin: String) {
        mCardTaskAdapter.reduceTaskCardNum(taskId)
        GxTipDialog(mContext).showTip(7, coin, null)
    }

    /**
     * Shows the dialog only if it is hidden, but reloads the current page every time, so calling
     * this on a visible dialog just refreshes it. Dialog.show runs onCreate on the first show, so
     * the pager exists before currentItem is read.
     */
    fun showAndTrack() {
        if (!isShowing) {
            show()
        }
        trackPage(binding.viewPager.currentItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException if the dialog has no window. The layout is
        // then stretched to fill the window in both directions.
        val window = checkNotNull(window)
        val layoutParams = window.attributes
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams

        ImageLoader.loadResource(binding.bgImage, R.drawable.gm_soul_mgc)
        // Back dismisses only this dialog and leaves the host activity open.
        binding.ivBack.setOnClickListener { dismiss() }
        binding.tdsTime.setOnStopTimeListener {
            TipConfirmDialog(mContext, 0).httpShow(CloseCallback(this))
        }

        setupPager()
    }

    override fun show() {
        super.show()
        binding.tvTip.setMarqueeEnable(true)
    }

    private fun setupPager() {
        val views = ArrayList<View>()
        val tabs = ArrayList<MenuItemImpl>()

        // The page order sets the indices used by onPageSelected, the radio listener and
        // trackPage. Both tabs pass type 0.
        mCardAdapter = createCardPage(views, tabs, 0, R.string.game_soul_card_me)
        mCardTaskAdapter = createTaskPage(views, tabs, 0, R.string.game_soul_task)

        val pagerAdapter = InnerPagerAdapter(views, tabs)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
            }

            // The isChecked guards skip re-checking the current button. The load is posted 70 ms
            // after the selection, one post per selection.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> if (!binding.rbMeCard.isChecked) binding.rbMeCard.isChecked = true
                    1 -> if (!binding.rbTask.isChecked) binding.rbTask.isChecked = true
                }
                binding.viewPager.postDelayed({
                    trackPage(position)
                }, 70)
            }
        })

        mCardTaskAdapter.setOnItemClickListener { _, _, position ->
            val task = mCardTaskAdapter.getItem(position)

            // An exchange is requested only for an existing row whose taskFinish is below
            // limitNum, with mEx true and no fast repeat tap. For example, taskFinish 1 with
            // limitNum 1 is ignored.
            if (task != null && task.taskFinish < task.limitNum && task.mEx && !AppUtils.isFastClick()) {
                presenter.exchangeCard(task.taskId)
            }
        }
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_me_card -> {
                    binding.viewPager.setCurrentItem(0, true)
                }

                R.id.rb_task -> {
                    binding.viewPager.setCurrentItem(1, true)
                }
            }
        }

        // The refresh indicator is finished right after the load is requested, not when its result
        // arrives.
        binding.smtRefresh.setOnRefreshListener {
            trackPage(binding.viewPager.currentItem)
            binding.smtRefresh.finishRefresh()
        }
    }

    /**
     * Position 0 loads the cards and any other position loads the tasks; nothing else is
     * requested.
     */
    private fun trackPage(position: Int) {
        if (position == 0) {
            presenter.loadSoulCards()
        } else {
            presenter.loadSoulTasks()
        }
    }


    /**
     * Uses mContext for inflation and the layout manager, and inflates with no parent so the pager
     * adapter can attach the view.
     */
    private fun createCardPage(
        views: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, type: Int, tabTitle: Int
    ): SzxsjSoulCardAdapter {
        val recycleView = LayoutInflater.from(mContext).inflate(R.layout.mgc_soul_card_rv, null) as RecyclerView
        recycleView.layoutManager = GridLayoutManager(mContext, 2)
        val adapter = SzxsjSoulCardAdapter()
        recycleView.adapter = adapter
        views.add(recycleView)
        tabs.add(MenuItemImpl(type,getString2(tabTitle)))
        return adapter
    }

    private fun createTaskPage(
        views: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, type: Int, tabTitle: Int
    ): SzxsjSoulCardTaskAdapter {
        val recycleView = LayoutInflater.from(mContext).inflate(R.layout.module_rv, null) as RecyclerView
        recycleView.layoutManager = LinearLayoutManager(mContext)
        val adapter = SzxsjSoulCardTaskAdapter()
        recycleView.adapter = adapter
        views.add(recycleView)
        tabs.add(MenuItemImpl(type,getString2(tabTitle)))
        return adapter
    }

    /**
     * Either result resets the countdown from its three times.
     */
    override fun showSoulCards(base: SoulCardBaseBean) {
        mCardAdapter.submitList(base.userSoul)
        binding.tdsTime.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    override fun showSoulTasks(base: SoulCardBaseBean) {
        mCardTaskAdapter.submitList(base.taskList)
        binding.tdsTime.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    override fun showDepositResult(state: Boolean) {
    }

    /**
     * Inside onConfirm, the parameter dialog is the confirm prompt and this.dialog is the card
     * dialog. The card dialog is dismissed 170 ms later, but only if it is still showing.
     */
    class CloseCallback(private val dialog: SzxsjSoulCardDialog): HttpCallback {
        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            this.dialog.binding.tdsTime.postDelayed({
                if (this.dialog.isShowing) {
                    this.dialog.dismiss()
                }
            }, 170)
        }
    }
}
