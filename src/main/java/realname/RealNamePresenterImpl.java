/*
 * Sends the entered name and id number to the server and reports back to the view: loading shows
 * on start and hides on error or response, and a true response is saved locally and switches the
 * view to its verified state.
 */
package realname;

import app.mvp.BasePresenter;
import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RealNamePresenterImpl extends BasePresenter<RealNameContract.RealNameView>
        implements RealNameContract.RealNamePresenter {

    @Override
    public void saveRealName(@NotNull String realName, @NotNull String idNo) {
        subscribeResult(HttpManager.getApi().saveRealName(realName, idNo), new HttpSubscriber<Boolean>() {
            @Override
            public void _onError(@Nullable String result, int code) {
                super._onError(result, code);
                view.dismissLoading();
                view.showMessage(result);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable Boolean response) {
                super._onNext(response);
                view.dismissLoading();
                // A null or false body counts as failure and shows a fixed error string, while a
                // request error shows the message text passed to _onError; only a true body stores
                // the "user_key_real" flag before calling showVerifiedState.
                if (response != null && response) {
                    SpUtils.put("user_key_real", true);
                    view.showVerifiedState();
                } else {
                    view.showMessageRes(R.string.user_real_error2);
                }
            }
        });
    }
}
