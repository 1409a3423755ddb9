/*
 * Carries the response of TaskPresenterImpl.requestDailyTasks to the presenter's TaskView, reading
 * the view through the static TaskPresenterImpl.getView accessor on each callback. It differs from
 * EventTaskListSubscriber only in ending with showTaskList instead of showEventTaskList.
 */
package app.task;

import com.sydarix.miwanland.bean.activity.TaskBaseBean;
import com.sydarix.miwanland.bean.activity.TaskBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

/**
 * Delivers the daily task list. The showLoading flag controls calls to showLoading() and error messages, but
 * dismissLoading runs on every outcome.
 */
public final class TaskListSubscriber
extends HttpSubscriber<TaskBaseBean> {
   public final boolean showLoading;
   /**
    * The subscriber keeps this presenter for its whole lifetime, and every callback reaches the
    * view through it.
    */
   public final TaskPresenterImpl presenter;

   public TaskListSubscriber(boolean showLoading, TaskPresenterImpl presenter) {
      this.showLoading = showLoading;
      this.presenter = presenter;
   }

   @Override
   public void _onError(@Nullable String message, int code) {
      super._onError(message, code);
      ((TaskContract.TaskView)TaskPresenterImpl.getView(this.presenter)).dismissLoading();
      if (this.showLoading) {
         ((TaskContract.TaskView)TaskPresenterImpl.getView(this.presenter)).showMessage(message);
      }

   }

   @Override
   public void _onStart() {
      super._onStart();
      if (this.showLoading) {
         ((TaskContract.TaskView)TaskPresenterImpl.getView(this.presenter)).showLoading();
      }

   }

   @Override
   public void _onNext(@Nullable TaskBaseBean object) {
      super._onNext(object);
      ((TaskContract.TaskView)TaskPresenterImpl.getView(this.presenter)).dismissLoading();
      // With a null bean, nothing is stamped or changed, and showTaskList is passed a null list
      // alongside the flag.
      if (object != null) {
         object.mSystem = System.currentTimeMillis();
         Collection taskList = object.taskList;
         // The null-or-empty check guards the loop, and each task then has
         // setEventsTaskData(false) called before the list reaches the view.
         if (!(taskList == null || taskList.isEmpty())) {
            for (TaskBean task : object.taskList) {
               task.setEventsTaskData(false);
            }
         }
      }

      ((TaskContract.TaskView)TaskPresenterImpl.getView(this.presenter)).showTaskList(this.showLoading, object != null ? object.taskList : null);
   }
}
