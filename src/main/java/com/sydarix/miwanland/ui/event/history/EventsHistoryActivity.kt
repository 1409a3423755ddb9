/*
 * Shows past events as a horizontal row of tabs above a ViewPager with one level list per tab. On
 * each resume, the first load asks the presenter for the tab list. onHistoryLoaded builds one page
 * per tab and then requests the levels of the visible page. Later loads only re-request the
 * visible page, keyed by its headerText, and onLevelsLoaded applies a result only if that key
 * still matches the visible page. Tab clicks move the pager, and page changes highlight the tab
 * and trigger the reload.
 */
package com.sydarix.miwanland.ui.event.history

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.EventLevelBean
import com.sydarix.miwanland.bean.activity.EventsHistoryTab
import com.sydarix.miwanland.databinding.ActivityEventsHistoryBinding
import com.sydarix.miwanland.ui.event.main.adapter.LevelAdapter
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.util.DateTimeUtils
import app.util.ImageLoader
import app.util.StatusBarHelper as StatusBarUtils
import menu.MenuItemImpl

/**
 * 获取往期活动数据
 */
class EventsHistoryActivity : BaseActivity<EventsHistoryPresenter, ActivityEventsHistoryBinding>(), EventsHistoryContract.EventView {

    private lateinit var mHistoryTabAdapter: EventsHistoryTabAdapter
    /**
     * This holds one LevelAdapter per page in pager order, so the pager's current item indexes
     * straight into it.
     */
    private lateinit var mAdapters: ArrayList<LevelAdapter>

    override fun createViewBinding(): ActivityEventsHistoryBinding {
        return ActivityEventsHistoryBinding.inflate(layoutInflater)
    }

    override fun initData() {
        presenter = EventsHistoryPresenter()
        presenter.attachView(this)
    }

    /**
     * The first resume loads the tabs, and every later resume refreshes only the visible page.
     */
    override fun onResume() {
        super.onResume()
        loadEventHistory()
    }

    fun getCurrentLevelAdapter(): LevelAdapter? {
        // The bounds check covers the time before the pages exist: with mAdapters empty, size 0 is
        // not greater than item 0, so the method returns null.
        return if (mAdapters.size > binding.historyViewPager.currentItem) {
            mAdapters[binding.historyViewPager.currentItem]
        } else {
            null
        }
    }

    fun loadEventHistory() {
        // An empty tab adapter means the pages have not been built yet, so the tabs are loaded
        // first.
        if (mHistoryTabAdapter.itemCount == 0) {
            presenter.loadTabs()
        } else {
            val adapter = getCurrentLevelAdapter()
            presenter.getEventHistory(adapter?.headerText)
        }
    }

    override fun initView() {
        StatusBarUtils.init(this)
        StatusBarUtils.setStatusBarPlaceholder(this, binding.historyZw)
        ImageLoader.load(binding.historyBg, R.drawable.home_bg)
        ImageLoader.load(binding.historyTitle, R.drawable.event_history)
        mAdapters = ArrayList()
        binding.historyTabRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mHistoryTabAdapter = EventsHistoryTabAdapter()
        binding.historyTabRv.adapter = mHistoryTabAdapter
        // The refresh indicator is finished at once, not when the requested data arrives.
        binding.rootAlias.setOnRefreshListener {
            loadEventHistory()
            binding.rootAlias.finishRefresh()
        }
        binding.historyBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The page's headerText is set to the tab's lastQuarterTime, which serves as both the request
     * key and the match key in onLevelsLoaded.
     */
    fun createLevelPage(list: ArrayList<View>, list2: ArrayList<MenuItemImpl>, level: String, time: String): LevelAdapter {
        val recyclerView = layoutInflater.inflate(R.layout.module_rv, binding.historyViewPager, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = LevelAdapter(4)
        recyclerView.adapter = adapter
        adapter.headerText = level
        list.add(recyclerView)
        list2.add(MenuItemImpl(0, time))
        mAdapters.add(adapter)
        return adapter
    }

    override fun onLevelsLoaded(level: String?, list: List<EventLevelBean>?) {
        val adapter = getCurrentLevelAdapter()
        // Results for a level other than the visible page's are dropped, e.g. a response for page
        // 0 that arrives after the user has moved to page 1.
        if (adapter != null && !TextUtils.isEmpty(adapter.headerText) && TextUtils.equals(adapter.headerText, level)) {
            adapter.submitList(list)
        }
    }

    @Synchronized
    override fun onHistoryLoaded(list: List<EventsHistoryTab>) {
        // When a tab list arrives and pages already exist, the pages are not rebuilt; only the
        // visible page is reloaded.
        if (mHistoryTabAdapter.itemCount != 0) {
            val adapter = getCurrentLevelAdapter()
            presenter.getEventHistory(adapter?.headerText)
            return
        }
        val activityList = ArrayList<View>()
        val list2 = ArrayList<MenuItemImpl>()
        list.forEach {
            // The date is converted from yyyy-MM-dd into a pattern made from the event_history_end
            // string filled with yyyy.MM.dd. The result is stored on the tab as mTime and used as
            // the page title.
            val end = DateTimeUtils.convertDateFormat(it.lastQuarterTime, "yyyy-MM-dd",
                    String.format(getMrString(R.string.event_history_end), "yyyy.MM.dd"))
            it.mTime = end
            createLevelPage(activityList, list2, it.lastQuarterTime, it.mTime)
        }
        // Tabs and pages come from the same list, so tab position i always matches page i and
        // mAdapters[i].
        mHistoryTabAdapter.submitList(list)
        val pagerAdapter = InnerPagerAdapter(activityList, list2)
        binding.historyViewPager.adapter = pagerAdapter
        binding.historyViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mHistoryTabAdapter.selectPosition(position)
                // The tab highlight is updated at once, and the load runs 70 ms later.
                binding.historyViewPager.postDelayed({ loadEventHistory() }, 70L)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Tab clicks only move the pager, and the page listener above handles the highlight and
        // loading.
        mHistoryTabAdapter.setOnItemClickListener { _, _, position ->
            if (binding.historyViewPager.currentItem != position) {
                binding.historyViewPager.setCurrentItem(position, true)
            }
        }
        // The first page's levels are requested directly, since the listener only reacts to later
        // page changes.
        val adapter = getCurrentLevelAdapter()
        presenter.getEventHistory(adapter?.headerText)
    }
}
