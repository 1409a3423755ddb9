/*
 * Builds a rank dialog that sits either at the bottom of the screen or along its right side, with
 * a horizontal row of game tabs above a two-page pager. onCreate sizes the window for the chosen
 * variant, attaches the tab adapter, calls the subclass's loadData and only then builds the pager.
 * The week pages and the game tabs share one reload path: selecting a page or clicking a different
 * tab calls the abstract loadRankPage with the tab adapter's selectedGameType and the pager's page
 * index. The radio buttons and the pager stay in sync by each setting the other.
 */
package com.sydarix.miwanland.dialog.home.rank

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
import com.sydarix.miwanland.databinding.DialogRankBinding
import com.sydarix.miwanland.ui.home.rank.RankAdapter
import com.sydarix.miwanland.ui.home.rank.RankTabAdapter
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.mvp.BaseDialog
import app.mvp.BasePresenter
import menu.MenuItemImpl
import app.util.AppUtils

/**
 * Rank dialog with a "current week" and a "last week" page.
 * [dialogType] 0 shows it at the bottom of the screen, any other value on the right side.
 */
abstract class RankBaseDialog<p : BasePresenter<*>, VB : ViewBinding>(var dialogType: Int, mContext: BaseActivity<*, *>) : BaseDialog<p, DialogRankBinding>(mContext, if (dialogType == 0) R.style.bottom_theme else R.style.right_dialog) {

    lateinit var mRankTabAdapter: RankTabAdapter
    /**
     * Both page adapters are assigned only in setupPager, which runs after loadData, so a loadData
     * implementation that reads them synchronously hits an uninitialized lateinit property.
     */
    lateinit var mCurrentAdapter: RankAdapter
    lateinit var mLastAdapter: RankAdapter

    override fun createBinding(): DialogRankBinding = DialogRankBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException if the dialog has no window, so none of the
        // attribute writes below run in that case.
        val window = checkNotNull(window)
        if (dialogType == 0) {
            setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The bottom sheet takes 65% of the screen height; for a screen 2000 px tall, 2000 *
            // 0.65 = 1300 px.
            lp.height = (AppUtils.getScreenHeight(activity) * 0.65).toInt()
            lp.gravity = Gravity.BOTTOM
            window.attributes = lp
            // Each variant shows one of the two back icons; INVISIBLE rather than GONE keeps the
            // hidden icon's space in the layout.
            binding.ivBack1.visibility = View.INVISIBLE
            binding.ivBack.visibility = View.VISIBLE
        } else {
            setRightMargin(R.dimen.dimen_10dp)
            val lp = window.attributes
            // The side variant spans the full screen width and height, anchored to the end edge.
            lp.width = AppUtils.getScreenWidth(activity)
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.END
            window.attributes = lp
            binding.ivBack1.visibility = View.VISIBLE
            binding.ivBack.visibility = View.INVISIBLE
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.rvTab.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mRankTabAdapter = RankTabAdapter()
        binding.rvTab.adapter = mRankTabAdapter
        // loadData runs before setupPager, so the game tabs can be filled before any page load is
        // triggered.
        loadData()
        setupPager()
    }

    abstract fun loadData()

    abstract fun loadRankPage(isLast: Boolean, gameType: Int, type: Int)

    private fun setupPager() {
        binding.apply {
            val views = ArrayList<View>()
            val titles = ArrayList<MenuItemImpl>()
            mCurrentAdapter = createPageAdapter(
                views,
                titles,
                1,
                R.string.event_week_current
            )
            mLastAdapter = createPageAdapter(
                views,
                titles,
                0,
                R.string.event_week_last
            )
            rankViewPager.adapter = InnerPagerAdapter(views, titles)
            // Pager to radio group: a swipe checks the matching radio button and then reloads the
            // shown page.
            rankViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        // The isChecked guard skips a write when the button is already checked;
                        // when the state does change, the group's listener calls setCurrentItem
                        // for the page that is already shown.
                        0 -> if (!rankTabCurrent.isChecked) rankTabCurrent.isChecked = true
                        1 -> if (!rankTabLast.isChecked) rankTabLast.isChecked = true
                    }
                    // The load is posted 70 ms later and reads selectedGameType when it runs. The
                    // third argument is the page index, 0 for the current week and 1 for the last
                    // week.
                    rankViewPager.postDelayed({
                        loadRankPage(
                            false,
                            mRankTabAdapter.selectedGameType,
                            position
                        )
                    }, 70)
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

            // Radio group to pager: checking a button scrolls smoothly to its page, and the page
            // change listener then reloads it.
            rankRg.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rank_tab_current -> rankViewPager.setCurrentItem(0, true)
                    R.id.rank_tab_last -> rankViewPager.setCurrentItem(1, true)
                }
            }

            // 点击 Tab 切换数据
            mRankTabAdapter.setOnItemClickListener { adapter, _, position ->
                if (position != mRankTabAdapter.selectedPosition) {
                    // Only the rows from the old selection to the new one, both included, are
                    // redrawn, so the old highlight is cleared and the new one drawn.
                    val lastSelectedPosition = mRankTabAdapter.selectedPosition
                    mRankTabAdapter.selectedPosition = position
                    // For example, moving from position 3 to position 1 refreshes 3 - 1 + 1 = 3
                    // rows starting at 1; moving from 1 to 3 refreshes the same rows, starting at
                    // 1.
                    if (lastSelectedPosition > mRankTabAdapter.selectedPosition) {
                        mRankTabAdapter.notifyItemRangeChanged(
                            mRankTabAdapter.selectedPosition,
                            lastSelectedPosition - mRankTabAdapter.selectedPosition + 1
                        )
                    } else {
                        mRankTabAdapter.notifyItemRangeChanged(
                            lastSelectedPosition,
                            mRankTabAdapter.selectedPosition - lastSelectedPosition + 1
                        )
                    }
                    // A tab change reloads only the page currently shown in the pager, right away
                    // and without the 70 ms delay used on page changes.
                    loadRankPage(
                        false,
                        mRankTabAdapter.selectedGameType,
                        rankViewPager.currentItem
                    )
                }
            }
        }
    }

    private fun createPageAdapter(
        views: ArrayList<View>,
        titles: ArrayList<MenuItemImpl>,
        type: Int,
        titleId: Int,
    ): RankAdapter {
        // Inflating against the pager with attachToRoot false gives the list the pager's layout
        // params without adding it to the pager; InnerPagerAdapter attaches it later.
        val rv = layoutInflater.inflate(R.layout.module_rv, binding.rankViewPager, false) as RecyclerView
        rv.layoutManager = LinearLayoutManager(activity)
        val adapter = RankAdapter(type)
        rv.adapter = adapter
        // The views and titles lists grow in step, so the order of createPageAdapter calls sets
        // each page's index: current week at 0, last week at 1.
        views.add(rv)
        titles.add(MenuItemImpl(type, getString2(titleId)))
        return adapter
    }
}
