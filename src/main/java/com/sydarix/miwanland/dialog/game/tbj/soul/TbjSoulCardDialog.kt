/*
 * Shows the same card and task pages in a full-screen dialog owned by a BaseActivity. The game
 * type comes from App.config on each showDialog call, which shows the dialog if needed and loads
 * the visible page. onCreate sizes the window, wires the back button and the countdown, and builds
 * the pages. Loads here never call loadDepositCard. The countdown ending prompts only when
 * autoRefresh is set, and confirming that prompt dismisses this dialog.
 */
package com.sydarix.miwanland.dialog.game.tbj.soul

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.AppUtils
import app.util.ImageLoader
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.game.SoulCardBaseBean
import com.sydarix.miwanland.databinding.SoulTbjCardBinding
import com.sydarix.miwanland.dialog.game.tbj.adapter.TbjSoulCardAdapter
import com.sydarix.miwanland.dialog.game.tbj.adapter.TbjSoulCardTaskAdapter
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.mvp.BaseDialog
import app.dialog.GxTipDialog
import app.dialog.TipConfirmDialog
import callback.HttpCallback
import menu.MenuItemImpl

class TbjSoulCardDialog(mContext: BaseActivity<*, *>) : BaseDialog<SoulCardPresenter, SoulTbjCardBinding>(mContext, R.style.center_dialog), SoulCardContract.View {

    private var gameType: Int = 0
    /**
     * Set on each showDialog call; when false, an ended countdown shows no prompt.
     */
    private var autoRefresh = true

    private lateinit var mCardAdapter: TbjSoulCardAdapter
    private lateinit var mCardTaskAdapter: TbjSoulCardTaskAdapter

    override fun initView() {
        presenter = SoulCardPresenter()
        presenter.attachView(this)
    }

    override fun release() {
        // Releases the countdown view before the base class releases the rest.
        binding.timeDmhsView.release()
        super.release()
    }

    override fun dismiss() {
        super.dismiss()
        // Every dismiss, including the back button and DismissCallback, stops the countdown timer
        // so it does not keep running while the dialog is hidden.
        binding.timeDmhsView.stopTimer()
    }

    override fun createBinding(): SoulTbjCardBinding {
        return SoulTbjCardBinding.inflate(layoutInflater)
    }

    override fun onExchangeSuccess(taskId: String, coin: String) {
        mCardTaskAdapter.removeCardNum(taskId)
        GxTipDialog(mContext).showTip(8, coin, null)
    }

    /**
     * Shows the dialog only if it is hidden, then reloads. gameType is re-read on every call, so a
     * changed App.config.gameType takes effect on the next showDialog. The load targets whatever
     * page the pager was last left on.
     */
    fun showDialog(autoRefresh: Boolean) {
        this.autoRefresh = autoRefresh
        if (!isShowing) {
            show()
        }
        gameType = App.config.gameType
        loadCurrentPage(binding.viewPager.currentItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException if there is no window. The changed params are
        // assigned back so the full-screen size and centering take effect.
        val window = checkNotNull(window)
        window.attributes.apply {
            height = WindowManager.LayoutParams.MATCH_PARENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            window.attributes = this
        }
        ImageLoader.loadResource(binding.backgroundImage, R.drawable.gm_soul_mgc)
        binding.ivBack.setOnClickListener {
            // 关闭
            dismiss()
        }
        binding.timeDmhsView.setOnStopTimeListener {
            // With autoRefresh false, the countdown ends silently and the dialog stays open.
            if (autoRefresh) {
                TipConfirmDialog(mContext, 0).httpShow(DismissCallback(this))
            }
        }
        initPages()
    }

    override fun onSoulCardLoaded(base: SoulCardBaseBean) {
        mCardAdapter.submitList(base.userSoul)
        binding.timeDmhsView.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    override fun onTaskLoaded(base: SoulCardBaseBean) {
        mCardTaskAdapter.submitList(base.taskList)
        binding.timeDmhsView.setTiming(base.mSysTime, base.mCurrentTime, base.mEndTime)
    }

    /**
     * Left empty: loads here never call loadDepositCard, and a result arriving here does nothing.
     */
    override fun onDepositResult(isContinue: Boolean) {

    }

    /**
     * Adds the card page as a two-column grid, keeping pages and tabs index-aligned for
     * InnerPagerAdapter.
     */
    private fun createCardPage(pages: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, iconRes: Int, titleRes: Int): TbjSoulCardAdapter {
        val recyclerView = LayoutInflater.from(mContext).inflate(R.layout.soul_tbj_card_rv, null) as RecyclerView
        recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        val adapter = TbjSoulCardAdapter()
        recyclerView.adapter = adapter
        pages += recyclerView
        tabs += MenuItemImpl(iconRes, getString2(titleRes))
        return adapter
    }

    /**
     * Adds the task page as a single-column list.
     */
    private fun createTaskPage(pages: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, iconRes: Int, titleRes: Int): TbjSoulCardTaskAdapter {
        val recyclerView = LayoutInflater.from(mContext).inflate(R.layout.module_rv, null) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = TbjSoulCardTaskAdapter()
        recyclerView.adapter = adapter
        pages += recyclerView
        tabs += MenuItemImpl(iconRes, getString2(titleRes))
        return adapter
    }

    private fun initPages() {
        val pages = ArrayList<View>()
        val tabs = ArrayList<MenuItemImpl>()
        // The card page is added first, so it is index 0 and tasks are index 1, matching the page,
        // radio and load handlers.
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
                        // The guard keeps the radio listener from being triggered again for the
                        // page already shown.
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
                // The load is posted on the pager and runs 70 ms after selection.
                binding.viewPager.postDelayed({ loadCurrentPage(position) }, 70)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mCardTaskAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mCardTaskAdapter.getItem(position)
            data?.apply {
                // An exchange is sent only while taskFinish is below limitNum and mEx is set; for
                // example 2 of 3 sends, 3 of 3 does not. Rapid repeat taps are dropped.
                if (taskFinish < limitNum && mEx) {
                    if (!AppUtils.isFastClick()) {
                        presenter.exchangeCard(gameType, data.taskId)
                    }
                }
            }
        }
        // Tabs only move the pager; onPageSelected does the loading.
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
            // The spinner ends immediately, not when the data arrives.
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Loads only the visible page, with no deposit check: index 0 loads cards, and any other index
     * loads tasks.
     */
    private fun loadCurrentPage(currentItem: Int) {
        if (currentItem == 0) {
            presenter.getSoulCard(gameType)
        } else {
            presenter.getSoulCardTask(gameType)
        }
    }

    /**
     * 确认后关闭提示并关闭当前弹窗
     */
    private class DismissCallback(private val dialog: TbjSoulCardDialog) : HttpCallback {
        /**
         * The parameter is the tip; this.dialog is the card dialog. The tip closes first, then 170
         * ms later the card dialog is dismissed if it is still showing, which also stops its
         * countdown.
         */
        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            this.dialog.binding.timeDmhsView.postDelayed({
                if (this.dialog.isShowing) {
                    this.dialog.dismiss()
                }
            }, 170)
        }
    }
}
