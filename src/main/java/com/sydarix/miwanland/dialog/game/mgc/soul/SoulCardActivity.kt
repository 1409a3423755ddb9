/*
 * Shows a full-screen activity with two pages in a ViewPager: a six-column grid of soul cards and
 * a list of tasks, kept in step with a radio group. Data is loaded on resume, 70 ms after each
 * page selection, and on pull-to-refresh. Each load asks the presenter for the deposit-card check
 * plus the current page's data. The presenter answers through showCards, showTasks,
 * showDepositResult and showExchangeSuccess, which fill the adapters, reset the countdown view, or
 * open dialogs that may end the activity.
 */
package com.sydarix.miwanland.dialog.game.mgc.soul

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import callback.HttpCallback
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.game.SoulCardBaseBean
import com.sydarix.miwanland.databinding.MgcSoulCardBinding
import com.sydarix.miwanland.dialog.game.mgc.adapter.SoulCardAdapter
import com.sydarix.miwanland.dialog.game.szxsj.adapter.SzxsjSoulCardTaskAdapter as SoulCardTaskAdapter
import com.sydarix.miwanland.ui.deposit.DepositActivity
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.dialog.GxTipDialog
import app.dialog.TipConfirmDialog
import app.dialog.TipDialog
import java.util.ArrayList
import menu.MenuItemImpl
import app.util.AppUtils
import app.util.ImageLoader

class SoulCardActivity : BaseActivity<SoulCardPresenter, MgcSoulCardBinding>(), SoulCardContract.SoulCardViewApi {

    /**
     * Both adapters are assigned only in setupPager. Any callback that reaches them before
     * setupPager runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mCardAdapter: SoulCardAdapter
    private lateinit var mCardTaskAdapter: SoulCardTaskAdapter
    /**
     * Created on the first failed deposit result and reused after that. It is dismissed in finish
     * and released in onDestroy.
     */
    var loadingDialog2: TipDialog? = null

    override fun initView() {
        presenter = SoulCardPresenter()
        presenter.attachView(this)
    }

    override fun createViewBinding(): MgcSoulCardBinding {
        return MgcSoulCardBinding.inflate(layoutInflater)
    }

