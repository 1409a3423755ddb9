/*
 * Drives the task screen with data from its presenter. Pull-to-refresh and each time the fragment
 * is shown reload sign-in info and the current tab's tasks. Presenter callbacks fill the adapters
 * and start the countdown for the page still on screen. Clicks on sign-in days and task buttons
 * either show a message, open the task's link, sign in or claim a reward. One shared instance
 * lives in the companion object.
 */
package com.sydarix.miwanland.ui.task.main

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.bean.activity.SignInBean
import com.sydarix.miwanland.bean.activity.SignSucBean
import com.sydarix.miwanland.bean.activity.TaskBaseBean
import com.sydarix.miwanland.bean.activity.TaskBean
import com.sydarix.miwanland.bean.activity.TaskReceiveBean
import com.sydarix.miwanland.databinding.FragmentTaskBinding
import app.dialog.GxTipDialog
import app.util.AppUtils
import app.util.DeepLinkRouter

class TaskFragment : TaskBaseFragment<TaskPresenterImpl, FragmentTaskBinding>(), TaskContract.TaskView {

    override fun initView() {
        mPresenter = TaskPresenterImpl()
        mPresenter.attachView(this)
    }

    override fun initData() {
        // The base initData creates mSignAdapter, mDayAdapter and mWeekAdapter, so it must run
        // before the listeners below are set.
        super.initData()
        viewBinding.refreshLayout.setOnRefreshListener { _ ->
            refreshData()
            // The refresh indicator closes at once, without waiting for the presenter's responses.
            viewBinding.refreshLayout.finishRefresh()
        }

        mSignAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Fast clicks and users who fail checkLoginOrRedirect are ignored. For a day with
            // isSign false and isToday 1, signIn2 is called; a signed day or any other day shows a
            // message.
            if (item != null && !AppUtils.isFastClick() && checkLoginOrRedirect()) {
                when {
                    item.isSign -> showMessageRes(R.string.task_sign_in_current)
                    item.isToday != 1 -> showMessageRes(R.string.task_sign_in_day)
                    else -> mPresenter.signIn2()
                }
            }
        }

        mDayAdapter.addOnItemChildClickListener(R.id.tv_state) { adapter: BaseQuickAdapter<TaskBean, *>, view: View, position: Int ->
            onTaskItemClick(adapter, view, position)
        }
        mWeekAdapter.addOnItemChildClickListener(R.id.tv_state) { adapter: BaseQuickAdapter<TaskBean, *>, view: View, position: Int ->
            onTaskItemClick(adapter, view, position)
        }
    }

    private fun onTaskItemClick(adapter: BaseQuickAdapter<TaskBean, *>, view: View, position: Int) {
        val task = adapter.getItem(position)
        // A task takes the click unless it is both finished and flagged. Unfinished tasks open
        // their jump link; finished tasks without the flag claim their reward by id.
        if (task != null && (!task.taskFinish || !task.taskFlag) && !AppUtils.isFastClick() && checkLoginOrRedirect()) {
            if (!task.taskFinish) {
                DeepLinkRouter.openWebOrLink(
                    mContext,
                    0,
                    0,
                    task.mJumpUrl,
                    task.taskName,
                )
            } else {
                mPresenter.getTaskReceive(task.id)
            }
        }
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // Each time the fragment is shown, sign-in info and the current tab are reloaded.
        refreshData()
    }

    override fun onFragmentHidden() {
        super.onFragmentHidden()
        // The countdowns stop while hidden; the next load for the visible page starts the right
        // one again.
        viewBinding.taskTimeDay.stop()
        viewBinding.taskTimeWeek.stop()
    }

    private fun refreshData() {
        mPresenter.getSignInInfo()
        // Only the current page is loaded; the other page loads when it is selected.
        loadTabData(viewBinding.taskViewPager.currentItem)
    }

    override fun onSignInSuccess(data: SignSucBean) {
        GxTipDialog(mContext).showTip(5, data.coin, null)
        // Sign-in info is fetched again so the grid shows the day just signed.
        mPresenter.getSignInInfo()
    }

    override fun showSignInInfo(data: List<SignInBean>?) {
        mSignAdapter.submitList(data)
    }

    override fun loadTabData(position: Int) {
        when (position) {
            0 -> mPresenter.loadTaskList()
            1 -> mPresenter.loadEventTaskList()
        }
    }

    override fun showTaskList(info: TaskBaseBean) {
        mDayAdapter.submitList(info.taskList)
        // The list is always filled, but the countdown starts only if the fragment is visible and
        // still on page 0, so a reply for a page the user left starts no countdown.
        if (isFragmentVisible && viewBinding.taskViewPager.currentItem == 0) {
            viewBinding.taskTimeDay.visibility = View.VISIBLE
            viewBinding.taskTimeWeek.visibility = View.INVISIBLE
            viewBinding.taskTimeDay.start(info.mSystem, info.nowTime, info.endTime)
            viewBinding.taskTimeWeek.stop()
        }
    }

    override fun showEventTaskList(info: TaskBaseBean) {
        mWeekAdapter.submitList(info.taskList)
        // Same rule as showTaskList, for page 1 and the week countdown.
        if (isFragmentVisible && viewBinding.taskViewPager.currentItem == 1) {
            viewBinding.taskTimeDay.visibility = View.INVISIBLE
            viewBinding.taskTimeWeek.visibility = View.VISIBLE
            viewBinding.taskTimeDay.stop()
            viewBinding.taskTimeWeek.start(info.mSystem, info.nowTime, info.endTime)
        }
    }

    override fun onTaskReceived(data: TaskReceiveBean) {
        GxTipDialog(mContext).apply {
            showTipWithIndex(false, 6, data.type, data.scoreNum, null)
        }
        // After a reward is claimed, the current page is reloaded if the fragment is visible.
        if (isFragmentVisible) {
            loadTabData(viewBinding.taskViewPager.currentItem)
        }
    }

    companion object {
        var instance: TaskFragment? = null

        // Lazily creates the shared instance
        @Synchronized
        fun obtainInstance(): TaskFragment {
            // MainActivity.clearFragmentCaches sets instance to null, so the next call after that
            // builds a new fragment.
            if (instance == null) {
                instance = TaskFragment()
            }
            return instance as TaskFragment
        }
    }
}
