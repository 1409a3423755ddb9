/*
 * Receives the response to the presenter's event task request and forwards it to
 * onEventTasksLoaded. It behaves like the regular list subscriber: showLoading gates the start
 * spinner and the error message, and loading is dismissed on every error or result. A non-null
 * bean gets a receive timestamp.
 */
package task;

import com.sydarix.miwanland.bean.activity.TaskBaseBean;
import com.sydarix.miwanland.bean.activity.TaskBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

public final class TaskRefreshSubscriber extends HttpSubscriber<TaskBaseBean> {

    public final boolean showLoading;

    public TaskRefreshSubscriber(boolean showLoading, TaskPresenterImpl presenter) {
        super();
        this.showLoading = showLoading;
        this.presenter = presenter;
    }

    public final TaskPresenterImpl presenter;


    @Override
    public void _onError(@Nullable String msg, int code) {
        super._onError(msg, code);
        ((TaskContract.TaskView) TaskPresenterImpl.viewOf(presenter)).dismissLoading();
        if (showLoading) {
            ((TaskContract.TaskView) TaskPresenterImpl.viewOf(presenter)).showMessage(msg);
        }
    }

    @Override
    public void _onStart() {
        super._onStart();
        if (showLoading) {
            ((TaskContract.TaskView) TaskPresenterImpl.viewOf(presenter)).showLoading();
        }
    }

    @Override
    public void _onNext(@Nullable TaskBaseBean baseBean) {
        super._onNext(baseBean);
        ((TaskContract.TaskView) TaskPresenterImpl.viewOf(presenter)).dismissLoading();
        if (baseBean != null) {
            baseBean.mSystem = System.currentTimeMillis();
            if (baseBean.taskList != null && !baseBean.taskList.isEmpty()) {
                for (TaskBean task : baseBean.taskList) {
                    // Every task in the list, event tasks included, has the events flag set to
                    // false here.
                    task.setEventsTaskData(false);
                }
            }
        }
        ((TaskContract.TaskView) TaskPresenterImpl.viewOf(presenter)).onEventTasksLoaded(showLoading, baseBean != null ? baseBean.taskList : null);
    }
}
