/*
 * Shows the soul card screen as a full activity with two pages, owned cards in a two-column grid
 * and tasks in a list, kept in step with a radio group. A presenter created in initView loads the
 * data. showSoulCards and showSoulTasks fill the matching adapter and pass the response's three
 * times to the countdown view. Every page load also requests the deposit card, and a false deposit
 * result shows a tip dialog that is reused. When the countdown stops, a confirm prompt closes the
 * activity after a short delay.
 */
package com.sydarix.miwanland.dialog.game.szxsj

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.GxTipDialog
import app.dialog.TipConfirmDialog
import app.dialog.TipDialog
import app.util.AppUtils
import app.util.ImageLoader
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.game.SoulCardBaseBean
import com.sydarix.miwanland.databinding.SoulSzxsjCardBinding
import com.sydarix.miwanland.dialog.game.szxsj.adapter.SzxsjSoulCardAdapter
import com.sydarix.miwanland.dialog.game.szxsj.adapter.SzxsjSoulCardTaskAdapter
import com.sydarix.miwanland.ui.deposit.DepositActivity
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import callback.HttpCallback
import menu.MenuItemImpl

/**
 * 魔卡
 */
class SzxsjSoulCardActivity : BaseActivity<SzxsjPresenterImpl, SoulSzxsjCardBinding>(),
    SzxsjContract.SzxsjView {

    /**
     * Both are lateinit and assigned in setupPager, so touching them before setupPager runs
     * throws.
     */
    private lateinit var mCardAdapter: SzxsjSoulCardAdapter
    private lateinit var mCardTaskAdapter: SzxsjSoulCardTaskAdapter

    override fun createViewBinding() = SoulSzxsjCardBinding.inflate(layoutInflater)

    /**
     * Dismisses the deposit tip dialog, if it is showing, on every finish, including finishes from
     * the dialog's own buttons.
     */
    override fun finish() {
        super.finish()
        dialog?.let { if (it.isShowing) it.dismiss() }
    }

    override fun initView() {
        presenter = SzxsjPresenterImpl()
        presenter.attachView(this)
    }

    /**
     * Updates the exchanged task's row in place through reduceTaskCardNum instead of reloading the
     * task list, then shows a tip with the coin value.
     */
    override fun showExchangeResult(taskId: String, coin: String) {
        mCardTaskAdapter.reduceTaskCardNum(taskId)
        GxTipDialog(this).showTip(7, coin, null)
    }

    /**
     * Releases the countdown and the deposit tip dialog before the base class tears down.
     */
    override fun onDestroy() {
        viewBinding?.tdsTime?.release()
        dialog?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.tvTip.setMarqueeEnable(false)
    }

    /**
     * Reloads the current page on every resume, and the marquee runs only while the activity is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.tvTip.setMarqueeEnable(true)
        trackPage(viewBinding.viewPager.currentItem)
    }

    override fun initData() {
        ImageLoader.loadResource(viewBinding.bgImage, R.drawable.gm_soul_mgc)
        viewBinding.ivBack.setOnClickListener { finish() }
        // When the countdown stops, a confirm dialog opens, and CloseCallback finishes the
        // activity once it is confirmed.
        viewBinding.tdsTime.setOnStopTimeListener {
            TipConfirmDialog(this, 0).httpShow(CloseCallback(this))
        }

        setupPager()
    }

    private fun setupPager() {
        val views = ArrayList<View>()
        val tabs = ArrayList<MenuItemImpl>()

        // Pages are added in this order, so the card list is page 0 and the task list is page 1.
        // onPageSelected, the radio listener and trackPage all rely on these indices. Both tabs
        // pass type 0.
        mCardAdapter = createCardPage(views, tabs, 0, R.string.game_soul_card_me)
        mCardTaskAdapter = createTaskPage(views, tabs, 0, R.string.game_soul_task)

        val pagerAdapter = InnerPagerAdapter(views, tabs)
        viewBinding.viewPager.adapter = pagerAdapter
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
            }

            // The isChecked guards only set a button that is not already checked, so the radio
            // listener is not fired again for the page already shown. Loading is posted 70 ms
            // later, and each selection posts its own load.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> if (!viewBinding.rbMeCard.isChecked) viewBinding.rbMeCard.isChecked = true
                    1 -> if (!viewBinding.rbTask.isChecked) viewBinding.rbTask.isChecked = true
                }
                viewBinding.viewPager.postDelayed({
                    trackPage(position)
                }, 70)
            }
        })

        viewBinding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_me_card -> {
                    viewBinding.viewPager.setCurrentItem(0, true)
                }

                R.id.rb_task -> {
                    viewBinding.viewPager.setCurrentItem(1, true)
                }
            }
        }
        mCardTaskAdapter.setOnItemClickListener { _, _, position ->
            val task = mCardTaskAdapter.getItem(position)

            // An exchange is sent only when the row exists, its finished count is below its limit,
            // mEx is true and the tap is not a fast repeat. For example, taskFinish 2 with
            // limitNum 3 sends a request, while taskFinish 3 is ignored.
            if (task != null && task.taskFinish < task.limitNum && task.mEx && !AppUtils.isFastClick()) {
                presenter.exchangeCard(task.taskId)
            }
        }

        // finishRefresh runs as soon as the loads are requested, not when their results reach
        // showSoulCards or showSoulTasks.
        viewBinding.smtRefresh.setOnRefreshListener {
            trackPage(viewBinding.viewPager.currentItem)
            viewBinding.smtRefresh.finishRefresh()
        }
    }

    /**
     * Always requests the deposit card first. Position 0 then loads the cards, and any other
     * position loads the tasks.
     */
    private fun trackPage(position: Int) {
        presenter.loadDepositCard()
        if (position == 0) {
            presenter.loadSoulCards()
        } else {
            presenter.loadSoulTasks()
        }
    }

    /**
     * Inflates with no parent so the pager adapter can attach the view. It appends to views and
     * tabs together, so each page has the same index in both lists.
     */
    fun createCardPage(
        views: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, type: Int, tabTitle: Int
    ): SzxsjSoulCardAdapter {
        val recycleView = LayoutInflater.from(this).inflate(R.layout.mgc_soul_card_rv, null) as RecyclerView
        recycleView.layoutManager = GridLayoutManager(this, 2)
        val adapter = SzxsjSoulCardAdapter()
        recycleView.adapter = adapter
        views.add(recycleView)
        tabs.add(MenuItemImpl(type,getString2(tabTitle)))
        return adapter
    }

    fun createTaskPage(
        views: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, type: Int, tabTitle: Int
    ): SzxsjSoulCardTaskAdapter {
        val recycleView = LayoutInflater.from(this).inflate(R.layout.module_rv, null) as RecyclerView
        recycleView.layoutManager = LinearLayoutManager(this)
        val adapter = SzxsjSoulCardTaskAdapter()
        recycleView.adapter = adapter
        views.add(recycleView)
        tabs.add(MenuItemImpl(type,getString2(tabTitle)))
        return adapter
    }

    /**
     * Both show methods pass the same three times to the countdown, so whichever page loaded last
     * sets it.
     */
    override fun showSoulCards(base: SoulCardBaseBean) {
        mCardAdapter.submitList(base.userSoul)
        viewBinding.tdsTime.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    override fun showSoulTasks(base: SoulCardBaseBean) {
        mCardTaskAdapter.submitList(base.taskList)
        viewBinding.tdsTime.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    /**
     * Only a false state has any effect. The tip dialog is created once and is not shown again
     * while it is visible. Its first button closes the screen; its second opens DepositActivity
     * with type 4 and then closes the screen.
     */
    override fun showDepositResult(state: Boolean) {
        if (!state) {
            if (dialog == null) {
                dialog = TipDialog(this, 11)
            }
            if (dialog?.isShowing == false) {
                dialog?.showWithListeners({ v: View? ->
                    dialog?.dismiss()
                    finish()
                }, View.OnClickListener { v: View? ->
                    dialog?.dismiss()
                    // 跳转到充值界面
                    val intent = Intent(this, DepositActivity::class.java)
                    intent.putExtra("type", 4)
                    startActivity(intent)
                    finish()
                })
            }
        }
    }

    /**
     * Shared by showDepositResult, finish and onDestroy. It stays null until the first false
     * deposit result.
     */
    private var dialog: TipDialog? = null

    /**
     * The dialog passed to onConfirm is the confirm prompt. After dismissing it, the activity is
     * finished 170 ms later unless it is already finishing.
     */
    class CloseCallback(private val activity: SzxsjSoulCardActivity): HttpCallback {
        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            activity.viewBinding.tdsTime.postDelayed({
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }, 170)
        }
    }
}
