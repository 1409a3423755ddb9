/*
 * Pairs the view and presenter interfaces for exchange codes: the presenter takes a code, and the
 * view receives a result string.
 */
package exchange;

import app.mvp.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExchangeContract {
    public interface ExchangeView extends BaseView {
        void onExchangeResult(@Nullable String result);
    }

    public interface ExchangePresenter {
        void getExchangeReward(@NotNull String code);
    }

}
