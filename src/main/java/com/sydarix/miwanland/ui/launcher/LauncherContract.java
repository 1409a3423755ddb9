/*
 * Defines how the launcher screen and its presenter talk to each other. The view receives the end
 * of startup, the loading state that ends the login chain, and customer-service data. The
 * presenter exposes the WeChat login steps, the account checks that follow login, and the startup,
 * statistics and service-info calls.
 */
package com.sydarix.miwanland.ui.launcher;

import com.sydarix.miwanland.bean.user.KFBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.UserSession;
import app.mvp.BaseView;

public final class LauncherContract {

    public interface View extends BaseView {
        /**
         * Called from the background thread that LauncherPresenter.initialize starts, so an
         * implementation that touches widgets must switch to the main thread itself.
         */
        void onStartupDone();

        /**
         * The presenter passes 0 when the login chain ends and 1 when the server reports
         * ERROR_TOKEN_INVALID.
         */
        void setLoadingState(int state);

        /**
         * Invoked only from getKF, and only when the response body is non-null.
         */
        void showKF(@NotNull KFBean kfBean);
    }

    public interface Presenter {
        /**
         * showLoading controls whether the view's loading indicator appears when the request
         * starts. The login chain passes false.
         */
        void checkRealName(boolean showLoading, @Nullable UserSession userSession);

        void checkShield(@Nullable UserSession userSession);

        void checkTeenagerMode(@Nullable UserSession userSession);

        void checkVipStatus(@Nullable UserSession userSession);

        void getDuelOne();

        void getKF();

        void getUnionID(@NotNull String accessToken, @NotNull String openid);

        void initialize();

        void loginWithWechat(int type, @NotNull String openId, @NotNull String unionId, @NotNull String nickName, @NotNull String userPic);

        void reportStatistics();

        void requestAccessToken(@NotNull String code);
    }

}
