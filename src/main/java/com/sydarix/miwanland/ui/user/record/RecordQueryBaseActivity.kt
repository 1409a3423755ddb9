/*
 * Shows one record screen with two year tabs (the current year and the year before) above five
 * record lists held in a pager, and leaves the actual fetching to subclasses through loadRecords.
 * initData must run first: it fills the year strings, selects the current-year tab and then builds
 * the pages, which also creates the adapters. After that, choosing a record tab, or tapping either
 * year, calls loadRecords with isRefresh true. Subclasses read the chosen year through
 * getSelectedYear and fill the adapter fields with the results. Both year state and tab state live
 * in the views' selected flags, not in separate fields.
 */
package com.sydarix.miwanland.ui.user.record

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.DateTimeUtils
import app.util.ImageLoader
import app.util.StatusBarHelper
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import app.mvp.BasePresenter
import com.sydarix.miwanland.databinding.ActivityRecordQueryBinding
import com.sydarix.miwanland.ui.user.record.adapter.RecordCoinAdapter
import com.sydarix.miwanland.ui.user.record.adapter.RecordDepositAdapter
import com.sydarix.miwanland.ui.user.record.adapter.RecordGameAdapter
import com.sydarix.miwanland.ui.user.record.adapter.RecordScoreAdapter
import com.sydarix.miwanland.ui.user.record.adapter.RecordTzAdapter
import com.sydarix.miwanland.widget.SlideRecyclerView
import menu.ItemListener
import menu.MenuItemImpl

/**
 * Base record query screen with year tabs and record type tabs.
 */
abstract class RecordQueryBaseActivity<P : BasePresenter<*>, VB : ViewBinding> : BaseActivity<P, ActivityRecordQueryBinding>() {
    /**
     * The JvmName getters drop the m prefix for Java callers (getGameAdapter rather than
     * getMGameAdapter); reading any of these before initTabs has run throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("getGameAdapter") lateinit var mGameAdapter: RecordGameAdapter
    @get:JvmName("getCoinAdapter") lateinit var mCoinAdapter: RecordCoinAdapter
    @get:JvmName("getDepositAdapter") lateinit var mDepositAdapter: RecordDepositAdapter
    @get:JvmName("getScoreAdapter") lateinit var mScoreAdapter: RecordScoreAdapter
    @get:JvmName("getTzAdapter") lateinit var mTzAdapter: RecordTzAdapter

    /**
     * Both start as empty strings and are replaced in initData with four-digit "yyyy" values;
     * getSelectedYear turns null or empty into "".
     */
    var currentYear: String? = ""
    var lastYear: String? = ""

    override fun createViewBinding(): ActivityRecordQueryBinding =
        ActivityRecordQueryBinding.inflate(layoutInflater)
    
    /**
     * Load records based on tab selection - override in subclass
     */
    abstract fun loadRecords(tabType: Int, isRefresh: Boolean)

    /**
     * The status bar and background are set up before the year labels and tabs, and the year tab
     * is selected before initTabs, so the year is already known when the first load can happen.
     */
    override fun initData() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setStatusBarHeight(this, viewBinding.recordZw)
        ImageLoader.loadResource(viewBinding.recordBg, R.drawable.home_bg)

        currentYear = DateTimeUtils.formatDate(System.currentTimeMillis(), "yyyy")
        // lastYear is the date one year back from the same moment, formatted the same way, so the
        // two labels always show consecutive years.
        lastYear = DateTimeUtils.formatDateMinusYears(System.currentTimeMillis(), 1, "yyyy")

        viewBinding.dateOneTv.setTextFormat(R.string.user_record_year, currentYear)
        viewBinding.dateTwoTv.setTextFormat(R.string.user_record_year, lastYear)
        selectYearTab(true)

