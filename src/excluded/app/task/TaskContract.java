/*
 * Groups the presenter and view contracts for the task screen. The presenter starts two kinds of
 * task-list request and a receive call by task id, and the view takes the two list results and the
 * receive result.
 */
package app.task;

import com.sydarix.miwanland.bean.activity.TaskBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class TaskContract {
   public interface TaskPresenter {
      void requestDailyTasks(boolean showLoading);

      void requestTasks(boolean showLoading);

      void getTaskReceive(@NotNull String taskId);
   }

   public interface TaskView extends BaseView {
      void showTaskList(boolean showLoading, @Nullable List<? extends TaskBean> tasks);

      void showEventTaskList(boolean showLoading, @Nullable List<? extends TaskBean> tasks);

      void showTaskReceived(@NotNull TaskReceiveBean bean);
   }
}
