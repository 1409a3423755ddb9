/*
 * Defines the VIP screen's MVP pair: the presenter fetches level data, daily tasks and reward
 * claims, and the view receives each result through a matching callback.
 */
package com.sydarix.miwanland.ui.user.vip;

import app.mvp.BaseView;

import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.activity.VipTaskItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VipContract {

    /**
     * 监听
     */
    public interface VipViewContract extends BaseView {

        /**
         * day_finish is the count shown against the size of tasks.
         */
        void onTasksLoaded(int day_finish, @NotNull List<? extends VipTaskItemBean> tasks);   //日常完成

        void onLevelLoaded(@NotNull VipLevelBean bean);

        void onVipReceived(@NotNull String taskId,@NotNull String taskCoin);   //领取游戏货
    }

    public interface VipPresenterContract {

        void getVipLevel();   //各等级数据

        void getVipTask();   //每天任务

        void getVipReceive(@NotNull String taskId);   //点击领取游戏货
    }
}