    override fun initData() {
        ImageLoader.loadResource(viewBinding.bgImage, R.drawable.gm_soul_mgc)
        viewBinding.ivBack.setOnClickListener { finish() }
        // When the countdown stops, a confirmation dialog appears. Confirming it closes the dialog
        // and then finishes the activity 170 ms later, unless the activity is already finishing.
        viewBinding.tdsTime.setOnStopTimeListener {
            TipConfirmDialog(this, 0).httpShow(object : HttpCallback {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    viewBinding.tdsTime.postDelayed({
                        if (!isFinishing) finish()
                    }, 170L)
                }
            })
        }
        setupPager()
    }

    private fun setupPager() {
        val views = ArrayList<View>()
        val tabs = ArrayList<MenuItemImpl>()

        // 卡牌页
        mCardAdapter = createCardPage(views, tabs, 0, R.string.game_soul_card_me)
        // 任务页
        mCardTaskAdapter = createTaskPage(views, tabs, 0, R.string.game_soul_task)

        viewBinding.viewPager.adapter = InnerPagerAdapter(views, tabs)

        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The radio button is checked only when it is not already checked. This keeps a
            // matching button from firing the radio listener again.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> if (!viewBinding.rbMeCard.isChecked) viewBinding.rbMeCard.isChecked = true
                    1 -> if (!viewBinding.rbTask.isChecked) viewBinding.rbTask.isChecked = true
                }
                //重新的数据
                viewBinding.viewPager.postDelayed({
                    onPageChanged(position)
                },70)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // A radio change scrolls the pager smoothly to the matching page. That triggers
        // onPageSelected, which in turn loads the page's data.
        viewBinding.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_me_card -> viewBinding.viewPager.setCurrentItem(0, true)
                R.id.rb_task -> viewBinding.viewPager.setCurrentItem(1, true)
            }
        }

        // An exchange is requested only when taskFinish is below limitNum, mEx is true, and the
        // click is not a fast repeat. For example, taskFinish 2 with limitNum 3 sends a request,
        // but taskFinish 3 is ignored.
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

        // The refresh indicator is closed right away. It does not wait for the presenter's
        // response.
        viewBinding.smtRefresh.setOnRefreshListener {
            val currentPosition = viewBinding.viewPager.currentItem
            onPageChanged(currentPosition)
            viewBinding.smtRefresh.finishRefresh()
        }
    }

    /**
     * Reloads the current page every time the activity returns to the foreground. The tip marquee
     * runs only while the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.tvTip.setMarqueeEnable(true)
        //加载数据
        onPageChanged(viewBinding.viewPager.currentItem)
    }

    /**
     * Always sends the deposit-card request. Position 0 then loads cards, and every other position
     * loads tasks.
     */
    private fun onPageChanged(position: Int) {
        // 每次切页都请求两个数据
        presenter.requestDepositCard()
        if (position == 0) {
            // 卡牌数据
            presenter.requestCards()
        } else {
            // 任务数据
            presenter.requestTasks()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.tvTip.setMarqueeEnable(false)
    }

    override fun finish() {
        super.finish()
        if (loadingDialog2?.isShowing == true) {
            loadingDialog2?.dismiss()
        }
    }

    /**
     * Submits userSoul and resets the countdown with the server's system, current and end times.
     * showTasks does the same with taskList, so whichever response arrives last sets the timer.
     */
    override fun showCards(base: SoulCardBaseBean) {
        mCardAdapter.submitList(base.userSoul)
        viewBinding.tdsTime.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    override fun showTasks(base: SoulCardBaseBean) {
        mCardTaskAdapter.submitList(base.taskList)
        viewBinding.tdsTime.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    /**
     * A true result does nothing. On false, the single shared dialog is shown unless it is already
     * visible. The first listener dismisses it and finishes the activity. The second opens
     * DepositActivity with extra "type" = 4 and then finishes.
     */
    override fun showDepositResult(success: Boolean) {
        if (!success) {
            if (loadingDialog2 == null) {
                loadingDialog2 = TipDialog(
                    this, 11
                )
            }
            if (loadingDialog2?.isShowing == false) {
                loadingDialog2?.showWithListeners(
                    {
                        loadingDialog2?.dismiss()
                        finish()
                    },
                    {
                        loadingDialog2?.dismiss()
                        val goVip = Intent(this, DepositActivity::class.java)
                        goVip.putExtra("type", 4)
                        startActivity(goVip)
                        finish()
                    }
                )
            }
        }
    }

    /**
     * Updates the task's count inside the adapter without a new task request, then shows a tip
     * with the returned coin value.
     */
    override fun showExchangeSuccess(taskId: String, coin: String) {
        mCardTaskAdapter.reduceTaskCardNum(taskId)
        GxTipDialog(this).showTip(7, coin, null)
    }

    /**
     * Releases the countdown view and the deposit dialog before the base class tears down.
     */
    override fun onDestroy() {
        viewBinding?.tdsTime?.release()
        loadingDialog2?.release()
        super.onDestroy()
    }

    /**
     * Inflates the page with no parent and lays it out in a grid of 6 columns. The view and its
     * tab are appended in the same call, so their indices stay paired.
     */
    private fun createCardPage(
        views: ArrayList<View>,
        tabs: ArrayList<MenuItemImpl>,
        iconRes: Int,
        titleRes: Int
    ): SoulCardAdapter {
        val rv = LayoutInflater.from(this).inflate(R.layout.mgc_soul_card_rv, null) as RecyclerView
        rv.layoutManager = GridLayoutManager(this, 6)
        val adapter = SoulCardAdapter()
        rv.adapter = adapter

        views.add(rv)
        tabs.add(MenuItemImpl(iconRes, getResString(titleRes)))
        return adapter
    }

    private fun createTaskPage(
        views: ArrayList<View>,
        tabs: ArrayList<MenuItemImpl>,
        iconRes: Int,
        titleRes: Int
    ): SoulCardTaskAdapter {
        // The task page uses a vertical linear list, and it is appended the same way as the card
        // page.
        val rv = LayoutInflater.from(this).inflate(R.layout.module_rv, null) as RecyclerView
        rv.layoutManager = LinearLayoutManager(this)
        val adapter = SoulCardTaskAdapter()
        rv.adapter = adapter

        views.add(rv)
        tabs.add(MenuItemImpl(iconRes, getResString(titleRes)))
        return adapter
    }

}
