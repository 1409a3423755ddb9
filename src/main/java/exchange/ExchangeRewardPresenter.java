/*
 * Sends an exchange code to the HTTP API and turns the outcome into calls on the attached
 * ExchangeView. Loading is shown when the request starts and hidden on either outcome. A non-empty
 * success string goes to onExchangeResult, the error message "10001" becomes an empty result, and
 * any other error message is shown as it is.
 */
package exchange;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import exchange.ExchangeContract.ExchangePresenter;
import exchange.ExchangeContract.ExchangeView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExchangeRewardPresenter extends BasePresenter<ExchangeView> implements ExchangePresenter {
    /**
     * Returns the attached view typed as BaseView, so callers cast it back to ExchangeView.
     */
    public static final BaseView getView(ExchangeRewardPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void getExchangeReward(@NotNull String code) {
        this.subscribeResult(HttpManager.getApi().getExchangeReward(code), new HttpSubscriber<String>() {
            @Override
            public void _onError(@Nullable String message, int type) {
                super._onError(message, type);
                ((ExchangeView)ExchangeRewardPresenter.getView(ExchangeRewardPresenter.this)).dismissLoading();
                // Example: message "10001" becomes onExchangeResult(""), which the dialog shows as
                // its inline tip. Messages such as "500", or a null message, go to showMessage
                // unchanged.
                if (!TextUtils.isEmpty(message) && TextUtils.equals(message, "10001")) {
                    ((ExchangeView)ExchangeRewardPresenter.getView(ExchangeRewardPresenter.this)).onExchangeResult("");
                } else {
                    ((ExchangeView)ExchangeRewardPresenter.getView(ExchangeRewardPresenter.this)).showMessage(message);
                }

            }

            @Override
            public void _onStart() {
                super._onStart();
                ((ExchangeView)ExchangeRewardPresenter.getView(ExchangeRewardPresenter.this)).showLoading();
            }

            @Override
            public void _onNext(@Nullable String s) {
                super._onNext(s);
                ((ExchangeView)ExchangeRewardPresenter.getView(ExchangeRewardPresenter.this)).dismissLoading();
                // For an empty or null body, this callback makes no view call beyond hiding
                // loading, so the dialog stays open.
                if (!TextUtils.isEmpty(s)) {
                    ((ExchangeView)ExchangeRewardPresenter.getView(ExchangeRewardPresenter.this)).onExchangeResult(s);
                }

            }
        });
    }
}
