/*
 * Sends a new nickname to the server and drives the view's loading state around the call. On
 * success it reports back the name it was given; on failure it reports the error text. The view
 * must be attached first, because every callback uses the inherited view field.
 */
package com.sydarix.miwanland.ui.user.name;

import app.mvp.BasePresenter;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserNamePresenter extends BasePresenter<UserNameContract.View> implements UserNameContract.Presenter {
    @Override // com.sydarix.miwanland.ui.user.name.UserNameContract.Presenter
    public void updateName(@NotNull final String name) {
        // Only the name is supplied; the second updateHeadName argument is left as an empty
        // string.
        subscribeResult(HttpManager.getApi().updateHeadName(name, ""), new HttpSubscriber<JsonNull>() {
            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onNext(@Nullable JsonNull data) {
                super._onNext(data);
                view.dismissLoading();
                view.onNameSaved(name);
            }

            @Override // com.sydarix.miwanland.http.HttpSubscriber
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
            }
        });
    }
}
