/*
 * Turns login and SMS requests from the attached view into HttpManager API calls. Each call is
 * subscribed with an HttpSubscriber whose callbacks drive the view's loading indicator, messages
 * and success callback. login first gathers device identifiers from SpUtils, DeviceInfo and the
 * App config. sendSms reports only errors back to the view.
 */
package login;

import app.image.AppConstants;
import app.mvp.BasePresenter;
import app.cache.UserSession;
import app.util.DeviceInfo;
import app.util.SpUtils;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.base.LoginUserBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void login(int type, @NotNull String mobile, @NotNull String smsCode, @NotNull String nickName, @NotNull String userPic) {

        String oaId = SpUtils.getString(AppConstants.KEY_OAID);
        // A missing stored OAID is sent as an empty string, so the request never carries null
        // here.
        if (oaId == null || oaId.length() == 0) {
            oaId = "";
        }
        String androidId = DeviceInfo.getAndroidId();
        String user_key_market_hume = SpUtils.getString("user_key_market_hume");
        subscribeResult(
                HttpManager.getApi().getLogin(
                        type,
                        mobile,
                        mobile,
                        nickName,
                        userPic,
                        App.Companion.getConfig().uniqueId,
                        androidId,
                        oaId,
                        DeviceInfo.detectEmulator(),
                        DeviceInfo.getUserAgent(),
                        App.Companion.getConfig().deviceModel,
                        App.Companion.getConfig().osVersion,
                        2,
                        mobile,
                        smsCode,
                        user_key_market_hume
                ),
                new HttpSubscriber<LoginUserBean>() {

                    @Override
                    public void _onError(@Nullable String s, int code) {
                        super._onError(s, code);

                        view.dismissLoading();
                        view.showMessage(s);
                    }

                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onNext(@Nullable LoginUserBean loginUserBean) {
                        super._onNext(loginUserBean);
                        if (loginUserBean == null) {
                            view.dismissLoading();
                        } else {
                            view.onLoginSuccess(new UserSession(loginUserBean));
                        }
                    }
                });
    }

    @Override
    public void sendSms(@NotNull String mobile) {
        // No loading indicator is shown for this request, and success is silent. This subscriber
        // overrides the one-argument _onError, unlike login's two-argument one.
        subscribeResult(
                HttpManager.getApi().getSms(mobile, 1),
                new HttpSubscriber<JsonNull>() {
                    @Override
                    public void _onError(@Nullable String s) {
                        super._onError(s);
                        view.showMessage(s);
                    }

                    @Override
                    public void _onNext(@Nullable JsonNull baseJson) {
                        super._onNext(baseJson);
                    }
                });
    }
}
