/*
 * Pairs the login view, which receives the resulting UserSession, with the presenter that sends
 * SMS codes and performs login.
 */
package login;

import app.mvp.BaseView;
import app.cache.UserSession;

import org.jetbrains.annotations.NotNull;

public final class LoginContract {


    public interface View extends BaseView {
        void onLoginSuccess(@NotNull UserSession event);

    }

    public interface Presenter {
        void login(int type, @NotNull String mobile, @NotNull String smsCode, @NotNull String nickName, @NotNull String userPic);

        void sendSms(@NotNull String mobile);
    }
}
