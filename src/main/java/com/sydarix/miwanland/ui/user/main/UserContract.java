/*
 * Pairs the user page's view with its presenter. In UserPresenter, checkExchange and loadRealName
 * end in showExchange, loadRealNameStatus ends in showRealNameStatus, and each other presenter
 * action ends in its matching show method.
 */
package com.sydarix.miwanland.ui.user.main;

import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.base.BannerBean;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

public final class UserContract {
    public interface View extends BaseView {
        /**
         * realFlag comes from the real-name request that runs after the user-info check passes.
         */
        void showExchange(@NotNull UserInfoBean userInfoBean, boolean realFlag);

        void showKf(@NotNull KFBean kfBean);

        void showMenu(@NotNull List<? extends BannerBean> list);

        void showRealNameStatus(boolean realFlag);

        void showTeenagerCheck(boolean checked);

        void showUserInfo(@NotNull UserInfoBean userInfoBean);

        void showVipLevel(@NotNull VipLevelBean vipLevelBean);
    }

    public interface Presenter {
        void checkExchange();

        void getKF();

        void getTeenagerCheck();

        void getVipLevel();

        void loadMenuItems();

        void loadRealName(@NotNull UserInfoBean userInfoBean);

        void loadRealNameStatus();

        void loadUserInfo();
    }
}
