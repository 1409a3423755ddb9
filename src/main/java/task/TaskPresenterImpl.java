/*
 * Presenter for the task screen that issues HTTP calls through HttpManager and routes each
 * response to the bound view via subscribeResult. The two list requests differ only in the
 * argument to getTask, 1 for event tasks and 0 for regular ones, and in which subscriber class
 * handles the reply. That way each list lands in its own view callback.
 */
package task;

import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public class TaskPresenterImpl extends BasePresenter<TaskContract.TaskView> implements TaskContract.TaskPresenter {

    // Gives the task subscribers access to the presenter's view
    public static final BaseView viewOf(TaskPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void requestEventTasks(final boolean requestLoading) {
        // Handled by TaskRefreshSubscriber, which reports through onEventTasksLoaded.
        // requestLoading becomes its showLoading flag.
        subscribeResult(HttpManager.getApi()
                .getTask(1), new TaskRefreshSubscriber(requestLoading, this));
    }

    @Override
    public void getTaskReceive(@NotNull final String taskId) {
        // Unlike the list requests, there is no loading flag here. Start always shows loading,
        // errors always show the message, and a null bean only dismisses loading.
        subscribeResult(HttpManager.getApi().getTaskReceive(taskId), new HttpSubscriber<TaskReceiveBean>() {

            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                view.dismissLoading();
                view.showMessage(msg);
            }

            public void _onStart() {
                super._onStart();
                view.showLoading();
            }


            public void _onNext(@Nullable TaskReceiveBean baseBean) {
                super._onNext(baseBean);
                view.dismissLoading();
                if (baseBean != null) {
                    view.onTaskReceived(baseBean);
                }
            }
        });
    }

    @Override
    public void requestTasks(final boolean requestLoading) {
        // Handled by TaskListSubscriber, which reports through onTasksLoaded. requestLoading is
        // carried into it as showLoading.
        subscribeResult(HttpManager.getApi()
                .getTask(0), new TaskListSubscriber(requestLoading, this));
    }
}
