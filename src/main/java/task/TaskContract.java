/*
 * Pairs the task screen's presenter requests with the view callbacks that receive their results.
 * requestTasks and requestEventTasks feed onTasksLoaded and onEventTasksLoaded, passing the same
 * loading flag back, and getTaskReceive feeds onTaskReceived.
 */
package task;

import com.sydarix.miwanland.bean.activity.TaskBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class TaskContract {

    public interface TaskPresenter {
        void requestEventTasks(boolean requestLoading);

        void requestTasks(boolean requestLoading);

        void getTaskReceive(@NotNull String taskId);
    }

    public interface TaskView extends BaseView {
        void onTasksLoaded(boolean requestLoading, @Nullable List<? extends TaskBean> list);

        void onEventTasksLoaded(boolean requestLoading, @Nullable List<? extends TaskBean> list);

        void onTaskReceived(@NotNull TaskReceiveBean bean);
    }
}
