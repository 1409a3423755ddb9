/*
 * Sends the PIN and mode to the server through HttpManager and turns the result into view calls.
 * The loading indicator is shown on start and hidden on success or error. On success, mode 0
 * reports the mode closed and any other mode reports it opened. An error message of exactly
 * "errorPwd" becomes onPasswordError; any other error, including an empty one, is passed to
 * showMessage.
 */
package teenager;

import android.text.TextUtils;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class TeenagePresenter extends BasePresenter<TeenageContract.TeenageView>
        implements TeenageContract.PasswordCallback {

    @Override
    public void getTeenager(@NotNull final String password,
                            final int mode) {

        subscribeResult(HttpManager.getApi().getTeenager(password, mode),
                new HttpSubscriber<JsonNull>() {
                    @Override
                    public void _onError(@Nullable String error, int code) {
                        super._onError(error, code);
                        view.dismissLoading();
                        if (TextUtils.isEmpty(error) ||
                                !TextUtils.equals("errorPwd", error)) {
                            view.showMessage(error);
                        } else {
                            view.onPasswordError();
                        }

                    }

                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onNext(@Nullable JsonNull jsonNull) {
                        super._onNext(jsonNull);
                        view.dismissLoading();
                        // Mode 0 was a close request, so success means teen mode is now off.
                        if (mode == 0) {
                            view.onModeChanged(false);
                        } else {
                            view.onModeChanged(true);
                        }
                    }
                });

    }

}
