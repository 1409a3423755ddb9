/*
 * Shows a bottom sheet with two swipeable pages of challenge rankings, one for the current week
 * and one for the last week. Each page is a RecyclerView backed by a ChallengeRankAdapter. Calling
 * showCurrentPeriod while the dialog is hidden requests data with a refresh flag. The first result
 * then opens the dialog, which builds the pages in onCreate before the list is submitted. The
 * pager and the two period buttons update each other, and every page selection loads that page's
 * ranking from the presenter.
 */
package com.sydarix.miwanland.dialog.event.challenge.rank

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.ChallengeRankBean
import com.sydarix.miwanland.databinding.DialogChallengeRankBinding
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.util.AppUtils as ScreenUtils
import app.mvp.BaseDialog
import menu.MenuItemImpl

/**
 * 挑战榜弹窗
 */
class ChallengeRankDialog(mContext: BaseActivity<*, *>) : BaseDialog<ChallengeRankPresenter, DialogChallengeRankBinding>(mContext, R.style.bottom_theme), ChallengeRankContract.EventView {

    /**
     * This stays null until onCreate builds the pages, and the load callbacks use that null to
     * tell that the dialog has not been created yet.
     */
    var currentAdapter: ChallengeRankAdapter? = null
    var lastAdapter: ChallengeRankAdapter? = null

    /**
     * Adds one RecyclerView page and its tab item to the two lists at the same index, so the order
     * of calls sets the page order. The view is inflated against the pager only for its layout
     * params and is not attached, because the pager adapter adds it.
     */
    fun createRankPage(list: ArrayList<View>, list2: ArrayList<MenuItemImpl>, level: Int, period: Int): ChallengeRankAdapter {
        val recyclerView = layoutInflater.inflate(R.layout.module_rv, binding.viewPager, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = ChallengeRankAdapter()
        recyclerView.adapter = adapter
        list.add(recyclerView)
        list2.add(MenuItemImpl(level, getMrString(period)))
        return adapter
    }

    override fun createBinding(): DialogChallengeRankBinding {
        return DialogChallengeRankBinding.inflate(layoutInflater)
    }

    /**
     * Position 0 loads the current week and any other position loads the last week. The refresh
     * flag is true only while the dialog is hidden, which lets the first result open it.
     */
    private fun switchPeriod(position: Int) {
        when (position) {
            0 -> {
                presenter.loadCurrentRank(!isShowing)
            }

            else -> {
                presenter.loadLastRank(!isShowing)
            }
        }
    }

    override fun initView() {
        presenter = ChallengeRankPresenter()
        presenter.attachView(this)
    }

    /**
     * Called before the dialog is shown, this requests the current ranking with refresh true, and
     * onCurrentRankLoaded then shows the dialog.
     */
    fun showCurrentPeriod() {
        switchPeriod(0)
    }

    override fun dismiss() {
        super.dismiss()
        release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = checkNotNull(getWindow())
        setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp)
        val layoutParams = window.attributes
        // The sheet is 70% of the screen height, e.g. 2000 px gives a 1400 px tall window.
        layoutParams.height = (ScreenUtils.getScreenHeight(mContext) * 0.7).toInt()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        binding.backIcon.setOnClickListener { dismiss() }
        val list = ArrayList<View>()
        val list2 = ArrayList<MenuItemImpl>()
        currentAdapter = createRankPage(list, list2, 1, R.string.event_week_current)
        lastAdapter = createRankPage(list, list2, 2, R.string.event_week_last)
        val pagerAdapter = InnerPagerAdapter(list, list2)
        binding.viewPager.adapter = pagerAdapter
        // With two pages, a limit of 1 keeps both RecyclerViews alive, so going back to a page
        // keeps its submitted list.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // The button is checked only when it is not already checked, so the group
                        // listener does not run again when the page change came from the buttons.
                        if (!binding.currentPeriodButton.isChecked) {
                            binding.currentPeriodButton.isChecked = true
                        }
                    }

                    1 -> {
                        if (!binding.lastPeriodButton.isChecked) {
                            binding.lastPeriodButton.isChecked = true
                        }
                    }
                }
                // The load is posted 70 ms later on the pager instead of running inside the page
                // callback.
                binding.viewPager.postDelayed({ switchPeriod(position) }, 70L)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // This handles button-to-page changes, while onPageSelected handles page-to-button
        // changes, so the two stay in step.
        binding.periodGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_period_current) {
                binding.viewPager.setCurrentItem(0, true)
            } else if (checkedId == R.id.rb_period_last) {
                binding.viewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun onCurrentRankLoaded(isRefresh: Boolean, list: List<ChallengeRankBean>?) {
        // Traced from showCurrentPeriod before the first show: isRefresh is true, the dialog is
        // not showing and the adapter is null, so show() runs onCreate, which creates the
        // adapters, and submitList reaches the new page. After that, results only update the list.
        if (isRefresh && !isShowing && currentAdapter == null) {
            show()
        }
        currentAdapter?.submitList(list)
    }

    override fun onLastRankLoaded(isRefresh: Boolean, list: List<ChallengeRankBean>?) {
        if (isRefresh && !isShowing && lastAdapter == null) {
            show()
        }
        lastAdapter?.submitList(list)
    }
}
