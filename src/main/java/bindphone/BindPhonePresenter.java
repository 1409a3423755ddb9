/*
 * Sends the dialog's two server requests and routes their outcomes back to the view. sendSmsCode
 * passes the number with the value 2 and reports only errors. getBindMobile shows loading when the
 * request starts, hides it on success or on error, and on success calls onBindSuccess.
 */
package bindphone;

import app.mvp.BasePresenter;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {

    @Override
    public void sendSmsCode(@NotNull String mobile) {
        // The success result is not used here, because the dialog has already started its
        // countdown.
        subscribeResult(HttpManager.getApi().getSms(mobile, 2), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String message) {
                super._onError(message);
                view.showMessage(message);
            }

            @Override
            public void _onNext(@Nullable JsonNull o) {
                super._onNext(o);
            }
        });
    }

    @Override
    public void getBindMobile(@NotNull String mobile, @NotNull String smsCode) {
        subscribeResult(HttpManager.getApi().getBindMobile(mobile, smsCode), new HttpSubscriber<JsonNull>() {

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable JsonNull result) {
                super._onNext(result);
                // Loading is dismissed before onBindSuccess, which dismisses the dialog.
                view.dismissLoading();
                view.onBindSuccess();
            }

            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                // Dismissed on the error path as well, so the loading indicator is closed
                // whichever way the request ends.
                view.dismissLoading();
                view.showMessage(message);
            }
        });
    }

}
