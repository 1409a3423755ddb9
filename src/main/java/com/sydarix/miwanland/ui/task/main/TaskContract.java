/*
 * Pairs each TaskPresenter request with one TaskView callback: loadTaskList with showTaskList,
 * loadEventTaskList with showEventTaskList, getSignInInfo with showSignInInfo, signIn2 with
 * onSignInSuccess, and getTaskReceive with onTaskReceived. TaskView gets showLoading,
 * dismissLoading and showMessage from BaseView, and the presenter calls them around sign-in and
 * claim requests.
 */
package com.sydarix.miwanland.ui.task.main;

import com.sydarix.miwanland.bean.activity.SignInBean;
import com.sydarix.miwanland.bean.activity.SignSucBean;
import com.sydarix.miwanland.bean.activity.TaskBaseBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;

import app.mvp.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskContract {

    public interface TaskPresenter {
        void getSignInInfo();

        void getTaskReceive(@NotNull String str);

        void loadEventTaskList();

        void loadTaskList();

        void signIn2();
    }

    public interface TaskView extends BaseView {
        void onSignInSuccess(@NotNull SignSucBean signSucBean);

        void onTaskReceived(@NotNull TaskReceiveBean taskReceiveBean);

        void showEventTaskList(@NotNull TaskBaseBean taskBaseBean);

        void showSignInInfo(@Nullable List<? extends SignInBean> list);

        void showTaskList(@NotNull TaskBaseBean taskBaseBean);
    }
}
