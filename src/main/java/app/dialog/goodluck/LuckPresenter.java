/*
 * Presenter for luck cards; each method sends one API request through subscribeResult and reports
 * progress and results to the view. Card loading hands its callbacks to LuckSubscriber, which
 * reaches the view through viewOf. The switch and exchange requests use inline subscribers that
 * always show loading on start and dismiss it on success and on error.
 */
package app.dialog.goodluck;

import android.text.TextUtils;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

/**
 * 功    能：福卡Presenter
 */
public final class LuckPresenter extends BasePresenter<LuckContract.View> implements LuckContract.Presenter {

    /**
     * 供 {@link LuckSubscriber} 访问 view
     */
    public static final LuckContract.View viewOf(LuckPresenter presenter) {
        // Reads the view field at the moment of each call, so LuckSubscriber always works with the
        // view that is attached at that time.
        return presenter.view;
    }

    @Override
    public void requestLuck(int luckType, boolean showLoading) {
        // luckType is not sent with the request; LuckSubscriber only uses it to set the type of
        // each returned card.
        subscribeResult(HttpManager.getApi().getLuck(), new LuckSubscriber(showLoading, this, luckType));
    }

    @Override
    public void getLuckSwitch(int switchType) {
        subscribeResult(HttpManager.getApi().getLuckSwitch(switchType), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onNext(@Nullable JsonNull jsonNull) {
                super._onNext(jsonNull);
                view.dismissLoading();
                // The response carries no data, so the requested switchType is passed back to tell
                // the view which switch changed.
                view.onLuckSwitched(switchType);
            }

            @Override
            public void _onError(@Nullable String code, int msg) {
                super._onError(code, msg);
                view.dismissLoading();
                view.showMessage(code);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }
        });
    }

    @Override
    public void getExchangeReward(@NotNull String token) {
        subscribeResult(HttpManager.getApi().getExchangeReward(token), new HttpSubscriber<String>() {

            @Override
            public void _onNext(@Nullable String s) {
                super._onNext(s);
                view.dismissLoading();
                // A null or empty reward string dismisses loading but shows nothing.
                if (s != null && s.length() != 0)
                    view.showExchangeResult(s);
            }

            @Override
            public void _onError(@Nullable String code, int msg) {
                super._onError(code, msg);
                view.dismissLoading();
                // Error code "10001" shows the user_enter_exchange_error string resource; any
                // other code is shown as the raw code text.
                if (!TextUtils.isEmpty(code) && TextUtils.equals(code, "10001")) {
                    view.showMessageRes(R.string.user_enter_exchange_error);
                    return;
                } else {
                    view.showMessage(code);
                    return;
                }
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }
        });

    }
}
