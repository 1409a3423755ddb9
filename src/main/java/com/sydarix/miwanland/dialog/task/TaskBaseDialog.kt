/*
 * Builds a task dialog that sits either at the bottom of the screen or along its right side and
 * holds a two-page pager: today first, this week second. onCreate sizes the window for the chosen
 * variant and then builds the pager. The pages and a radio group set each other. Each page change
 * hands the page index to the abstract loadTaskPage after a short delay, and onCreate itself
 * starts no load.
 */
package com.sydarix.miwanland.dialog.task

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.databinding.DialogTaskBinding
import com.sydarix.miwanland.ui.task.main.TaskAdapter
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.mvp.BaseDialog
import app.mvp.BasePresenter
import menu.MenuItemImpl
import app.util.AppUtils

/**
 * Task dialog with a "today" and a "week" page.
 * [dialogType] 0 shows it at the bottom of the screen, any other value on the right side.
 */
abstract class TaskBaseDialog<p : BasePresenter<*>, VB : ViewBinding>(var dialogType: Int, mContext: BaseActivity<*, *>) : BaseDialog<p, DialogTaskBinding>(mContext, if (dialogType == 0) R.style.bottom_theme else R.style.right_dialog) {
    /**
     * Both adapters are lateinit and are assigned only in setupPager, so they can be used only
     * after onCreate has run.
     */
    lateinit var mDayAdapter: TaskAdapter
    lateinit var mWeekAdapter: TaskAdapter

    override fun createBinding(): DialogTaskBinding = DialogTaskBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException when the dialog has no window, before any
        // layout attribute is set.
        val window = checkNotNull(window)
        if (dialogType == 0) {
            setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The bottom sheet takes 65% of the screen height; for example, 1600 px of screen
            // gives 1040 px.
            lp.height = (AppUtils.getScreenHeight(activity) * 0.65).toInt()
            lp.gravity = Gravity.BOTTOM
            window.attributes = lp
            binding.ivBack1.visibility = View.INVISIBLE
            binding.ivBack.visibility = View.VISIBLE
        } else {
            setRightMargin(R.dimen.dimen_10dp)
            val lp = window.attributes
            lp.width = AppUtils.getScreenWidth(activity)
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The side variant spans the full screen width and height, anchored to the end edge,
            // with the right margin set just above.
            lp.gravity = Gravity.END
            window.attributes = lp
            binding.ivBack1.visibility = View.VISIBLE
            binding.ivBack.visibility = View.INVISIBLE
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // After the pager is built, only the page change listener calls loadTaskPage.
        setupPager()
    }

    fun setupPager() {
        binding.apply {
            val views = ArrayList<View>()
            val titles = ArrayList<MenuItemImpl>()
            // Call order sets the page index: today at 0, week at 1, matching the type stored with
            // each title.
            mDayAdapter = createTaskPage(views, titles, 0, R.string.task_today)
            mWeekAdapter = createTaskPage(views, titles, 1, R.string.task_week)
            taskViewPager.adapter = InnerPagerAdapter(views, titles)

            taskViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        // The isChecked guard keeps a swipe from writing a state the radio group
                        // already has.
                        0 -> if (!taskTabToday.isChecked) taskTabToday.isChecked = true
                        1 -> if (!taskTabWeek.isChecked) taskTabWeek.isChecked = true
                    }
                    // The load is posted on the radio group 70 ms later, with the page index
                    // passed straight through.
                    taskRg.postDelayed({ loadTaskPage(position) }, 70)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Checking a radio button scrolls smoothly to its page, and the page change listener
            // then loads it.
            taskRg.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.task_tab_today -> taskViewPager.setCurrentItem(0, true)
                    R.id.task_tab_week -> taskViewPager.setCurrentItem(1, true)
                }
            }
        }
    }

    /**
     * Receives the pager index, 0 for today and 1 for the week.
     */
    abstract fun loadTaskPage(position: Int)

    fun createTaskPage(
        views: ArrayList<View>,
        titles: ArrayList<MenuItemImpl>,
        type: Int,
        titleId: Int,
    ): TaskAdapter {
        // Inflated with the pager as parent for its layout params but not attached;
        // InnerPagerAdapter adds it as a page.
        val rv = layoutInflater.inflate(R.layout.module_rv, binding.taskViewPager, false) as RecyclerView
        rv.layoutManager = LinearLayoutManager(activity)
        val adapter = TaskAdapter()
        rv.adapter = adapter
        // The views and titles lists must stay the same length, since each index pairs a page with
        // its tab title.
        views.add(rv)
        titles.add(MenuItemImpl(type, getString2(titleId)))
        return adapter
    }
}
