/*
 * Builds an event screen whose single pager page is the root view of a ChallengeModule, created in
 * initView and shown under one tab titled from R.string.event_challenge. Pull-to-refresh, fragment
 * show and hide, and view destruction are all passed on to that module. Refresh, show and hide act
 * only while the pager is on page 0. initView must run before anything else that reads
 * mChallengeModule, because that field is only assigned there.
 */
package com.sydarix.miwanland.ui.event.main

import android.view.View

import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseMainFragment
import com.sydarix.miwanland.databinding.FragmentEventBinding
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter

import i7.ChallengeModule

import app.util.ImageLoader
import app.util.StatusBarHelper as StatusBarUtils

import com.scwang.smart.refresh.layout.api.RefreshLayout

import app.mvp.BasePresenter as Presenter

import menu.MenuItemImpl

class EventFragment : BaseMainFragment<Presenter<*>, FragmentEventBinding>() {
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mChallengeModule: ChallengeModule

    override fun initData() {}

    override fun initView() {
        StatusBarUtils.setStatusBarPadding(mContext, viewBinding.eventZw)
        // This runs before mChallengeModule is assigned, so passing clear = true here is what
        // keeps the call from reading the module.
        updateHeader(0, true)
        val views: ArrayList<View> = ArrayList()
        val tabs: ArrayList<MenuItemImpl> = ArrayList<MenuItemImpl>()
        mChallengeModule = ChallengeModule(mContext, viewBinding.eventViewPager)
        views.add(mChallengeModule.getBinding().root)
        tabs.add(MenuItemImpl(0, getResString(R.string.event_challenge)))
        // The two lists are matched by index, so page 0 is the challenge view and its tab.
        viewBinding.eventViewPager.setAdapter(InnerPagerAdapter(views, tabs))
        viewBinding.eventRg.visibility = View.GONE
        viewBinding.eventRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.event_challenge) {
                viewBinding.eventViewPager.setCurrentItem(0, true)
            } else if (checkedId == R.id.event_level) {
                viewBinding.eventViewPager.setCurrentItem(1, true)
            }
        }
        viewBinding.rootAlias.setOnRefreshListener { refreshLayout: RefreshLayout ->
            refreshChallenge(viewBinding.eventViewPager.currentItem)
            // The indicator closes as soon as refreshChallenge returns, on any page.
            viewBinding.rootAlias.finishRefresh()
        }
    }

    private fun refreshChallenge(currentItem: Int) {
        // Page 0 is the only index linked to the module; any other index does nothing.
        if (currentItem == 0) {
            mChallengeModule.refreshData()
        }
    }

    override fun onFragmentHidden() {
        super.onFragmentHidden()
        if (viewBinding.eventViewPager.currentItem == 0) {
            mChallengeModule.onPageHidden()
        }
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        if (viewBinding.eventViewPager.currentItem == 0) {
            mChallengeModule.onPageShown()
        }
    }

    override fun createViewBinding(): FragmentEventBinding {
        return FragmentEventBinding.inflate(layoutInflater)
    }

    fun setRefreshEnabled(enabled: Boolean) {
        // The current state is checked first, so setEnableRefresh is called only when the value
        // changes.
        if (viewBinding.rootAlias.isEnableRefresh() != enabled) {
            viewBinding.rootAlias.setEnableRefresh(enabled)
        }
    }

    fun updateHeader(pageIndex: Int, clear: Boolean) {
        ImageLoader.loadResource(viewBinding.eventBg, R.drawable.bg_event_challenge)
        ImageLoader.loadResource(viewBinding.eventBg2, R.drawable.event_bg3)
        // The module is only consulted when not forced; it may not exist yet on the first call.
        setRefreshEnabled(clear || mChallengeModule.isRefreshEnabled())
    }

    override fun onDestroyView() {
        // The module is torn down before the base class tears down the view.
        mChallengeModule.onDestroy()
        super.onDestroyView()
    }

    // Only reads the current page for a valid index; nothing is switched here.
    fun onTabSelected(index: Int) {
        if (index >= 0 && index <= 1 && viewBinding != null) {
            viewBinding.eventViewPager.currentItem
        }
    }

    companion object {
        var Instance: EventFragment? = null

        // Returns the shared fragment, creating it on first use.
        @Synchronized
        fun getOrCreate(): EventFragment {
            // @Synchronized makes this check and the creation one step, so callers on different
            // threads share a single instance.
            if (Instance == null) {
                Instance = EventFragment()
            }
            return Instance as EventFragment
        }
    }
}
