/*
 * Shows a two-page screen of soul cards and card tasks for one game type, and reacts to a
 * SoulCardPresenter that calls back into the View methods here. initView creates and attaches the
 * presenter, and initData reads the game type from the intent and builds the pages. Each page
 * switch, pull-to-refresh and resume reloads only the visible page, plus a deposit check. The
 * pager and the radio group keep each other in step. Loaded data fills the matching adapter and
 * hands its time fields to the countdown view. When the countdown stops, or the deposit check says
 * not to continue, a tip dialog leads out of the screen.
 */
package com.sydarix.miwanland.dialog.game.tbj.soul

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.AppUtils
import app.util.ImageLoader
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.game.SoulCardBaseBean
import com.sydarix.miwanland.databinding.SoulTbjCardBinding
import com.sydarix.miwanland.dialog.game.tbj.adapter.TbjSoulCardAdapter
import com.sydarix.miwanland.dialog.game.tbj.adapter.TbjSoulCardTaskAdapter
import com.sydarix.miwanland.ui.deposit.DepositActivity
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.dialog.GxTipDialog
import app.dialog.TipConfirmDialog
import app.dialog.TipDialog
import callback.HttpCallback
import menu.MenuItemImpl

class TbjSoulCardActivity : BaseActivity<SoulCardPresenter, SoulTbjCardBinding>(), SoulCardContract.View {

    /**
     * Sent with every presenter request; it is read once in initData and stays 0 when the intent
     * has no "gameType" extra.
     */
    private var gameType: Int = 0

    /**
     * Created lazily in onDepositResult and reused, so repeated results never stack prompts;
     * finish dismisses it and onDestroy releases it.
     */
    private var dialog: TipDialog? = null

