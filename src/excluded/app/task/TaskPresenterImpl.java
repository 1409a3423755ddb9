/*
 * Implements the task screen's presenter by pairing each API call with a subscriber that updates
 * the view. Both list requests call the same getTask endpoint with a different integer argument: 0
 * for the daily list, handled by TaskListSubscriber, and 1 for the list handled by
 * EventTaskListSubscriber. The receive request uses an inline subscriber. Each call hands its
 * observable and subscriber to the inherited subscribeResult.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public class TaskPresenterImpl
extends BasePresenter<TaskContract.TaskView>
implements TaskContract.TaskPresenter {
   // Gives the task list subscribers access to the presenter's view.
   public static final BaseView getView(TaskPresenterImpl presenter) {
      return presenter.view;
   }

   @Override
   public void requestDailyTasks(boolean showLoading) {
      // The subscriber is given this presenter so that it can reach the view through getView.
      this.subscribeResult(HttpManager.getApi().getTask(0), new TaskListSubscriber(showLoading, this));
   }

   @Override
   public void requestTasks(boolean showLoading) {
      this.subscribeResult(HttpManager.getApi().getTask(1), new EventTaskListSubscriber(showLoading, this));
   }

   @Override
   public void getTaskReceive(@NotNull String taskId) {
      // A null taskId is rejected here, before any request is built.
      Intrinsics.checkNotNullParameter(taskId, "taskId");
      // Unlike the list requests, this one has no showLoading flag. It always calls showLoading on
      // start and always shows the error message.
      this.subscribeResult(HttpManager.getApi().getTaskReceive(taskId), new HttpSubscriber<TaskReceiveBean>() {
         @Override
         public void _onError(@Nullable String message, int code) {
            super._onError(message, code);
            ((TaskContract.TaskView)TaskPresenterImpl.this.view).dismissLoading();
            ((TaskContract.TaskView)TaskPresenterImpl.this.view).showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            ((TaskContract.TaskView)TaskPresenterImpl.this.view).showLoading();
         }

         @Override
         public void _onNext(@Nullable TaskReceiveBean object) {
            super._onNext(object);
            ((TaskContract.TaskView)TaskPresenterImpl.this.view).dismissLoading();
            // A null bean only dismisses loading, so showTaskReceived is called only with a
            // non-null bean, matching its NotNull parameter.
            if (object != null) {
               ((TaskContract.TaskView)TaskPresenterImpl.this.view).showTaskReceived(object);
            }

         }
      });
   }
}
