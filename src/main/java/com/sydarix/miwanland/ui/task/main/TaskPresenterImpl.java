/*
 * Requests task and sign-in data through HttpManager and hands the results to the attached
 * TaskView. Each method passes an API call and an HttpSubscriber to subscribeResult, and the
 * subscriber's _onNext adjusts the response before calling one view method. A null response never
 * reaches the view. signIn2 and getTaskReceive also drive the loading indicator: it is shown in
 * _onStart and hidden in both _onNext and _onError.
 */
package com.sydarix.miwanland.ui.task.main;

import app.util.DateTimeUtils;

import com.sydarix.miwanland.bean.activity.SignInBaseBean;
import com.sydarix.miwanland.bean.activity.SignInBean;
import com.sydarix.miwanland.bean.activity.SignSucBean;
import com.sydarix.miwanland.bean.activity.TaskBaseBean;
import com.sydarix.miwanland.bean.activity.TaskBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class TaskPresenterImpl extends BasePresenter<TaskContract.TaskView> implements TaskContract.TaskPresenter {

    @Override
    public void loadTaskList() {
        // This method differs from loadEventTaskList only in the argument, 0 here and 1 there, and
        // in which view method receives the result.
        subscribeResult(HttpManager.getApi().getTask(0), new HttpSubscriber<TaskBaseBean>() {
            @Override
            public void _onNext(@Nullable TaskBaseBean baseBean) {
                super._onNext(baseBean);
                if (baseBean != null) {
                    // Records the local receive time in milliseconds on the bean before the view
                    // sees it.
                    baseBean.mSystem = System.currentTimeMillis();
                    List<TaskBean> taskList = baseBean.taskList;
                    // The guard avoids looping over a null list. A null or empty list is still
                    // passed on to showTaskList.
                    if (taskList != null && !taskList.isEmpty()) {
                        for (TaskBean task : baseBean.taskList) {
                            // Every task is marked with false before display, here and in
                            // loadEventTaskList alike.
                            task.setEventsTaskData(false);
                        }
                    }
                    ((TaskContract.TaskView) view).showTaskList(baseBean);
                }
            }
        });
    }

    @Override
    public void loadEventTaskList() {
        subscribeResult(HttpManager.getApi().getTask(1), new HttpSubscriber<TaskBaseBean>() {
            @Override
            public void _onNext(@Nullable TaskBaseBean baseBean) {
                super._onNext(baseBean);
                if (baseBean != null) {
                    baseBean.mSystem = System.currentTimeMillis();
                    List<TaskBean> taskList = baseBean.taskList;
                    if (taskList != null && !taskList.isEmpty()) {
                        for (TaskBean task : baseBean.taskList) {
                            task.setEventsTaskData(false);
                        }
                    }
                    ((TaskContract.TaskView) view).showEventTaskList(baseBean);
                }
            }
        });
    }

    @Override
    public void signIn2() {
        subscribeResult(HttpManager.getApi().signIn(), new HttpSubscriber<SignSucBean>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                ((TaskContract.TaskView) view).dismissLoading();
                ((TaskContract.TaskView) view).showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                ((TaskContract.TaskView) view).showLoading();
            }

            @Override
            public void _onNext(@Nullable SignSucBean d) {
                super._onNext(d);
                ((TaskContract.TaskView) view).dismissLoading();
                if (d != null) {
                    ((TaskContract.TaskView) view).onSignInSuccess(d);
                }
            }
        });
    }

    @Override
    public void getSignInInfo() {
        subscribeResult(HttpManager.getApi().getSignInInfo(), new HttpSubscriber<SignInBaseBean>() {
            @Override
            public void _onNext(@Nullable SignInBaseBean d) {
                super._onNext(d);
                if (d != null) {
                    List<SignInBean> score = d.score;
                    // A null or empty score list sends nothing to the view, so it keeps whatever
                    // sign-in list it already shows.
                    if (score != null && !score.isEmpty()) {
                        int size = d.score.size();
                        for (int i = 0; i < size; i++) {
                            SignInBean bean = d.score.get(i);
                            // Parses dateInfo as yyyy-MM-dd and overwrites it in place with text
                            // in the "dd MMM" or "MM月dd日" pattern, as picked by
                            // formatDateLocalized. After this the bean holds display text rather
                            // than the server date.
                            bean.dateInfo = DateTimeUtils.formatDateLocalized(DateTimeUtils.parseDate(bean.dateInfo, "yyyy-MM-dd"), "dd MMM", "MM月dd日");
                            // Only today's entry that is not signed yet gets the highlighted style.
                            if (bean.isSign) {
                                bean.mStyle = false;
                            } else if (bean.isToday == 0) {
                                bean.mStyle = false;
                            } else {
                                bean.mStyle = !bean.isSign;
                            }
                        }
                        ((TaskContract.TaskView) view).showSignInInfo(d.score);
                    }
                }
            }
        });
    }

    @Override
    public void getTaskReceive(@NotNull String taskId) {
        // Follows the same loading, error and null handling as signIn2. It sends the task id to
        // the claim call and reports success through onTaskReceived.
        subscribeResult(HttpManager.getApi().getTaskReceive(taskId), new HttpSubscriber<TaskReceiveBean>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                ((TaskContract.TaskView) view).dismissLoading();
                ((TaskContract.TaskView) view).showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                ((TaskContract.TaskView) view).showLoading();
            }

            @Override
            public void _onNext(@Nullable TaskReceiveBean d) {
                super._onNext(d);
                ((TaskContract.TaskView) view).dismissLoading();
                if (d != null) {
                    ((TaskContract.TaskView) view).onTaskReceived(d);
                }
            }
        });
    }
}
