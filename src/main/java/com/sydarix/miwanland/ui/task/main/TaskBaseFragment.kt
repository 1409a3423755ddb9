/*
 * Builds the task screen shared by its subclasses: status bar padding, background, a four-column
 * sign-in grid and a two-page pager of task lists for today and for the week. The pager, the radio
 * tabs and the two countdown views are kept in step. Selecting a page by swipe or by tab stops
 * both countdowns, shows that page's countdown, checks its tab and, after 70 ms, asks the subclass
 * to load that page through loadTabData. When a countdown stops while its page is shown, that page
 * is loaded again.
 */
package com.sydarix.miwanland.ui.task.main

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseMainFragment
import com.sydarix.miwanland.databinding.FragmentTaskBinding
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.mvp.BasePresenter
import menu.MenuItemImpl
import app.util.ImageLoader
import app.util.StatusBarHelper

abstract class TaskBaseFragment<Presenter : BasePresenter<*>, VB>
    : BaseMainFragment<Presenter, FragmentTaskBinding>() {

    /**
     * All three adapters are lateinit and are set in initData, so subclasses must call
     * super.initData before touching them.
     */
    lateinit var mSignAdapter: TaskSignAdapter
    lateinit var mDayAdapter: TaskAdapter
    lateinit var mWeekAdapter: TaskAdapter

    abstract fun loadTabData(position: Int)

    override fun initData() {
        val taskZw: View = viewBinding.taskZw
        StatusBarHelper.setStatusBarPadding(mContext, taskZw)
        ImageLoader.loadResource(viewBinding.taskBg, R.drawable.home_bg)
        viewBinding.taskSignRv.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        mSignAdapter = TaskSignAdapter()
        viewBinding.taskSignRv.adapter = mSignAdapter
        setupViewPager()
    }

    private fun setupViewPager() {
        // The pager starts on page 0, so the day countdown is shown first; INVISIBLE keeps the
        // week countdown's space in the layout.
        viewBinding.taskTimeDay.visibility = View.VISIBLE
        viewBinding.taskTimeWeek.visibility = View.INVISIBLE

        val views = ArrayList<View>()
        val tabs = ArrayList<MenuItemImpl>()
        // Call order sets the page order: today is added first, so page index 0 is today and 1 is
        // the week, matching the tab indices and the currentItem checks.
        mDayAdapter = createTabPage(views, tabs, 0, R.string.task_today)
        mWeekAdapter = createTabPage(views, tabs, 1, R.string.task_week)

        viewBinding.taskViewPager.adapter = InnerPagerAdapter(views, tabs)

        viewBinding.taskViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Both countdowns stop on every selection; a new one starts only when the subclass
                // loads data for the visible page.
                viewBinding.taskTimeDay.stop()
                viewBinding.taskTimeWeek.stop()
                when (position) {
                    0 -> {
                        if (viewBinding.taskTimeDay.visibility == View.INVISIBLE) {
                            viewBinding.taskTimeDay.visibility = View.VISIBLE
                            viewBinding.taskTimeWeek.visibility = View.INVISIBLE
                        }
                        // Checking a tab fires the radio group listener, which sets the pager to
                        // this same page; the guard skips that when the tab is already checked.
                        if (!viewBinding.taskTabToday.isChecked) {
                            viewBinding.taskTabToday.isChecked = true
                        }
                    }
                    1 -> {
                        if (viewBinding.taskTimeWeek.visibility == View.INVISIBLE) {
                            viewBinding.taskTimeDay.visibility = View.INVISIBLE
                            viewBinding.taskTimeWeek.visibility = View.VISIBLE
                        }
                        if (!viewBinding.taskTabWeek.isChecked) {
                            viewBinding.taskTabWeek.isChecked = true
                        }
                    }
                }
                // Posted on taskRg with a 70 ms delay, so the load runs after the tab and
                // visibility changes above.
                viewBinding.taskRg.postDelayed({ loadTabData(position) }, 70L)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        viewBinding.taskRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // A tab click only moves the pager with smooth scrolling; onPageSelected then does
                // the timer, visibility and loading work.
                R.id.task_tab_today -> viewBinding.taskViewPager.setCurrentItem(0, true)
                R.id.task_tab_week -> viewBinding.taskViewPager.setCurrentItem(1, true)
            }
        }

        viewBinding.taskTimeDay.setOnStopTimeListener {
            // A stop while the fragment is hidden or while the week page is shown is ignored.
            if (isFragmentVisible && viewBinding.taskViewPager.currentItem == 0) {
                loadTabData(0)
            }
        }

        viewBinding.taskTimeWeek.setOnStopTimeListener {
            if (isFragmentVisible && viewBinding.taskViewPager.currentItem == 1) {
                loadTabData(1)
            }
        }
    }

    // Inflates a list page for the pager and registers its tab
    private fun createTabPage(
        views: ArrayList<View>,
        tabs: ArrayList<MenuItemImpl>,
        pageIndex: Int,
        titleRes: Int
    ): TaskAdapter {
        // The parent supplies layout params but the view is not attached here; InnerPagerAdapter
        // receives it through views. The module_rv root must be a RecyclerView or the cast throws.
        val recyclerView = layoutInflater.inflate(
            R.layout.module_rv,
            viewBinding.taskViewPager,
            false
        ) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = TaskAdapter()
        recyclerView.adapter = adapter
        views.add(recyclerView)
        // The menu item's index equals the page index, keeping tab 0 on page 0 and tab 1 on page
        // 1.
        tabs.add(MenuItemImpl(pageIndex, getString2(titleRes)))
        return adapter
    }

    override fun createViewBinding(): FragmentTaskBinding =
        FragmentTaskBinding.inflate(layoutInflater)
}
