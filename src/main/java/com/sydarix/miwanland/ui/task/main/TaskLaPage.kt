/*
 * Shows daily and weekly task lists as two RecyclerView pages in a tab-driven pager and lets the
 * user act on each task. onViewCreated builds both pages through createTaskPage, which appends to
 * the shared views and titles lists in tab order. loadTabData maps a page index to the presenter's
 * daily or weekly load. The presenter created in initView answers through showTaskList,
 * showEventTaskList or onTaskReceived.
 */
package com.sydarix.miwanland.ui.task.main

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.GxTipDialog
import app.mvp.BaseExtraPage
import app.util.AppUtils
import app.util.DeepLinkRouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.SignInBean
import com.sydarix.miwanland.bean.activity.SignSucBean
import com.sydarix.miwanland.bean.activity.TaskBaseBean
import com.sydarix.miwanland.bean.activity.TaskBean
import com.sydarix.miwanland.bean.activity.TaskReceiveBean
import com.sydarix.miwanland.databinding.ModuleLaTaskBinding
import menu.ItemListener
import menu.MenuItemImpl

/**
 * Task tab of the landscape operate dialog: the daily (page 0) and weekly (page 1) task lists of
 * TaskFragment, without the sign-in grid.
 */
class TaskLaPage(var dialog: Dialog, context: BaseActivity<*, *>, group: ViewGroup?, extra: Int) :
    BaseExtraPage<TaskPresenterImpl, ModuleLaTaskBinding, Int>(context, group, extra), TaskContract.TaskView {

    /**
     * Assigned in onViewCreated, so the presenter's show callbacks depend on that having run
     * first.
     */
    lateinit var mDayAdapter: TaskLaAdapter
    lateinit var mWeekAdapter: TaskLaAdapter

    override fun initView() {
        presenter = TaskPresenterImpl()
        presenter.attachView(this)
    }

    override fun createBinding(group: ViewGroup?): ModuleLaTaskBinding =
        ModuleLaTaskBinding.inflate(LayoutInflater.from(activity), group, false)

    override fun onViewCreated() {
        super.onViewCreated()
        binding.close.setOnClickListener { dialog.dismiss() }
        val views = ArrayList<View>()
        val titles = ArrayList<MenuItemImpl>()
        // Call order sets tab order: the daily page becomes index 0 and the weekly page index 1,
        // which match the cases in loadTabData.
        mDayAdapter = createTaskPage(views, titles, 0, R.string.task_today)
        mWeekAdapter = createTaskPage(views, titles, 1, R.string.task_week)
        binding.tab.setViewPager(binding.viewPager, titles, views)
        binding.tab.setOnTabSelectListener(object : ItemListener {
            override fun onItemSelected(position: Int) {
            }

            // Page data is loaded from this callback, 70 ms later, for the position it reports.
            // onItemSelected does nothing.
            override fun onItemRemoved(position: Int) {
                binding.tab.postDelayed({ loadTabData(position) }, 70)
            }
        })
    }

    private fun createTaskPage(views: ArrayList<View>, titles: ArrayList<MenuItemImpl>, type: Int, titleRes: Int): TaskLaAdapter {
        // Not attached here; the view is only collected into views for the tab strip's
        // setViewPager.
        val recyclerView = LayoutInflater.from(activity).inflate(R.layout.module_rv, binding.viewPager, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = TaskLaAdapter()
        recyclerView.adapter = adapter
        // Only clicks on a row's tv_state child reach onTaskItemClick.
        adapter.addOnItemChildClickListener(R.id.tv_state) { a: BaseQuickAdapter<TaskBean, *>, _: View, position: Int ->
            onTaskItemClick(a, position)
        }
        views.add(recyclerView)
        titles.add(MenuItemImpl(type, getString2(titleRes)))
        return adapter
    }

    /**
     * As in TaskFragment: an unfinished task opens its link, a finished unclaimed one claims its
     * reward, a claimed one does nothing.
     */
    private fun onTaskItemClick(adapter: BaseQuickAdapter<TaskBean, *>, position: Int) {
        val task = adapter.getItem(position)
        // Passes only for a task that is unfinished or not yet claimed, when the click is not too
        // fast and the user is logged in; checkLoginOrRedirect may redirect instead. Example:
        // taskFinish true with taskFlag true is skipped, taskFinish false opens the link, and
        // taskFinish true with taskFlag false claims the reward.
        if (task != null && (!task.taskFinish || !task.taskFlag) && !AppUtils.isFastClick() && mContext.checkLoginOrRedirect()) {
            if (!task.taskFinish) {
                DeepLinkRouter.openWebOrLink(mContext, 0, 0, task.mJumpUrl, task.taskName)
            } else {
                presenter.getTaskReceive(task.id)
            }
        }
    }

    /**
     * Called by the dialog each time this page is shown: reloads the list in view.
     */
    override fun onResume() {
        loadTabData(binding.viewPager.currentItem)
    }

    fun loadTabData(position: Int) {
        // A position other than 0 or 1 loads nothing.
        when (position) {
            0 -> presenter.loadTaskList()
            1 -> presenter.loadEventTaskList()
        }
    }

    override fun showTaskList(taskBaseBean: TaskBaseBean) {
        mDayAdapter.submitList(taskBaseBean.taskList)
    }

    override fun showEventTaskList(taskBaseBean: TaskBaseBean) {
        mWeekAdapter.submitList(taskBaseBean.taskList)
    }

    override fun onTaskReceived(taskReceiveBean: TaskReceiveBean) {
        GxTipDialog(mContext).showTipWithIndex(false, 6, taskReceiveBean.type, taskReceiveBean.scoreNum, null)
        // Reloads the visible page after the reward dialog so the claimed task's state updates.
        loadTabData(binding.viewPager.currentItem)
    }

    // This page has no sign-in grid, so the presenter's sign-in calls are not made from here.
    override fun onSignInSuccess(signSucBean: SignSucBean) {
    }

    override fun showSignInInfo(list: List<SignInBean>?) {
    }
}
