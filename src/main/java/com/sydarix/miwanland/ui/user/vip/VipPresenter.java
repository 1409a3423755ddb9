/*
 * Fetches VIP level, daily tasks and task reward claims through the shared HTTP API, handing each
 * parsed response to the VIP view. Only claims drive the loading indicator.
 */
package com.sydarix.miwanland.ui.user.vip;

import app.mvp.BasePresenter;

import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.activity.VipTaskBaseBean;
import com.sydarix.miwanland.bean.activity.VipTaskItemBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VipPresenter extends BasePresenter<VipContract.VipViewContract> implements VipContract.VipPresenterContract {

    @Override
    public void getVipLevel() {
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {
            @Override
            public void _onNext(@Nullable VipLevelBean vipLevelBean) {

                super._onNext(vipLevelBean);
                // Null responses are skipped; setNext runs on the bean before the view reads it.
                if(vipLevelBean != null) {
                    vipLevelBean.setNext();
                    view.onLevelLoaded(vipLevelBean);
                }
            }
        });
    }

    @Override     //点击领取游戏货
    public void getVipReceive(@NotNull final String taskId) {
        subscribeResult(HttpManager.getApi().getVipReceive(taskId), new HttpSubscriber<String>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                view.dismissLoading();
                view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                // Both the success and error paths below dismiss this indicator.
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable String msg) {
                super._onNext(msg);
                view.dismissLoading();
                String taskCoin;
                // A null or empty response becomes an empty coin string, because the view callback
                // takes a non-null value.
                if (msg != null && msg.length() != 0) {
                    taskCoin = msg;
                } else {
                    taskCoin = "";
                }
                view.onVipReceived(taskId, taskCoin);

            }
        });
    }

    @Override   //每天任务
    public void getVipTask() {
        subscribeResult(HttpManager.getApi().getVipTask(), new HttpSubscriber<VipTaskBaseBean>() {
            @Override
            public void _onNext(@Nullable VipTaskBaseBean bean) {
                super._onNext(bean);
                if (bean == null) return;

                ArrayList<VipTaskItemBean> list = new ArrayList<>();
                // getDataCount fills list with the task rows and returns the count the view shows
                // as daily progress.
                int day_finish = bean.getDataCount(list);

                view.onTasksLoaded(day_finish,list);
            }
        });
    }
}
