/*
 * Shows a two-page ranking screen: a horizontal list of game tabs on top and a ViewPager whose
 * first page lists current-week expected rewards and whose second page lists last-week rewards.
 * The presenter fills the tab list through showGameTabs and fills the pages through the two show
 * callbacks. Page swipes, radio-button checks, tab clicks and onResume all lead into trackRankTab.
 * trackRankTab asks the presenter for the data of the selected game and the visible page.
 * Responses for a game that is no longer selected are dropped.
 */
package com.sydarix.miwanland.ui.home.rank

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.RankBean
import com.sydarix.miwanland.bean.game.GameRoomCoinBean
import com.sydarix.miwanland.databinding.ActivityRankBinding
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import menu.MenuItemImpl
import app.util.ImageLoader
import app.util.StatusBarHelper

class RankActivity:
    BaseActivity<RankPresenterImpl, ActivityRankBinding>(),
    RankContract.RankView {

    /**
     * Holds the game tabs; its selectedPosition and selectedGameType decide which game every rank
     * request is for.
     */
    private lateinit var mRankTabAdapter: RankTabAdapter
    /**
     * List on pager index 0, filled only by showExpectedRewardRank.
     */
    private lateinit var mCurrentAdapter: RankAdapter
    /**
     * List on pager index 1, filled only by showRewardRank.
     */
    private lateinit var mLastAdapter: RankAdapter

    override fun createViewBinding(): ActivityRankBinding = ActivityRankBinding.inflate(layoutInflater)

    override fun initView() {
        presenter = RankPresenterImpl()
        presenter.attachView(this)
    }

    override fun initData() {
        StatusBarHelper.transparentStatusBar(this)
        StatusBarHelper.fitStatusBar(this, viewBinding.placeholder)
        ImageLoader.loadResource(viewBinding.background, R.drawable.home_bg)
        ImageLoader.loadResource(viewBinding.titleIcon, R.drawable.rank_title)
        ImageLoader.loadResource(viewBinding.placeholder, R.drawable.rank_num)
        viewBinding.back.setOnClickListener {
            finish()
        }

        viewBinding.tabList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mRankTabAdapter = RankTabAdapter()
        viewBinding.tabList.adapter = mRankTabAdapter
        // The tabs appear only when the presenter calls showGameTabs back; the pager below is set
        // up without them.
        presenter.loadGameTabs()

        setupViewPager()
    }

    private fun setupViewPager() {
        val views = arrayListOf<View>()
        val titles = arrayListOf<MenuItemImpl>()
        // Order matters: the current-week page is added first, so it sits at pager index 0, which
        // matches trackRankTab loading expected rewards for position 0. The rankType argument (1
        // here, 0 below) goes to the adapter and the title item, not to the index.
        mCurrentAdapter = createRankPage(views, titles,
            1, R.string.event_week_current)
        mLastAdapter = createRankPage(views, titles,
            0, R.string.event_week_last)
        val adapter = InnerPagerAdapter(views, titles)
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Mirrors a swipe onto the radio buttons. Checking a button also fires the radio group
            // listener below, which calls setCurrentItem for the page already shown.
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> {
                        if (!viewBinding.currentTab.isChecked) {
                            viewBinding.currentTab.isChecked = true
                        }
                    }
                    1 -> {
                        if (!viewBinding.lastTab.isChecked) {
                            viewBinding.lastTab.isChecked = true
                        }
                    }
                }
                // The load for the new page runs 70 ms after selection and uses whichever game tab
                // is selected at that moment.
                viewBinding.viewPager.postDelayed({
                    trackRankTab(mRankTabAdapter.selectedGameType, position)
                }, 70L)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Works in the reverse direction: a radio check scrolls the pager smoothly, which then
        // triggers onPageSelected and its load.
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rank_tab_current -> {
                    viewBinding.viewPager.setCurrentItem(0, true)
                }
                R.id.rank_tab_last -> {
                    viewBinding.viewPager.setCurrentItem(1, true)
                }
            }
        }

        // Clicking the tab that is already selected does nothing. Otherwise the selection moves
        // and only the visible page reloads for the new game; the other page keeps its old list
        // until it is selected again.
        mRankTabAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != mRankTabAdapter.selectedPosition) {
                val oldPosition = mRankTabAdapter.selectedPosition
                mRankTabAdapter.selectedPosition = position
                // refresh every tab between the old and the new selection
                if (oldPosition > mRankTabAdapter.selectedPosition) {
                    // Example: old 4 and new 1 give start 1 and count 4, covering positions 1 to
                    // 4, so both the old and the new tab redraw.
                    mRankTabAdapter.notifyItemRangeChanged(mRankTabAdapter.selectedPosition, oldPosition - mRankTabAdapter.selectedPosition + 1)
                } else {
                    // Example: old 1 and new 4 give start 1 and count 4 = 4 - 1 + 1.
                    mRankTabAdapter.notifyItemRangeChanged(oldPosition, mRankTabAdapter.selectedPosition - oldPosition + 1)
                }
                trackRankTab(mRankTabAdapter.selectedGameType, viewBinding.viewPager.currentItem)
            }
        }
    }

    /**
     * Inflates one RecyclerView page with its own RankAdapter and appends the page and its title
     * item to the lists later handed to InnerPagerAdapter. Returns the adapter so the caller can
     * push data into that page later.
     */
    fun createRankPage(
        views: ArrayList<View>,
        titles: ArrayList<MenuItemImpl>,
        rankType: Int,
        title: Int,
    ): RankAdapter {
        val page = layoutInflater.inflate(R.layout.module_rv, viewBinding.viewPager, false) as RecyclerView
        page.layoutManager = LinearLayoutManager(this)
        val rankAdapter = RankAdapter(rankType)
        page.adapter = rankAdapter
        views.add(page)
        titles.add(MenuItemImpl(rankType, getMrString(title)))
        return rankAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads the visible page on every resume; mRankTabAdapter must already be set by
        // initData, or the lateinit access throws.
        trackRankTab(mRankTabAdapter.selectedGameType, viewBinding.viewPager.currentItem)
    }

    override fun showGameTabs(list: List<GameRoomCoinBean>) {
        mRankTabAdapter.submitList(list)
    }

    fun trackRankTab(gameType: Int, position: Int) {
        // A game type of -1 requests nothing.
        if (gameType == -1) return

        // Position 0 is the current-week page, so it loads expected rewards; any other position
        // loads the reward rank shown on page 1.
        when(position) {
            0 -> {
                presenter.loadExpectedRewardRank(gameType)
            }
            else -> {
                presenter.loadRewardRank(gameType)
            }
        }
    }

    override fun showExpectedRewardRank(type: Int, list: List<RankBean>?) {
        // Drops a response whose type no longer matches the selected tab, so a late reply for a
        // previously clicked tab cannot overwrite the list of the current one. A null list is
        // passed to submitList as is.
        if (mRankTabAdapter.selectedGameType == type) {
            mCurrentAdapter.submitList(list)
        }
    }

    override fun showRewardRank(type: Int, list: List<RankBean>?) {
        // Same staleness check as above, applied to the page at index 1.
        if (mRankTabAdapter.selectedGameType == type) {
            mLastAdapter.submitList(list)
        }
    }
}
