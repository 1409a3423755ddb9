/*
 * Connects TaskBaseDialog's day and week task lists to a TaskPresenterImpl and handles taps on
 * each row's tv_state button. showDialog passes true and loadTaskPage passes false when they
 * request the current page's tasks. The presenter answers through onTasksLoaded or
 * onEventTasksLoaded, which submit the list to the matching adapter. A claim answered through
 * onTaskReceived shows a reward tip and then reloads the current page.
 */
package task

import android.os.Bundle
import android.view.View
import app.dialog.GxTipDialog
import app.util.AppUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.TaskBean
import com.sydarix.miwanland.bean.activity.TaskReceiveBean
import com.sydarix.miwanland.databinding.DialogTaskBinding
import com.sydarix.miwanland.dialog.task.TaskBaseDialog

/**
 * In-game task dialog: today's tasks (page 0) and the week's tasks (page 1). A finished task is
 * claimed here; an unfinished deposit task hands over to the game's deposit dialog through
 * [Listener.onConfirm].
 */
class TaskDialog(
    dialogType: Int,
    mContext: BaseActivity<*, *>,
    private var listener: Listener?
) : TaskBaseDialog<TaskPresenterImpl, DialogTaskBinding>(dialogType, mContext), TaskContract.TaskView {

    interface Listener {
        fun onConfirm()
    }

    override fun initView() {
        presenter = TaskPresenterImpl()
        presenter.attachView(this)
    }

    fun showDialog() {
        if (!isShowing) {
            show()
        }
        // Only pages 0 and 1 load; any other page index requests nothing.
        when (binding.taskViewPager.currentItem) {
            0 -> presenter.requestTasks(true)
            1 -> presenter.requestEventTasks(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { dismiss() }
        binding.ivBack1.setOnClickListener { dismiss() }
        // Both adapters share one handler, and only taps on the tv_state child reach it.
        mDayAdapter.addOnItemChildClickListener(R.id.tv_state) { adapter: BaseQuickAdapter<TaskBean, *>, view: View, position: Int ->
            onTaskItemClick(adapter, view, position)
        }
        mWeekAdapter.addOnItemChildClickListener(R.id.tv_state) { adapter: BaseQuickAdapter<TaskBean, *>, view: View, position: Int ->
            onTaskItemClick(adapter, view, position)
        }
    }

    /**
     * Uses the same page-to-request mapping as showDialog, passing false where showDialog passes
     * true.
     */
    override fun loadTaskPage(position: Int) {
        when (position) {
            0 -> presenter.requestTasks(false)
            1 -> presenter.requestEventTasks(false)
        }
    }

    private fun onTaskItemClick(adapter: BaseQuickAdapter<TaskBean, *>, view: View, position: Int) {
        val task = adapter.getItem(position)
        // A task that is both finished and claimed does nothing.
        if (task != null && (!task.taskFinish || !task.taskFlag) && !AppUtils.isFastClick() && checkLoginOrRedirect()) {
            // Finished but not yet claimed: the presenter's answer to the claim comes back through
            // onTaskReceived.
            if (task.taskFinish) {
                presenter.getTaskReceive(task.id)
            } else {
                // An unfinished task always closes the dialog, even when no deposit hand-over
                // follows.
                dismiss()
                // Tab types 2, 7 and 8 are the deposit tasks (see TaskBean.setEventsTaskData);
                // the others are done by playing, which the player is already doing.
                if (task.taskTabType == 2 || task.taskTabType == 7 || task.taskTabType == 8) {
                    // With a null listener only the dismiss happens.
                    listener?.onConfirm()
                }
            }
        }
    }

    override fun onTasksLoaded(requestLoading: Boolean, list: List<TaskBean>?) {
        mDayAdapter.submitList(list)
    }

    override fun onEventTasksLoaded(requestLoading: Boolean, list: List<TaskBean>?) {
        mWeekAdapter.submitList(list)
    }

    override fun onTaskReceived(bean: TaskReceiveBean) {
        GxTipDialog(activity).showTipWithIndex(false, 6, bean.type, bean.scoreNum, null)
        // Reloads the visible page so the claimed row shows its new state.
        loadTaskPage(binding.taskViewPager.currentItem)
    }
}