    /**
     * Both adapters are assigned only in initPages; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCardAdapter: TbjSoulCardAdapter
    private lateinit var mCardTaskAdapter: TbjSoulCardTaskAdapter

    override fun createViewBinding(): SoulTbjCardBinding {
        return SoulTbjCardBinding.inflate(this.layoutInflater)
    }

    /**
     * Closes a still-showing deposit prompt together with the screen.
     */
    override fun finish() {
        super.finish()
        dialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun initView() {
        presenter = SoulCardPresenter()
        presenter.attachView(this)
    }

    /**
     * Updates the one task by taskId locally instead of reloading the list, then shows a tip
     * carrying the coin amount.
     */
    override fun onExchangeSuccess(taskId: String, coin: String) {
        mCardTaskAdapter.removeCardNum(taskId)
        GxTipDialog(this).showTip(8, coin, null)

    }

    override fun onDestroy() {
        binding?.timeDmhsView?.release()
        dialog?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the visible page each time the screen comes back to the foreground, not only on
        // first start.
        loadCurrentPage(binding.viewPager.currentItem)
    }

    override fun initData() {
        ImageLoader.loadResource(binding.backgroundImage, R.drawable.gm_soul_tbj)
        binding.ivBack.setOnClickListener {
            finish()
        }
        gameType = intent.getIntExtra("gameType", 0)
        // When the countdown stops, a confirm tip opens; confirming it closes this screen through
        // DismissCallback.
        binding.timeDmhsView.setOnStopTimeListener { TipConfirmDialog(this, 0).httpShow(DismissCallback(this)) }
        initPages()
    }

    override fun onSoulCardLoaded(base: SoulCardBaseBean) {
        mCardAdapter.submitList(base.userSoul)
        // Card and task loads both carry the time fields, so whichever load arrives last sets the
        // countdown.
        binding.timeDmhsView.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    override fun onTaskLoaded(base: SoulCardBaseBean) {
        mCardTaskAdapter.submitList(base.taskList)
        binding.timeDmhsView.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    override fun onDepositResult(isContinue: Boolean) {
        // Only a false result acts. The isShowing check keeps a second result from re-showing the
        // open prompt. The first listener just leaves; the second opens DepositActivity with type
        // 4 and then leaves.
        if (!isContinue) {
            dialog = dialog ?: TipDialog(this, 11)
            dialog?.apply {
                if (!isShowing) {
                    // 弹窗提示
                    showWithListeners({
                        dialog?.dismiss()
                        finish()
                    }, {
                        dialog?.dismiss()
                        startActivity(Intent(this@TbjSoulCardActivity, DepositActivity::class.java).apply { putExtra("type", 4) })
                        finish()
                    })
                }
            }
        }
    }

    /**
     * Adds the card page as a two-column grid, appending its view to pages and its tab to tabs so
     * both lists stay index-aligned for InnerPagerAdapter.
     */
    fun createCardPage(pages: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, iconRes: Int, titleRes: Int): TbjSoulCardAdapter {
        val recyclerView = LayoutInflater.from(this).inflate(R.layout.soul_tbj_card_rv, null) as RecyclerView
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        val adapter = TbjSoulCardAdapter()
        recyclerView.adapter = adapter
        pages += recyclerView
        tabs += MenuItemImpl(iconRes, getString2(titleRes))
        return adapter
    }

    /**
     * Same as createCardPage, but the task page is a single-column list.
     */
    fun createTaskPage(pages: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, iconRes: Int, titleRes: Int): TbjSoulCardTaskAdapter {
        val recyclerView = LayoutInflater.from(this).inflate(R.layout.module_rv, null) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = TbjSoulCardTaskAdapter()
        recyclerView.adapter = adapter
        pages += recyclerView
        tabs += MenuItemImpl(iconRes, getString2(titleRes))
        return adapter
    }

    private fun initPages() {
        val pages = ArrayList<View>()
        val tabs = ArrayList<MenuItemImpl>()
        // The call order fixes the indexes: the card page is index 0 and the task page is index 1,
        // as onPageSelected, the radio listener and loadCurrentPage all assume.
        mCardAdapter = createCardPage(pages, tabs, 0, R.string.game_tbj_card)
        mCardTaskAdapter = createTaskPage(pages, tabs, 0, R.string.game_tbj_task)
        val pagerAdapter = InnerPagerAdapter(pages, tabs)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // The guard avoids re-checking a button that is already checked, so the
                        // radio listener is not triggered again for the same page.
                        if (!binding.meCardRadioButton.isChecked) {
                            binding.meCardRadioButton.isChecked = true
                        }
                    }

                    1 -> {
                        if (!binding.taskRadioButton.isChecked) {
                            binding.taskRadioButton.isChecked = true
                        }
                    }
                }
                // The load is posted on the pager and runs 70 ms after the page is selected.
                binding.viewPager.postDelayed({ loadCurrentPage(position) }, 70)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mCardTaskAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mCardTaskAdapter.getItem(position)
            data?.apply {
                // A tap exchanges only below the limit and with mEx set; for example taskFinish 2
                // and limitNum 3 sends a request, while taskFinish 3 is ignored. isFastClick drops
                // rapid repeat taps.
                if (taskFinish < limitNum && mEx) {
                    if (!AppUtils.isFastClick()) {
                        presenter.exchangeCard(gameType, data.taskId)
                    }
                }
            }
        }
        // Tabs only move the pager with a smooth scroll; the loading then happens in
        // onPageSelected.
        binding.radioGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rb_me_card -> {
                    binding.viewPager.setCurrentItem(0, true)
                }

                R.id.rb_task -> {
                    binding.viewPager.setCurrentItem(1, true)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            loadCurrentPage(binding.viewPager.currentItem)
            // Called right away rather than when the request returns, so the spinner closes before
            // the data arrives.
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Always asks for deposit status, whose answer comes back in onDepositResult. Index 0 loads
     * cards, and any other index loads tasks.
     */
    private fun loadCurrentPage(currentItem: Int) {
        presenter.loadDepositCard()
        if (currentItem == 0) {
            presenter.getSoulCard(gameType)
        } else {
            presenter.getSoulCardTask(gameType)
        }
    }

    /**
     * 确认后关闭弹窗并退出页面
     */
    private class DismissCallback(private val activity: TbjSoulCardActivity) : HttpCallback {
        /**
         * Closes the tip, then finishes the screen 170 ms later on the countdown view; the
         * isFinishing check skips the finish if the screen is already closing.
         */
        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            activity.binding.timeDmhsView.postDelayed({
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }, 170)
        }
    }
}
