/*
 * Requests the share endpoint through HttpManager and, when a result arrives, tells the attached
 * view through onShareSuccess.
 */
package share;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class SharePresenter extends BasePresenter<ShareContract.ShareView> implements ShareContract.ShareRequester {

    @Override
    public void getShare() {
        // The response is typed as JsonNull, so no data is read. The error and start callbacks
        // only defer to HttpSubscriber, and only _onNext reaches the view.
        subscribeResult(HttpManager.getApi().getShare(), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
            }

            @Override
            public void _onStart() {
                super._onStart();
            }

            @Override
            public void _onNext(@Nullable JsonNull data) {
                super._onNext(data);
                view.onShareSuccess();
            }
        });
    }
}