        initTabs()
    }

    /**
     * The selected flag on dateOne picks the year, so this stays in step with selectYearTab; when
     * dateOne is not selected it always returns lastYear.
     */
    fun getSelectedYear(): String {
        return if (viewBinding.dateOne.isSelected()) {
            if (currentYear.isNullOrEmpty()) "" else currentYear!!
        } else {
            if (lastYear.isNullOrEmpty()) "" else lastYear!!
        }
    }

    /**
     * Sets the selected flags, text colours and underline visibility for both year tabs together,
     * so exactly one tab is selected and underlined; INVISIBLE keeps the hidden line's space, so
     * the layout does not shift.
     */
    fun selectYearTab(isCurrentYear: Boolean) {
        if (isCurrentYear) {
            viewBinding.dateOne.setSelected(true)
            viewBinding.dateTwo.setSelected(false)
            viewBinding.dateOneTv.setTextColorRes(R.color.color_66D36E)
            viewBinding.dateOneLine.setVisibility(View.VISIBLE)
            viewBinding.dateTwoTv.setTextColorRes(R.color.color_4DFFFFFF)
            viewBinding.dateTwoLine.setVisibility(View.INVISIBLE)
        } else {
            viewBinding.dateOne.setSelected(false)
            viewBinding.dateTwo.setSelected(true)
            viewBinding.dateOneTv.setTextColorRes(R.color.color_4DFFFFFF)
            viewBinding.dateOneLine.setVisibility(View.INVISIBLE)
            viewBinding.dateTwoTv.setTextColorRes(R.color.color_66D36E)
            viewBinding.dateTwoLine.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Builds each page and its title in matching lists, then hands both to the tab view, so entry
     * i of rvList belongs to entry i of titleList.
     */
    private fun initTabs() {
        val rvList = ArrayList<View>()
        val titleList = ArrayList<MenuItemImpl>()

        // Pages are created in this order, game first, but each carries its own tabType (2, 0, 1,
        // 3, 4); tabType is an id passed to loadRecords, not the page index.
        mGameAdapter = createGameTab(rvList, titleList, 2, R.string.user_record_game)
        mCoinAdapter = createCoinTab(rvList, titleList, 0, R.string.user_record_coin)
        mDepositAdapter = createDepositTab(rvList, titleList, 1, R.string.user_record_deposit)
        mScoreAdapter = createScoreTab(rvList, titleList, 3, R.string.user_record_score_detail)
        mTzAdapter = createTzTab(rvList, titleList, 4, R.string.user_record_score_tz)

        viewBinding.recordViewPager.setCanScroll(false)
        viewBinding.recordTab.setupViewPager(viewBinding.recordViewPager, titleList, rvList)
        // The intent extra "type" is a tabType mapped to a page through getTabPosition; with no
        // extra, 2 opens the game page.
        viewBinding.recordTab.setCurrentTab(viewBinding.recordTab.getTabPosition(intent.getIntExtra("type", 2)), false)

        viewBinding.recordTab.setOnTabSelectListener(object : ItemListener {
            override fun onItemSelected(tabType: Int) {}

            // The load for the tab in tabType is posted to run 70 ms later instead of inside the
            // callback; it always reloads from scratch.
            override fun onItemRemoved(tabType: Int) {
                viewBinding.recordTab.postDelayed({ loadRecords(tabType, true) }, 70)
            }
        })

        // Tapping a year tab that is already selected still reloads, so the year tabs also work as
        // refresh buttons for the current record tab.
        viewBinding.dateOne.setOnClickListener {
            if (!viewBinding.dateOne.isSelected()) {
                selectYearTab(true)
            }
            loadRecords(viewBinding.recordTab.getCurrentTab(), true)
        }
        viewBinding.dateTwo.setOnClickListener {
            if (!viewBinding.dateTwo.isSelected()) {
                selectYearTab(false)
            }
            loadRecords(viewBinding.recordTab.getCurrentTab(), true)
        }
    }

    /**
     * Each create*Tab inflates a list without attaching it (the pager is only used for layout
     * params), gives it a vertical LinearLayoutManager and a new adapter, appends the view and its
     * title, and returns the adapter for the matching field.
     */
    fun createCoinTab(
        rvList: ArrayList<View>,
        titleList: ArrayList<MenuItemImpl>,
        tabType: Int,
        titleRes: Int
    ): RecordCoinAdapter {
        val recyclerView = layoutInflater.inflate(R.layout.module_rv, viewBinding.recordViewPager, false) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        val adapter = RecordCoinAdapter()
        recyclerView.setAdapter(adapter)
        rvList.add(recyclerView)
        titleList.add(MenuItemImpl(tabType, getString2(titleRes)))
        return adapter
    }

    fun createDepositTab(
        rvList: ArrayList<View>,
        titleList: ArrayList<MenuItemImpl>,
        tabType: Int,
        titleRes: Int
    ): RecordDepositAdapter {
        // Unlike the other tabs, the deposit tab uses a different layout whose root is cast to
        // SlideRecyclerView and gets a DefaultItemAnimator; the cast throws ClassCastException if
        // that layout's root is another type.
        val recyclerView = layoutInflater.inflate(R.layout.module_rv_delete, viewBinding.recordViewPager, false) as SlideRecyclerView
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        val adapter = RecordDepositAdapter()
        recyclerView.setAdapter(adapter)
        rvList.add(recyclerView)
        titleList.add(MenuItemImpl(tabType, getString2(titleRes)))
        return adapter
    }

    fun createGameTab(
        rvList: ArrayList<View>,
        titleList: ArrayList<MenuItemImpl>,
        tabType: Int,
        titleRes: Int
    ): RecordGameAdapter {
        val recyclerView = layoutInflater.inflate(R.layout.module_rv, viewBinding.recordViewPager, false) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        val adapter = RecordGameAdapter()
        recyclerView.setAdapter(adapter)
        rvList.add(recyclerView)
        titleList.add(MenuItemImpl(tabType, getString2(titleRes)))
        return adapter
    }

    fun createScoreTab(
        rvList: ArrayList<View>,
        titleList: ArrayList<MenuItemImpl>,
        tabType: Int,
        titleRes: Int
    ): RecordScoreAdapter {
        val recyclerView = layoutInflater.inflate(R.layout.module_rv, viewBinding.recordViewPager, false) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        val adapter = RecordScoreAdapter()
        recyclerView.setAdapter(adapter)
        rvList.add(recyclerView)
        titleList.add(MenuItemImpl(tabType, getString2(titleRes)))
        return adapter
    }

    fun createTzTab(
        rvList: ArrayList<View>,
        titleList: ArrayList<MenuItemImpl>,
        tabType: Int,
        titleRes: Int
    ): RecordTzAdapter {
        val recyclerView = layoutInflater.inflate(R.layout.module_rv, viewBinding.recordViewPager, false) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        val adapter = RecordTzAdapter()
        recyclerView.setAdapter(adapter)
        rvList.add(recyclerView)
        titleList.add(MenuItemImpl(tabType, getString2(titleRes)))
        return adapter
    }
}
