/*
 * Declares the view and presenter interfaces for the soul card dialog. The presenter's load,
 * exchange and deposit calls report back through the view's show methods, which take non-null data
 * apart from the deposit flag.
 */
package com.sydarix.miwanland.dialog.game.szxsj;

import com.sydarix.miwanland.bean.game.SoulCardBaseBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class SzxsjContract {
    public interface SzxsjView extends BaseView {
        void showSoulTasks(@NotNull SoulCardBaseBean data);

        void showSoulCards(@NotNull SoulCardBaseBean data);

        /**
         * cardId is the id that was requested, or an empty string; coin is taken from the exchange
         * response.
         */
        void showExchangeResult(@NotNull String cardId, @NotNull String coin);

        void showDepositResult(boolean isSuc);
    }

    public interface SzxsjPresenter {
        void loadSoulTasks();

        void loadSoulCards();

        void exchangeCard(@Nullable String cardId);

        void loadDepositCard();
    }
}
