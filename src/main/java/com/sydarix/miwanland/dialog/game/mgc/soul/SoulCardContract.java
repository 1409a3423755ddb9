/*
 * Declares the four requests a Mgc soul-card screen can make and the view callbacks that answer
 * them. A deposit reports only whether it succeeded.
 */
package com.sydarix.miwanland.dialog.game.mgc.soul;

import com.sydarix.miwanland.bean.game.SoulCardBaseBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

/**
 * Contract of the Mgc soul-card screens (SoulCardActivity, SoulCardDialog) and their presenter.
 */
public final class SoulCardContract {
    public interface SoulCardViewApi extends BaseView {
        void showCards(@NotNull SoulCardBaseBean base);

        void showTasks(@NotNull SoulCardBaseBean base);

        void showExchangeSuccess(@NotNull String taskId, @NotNull String coin);

        void showDepositResult(boolean success);
    }

    public interface Presenter {
        void requestCards();

        void requestTasks();

        /**
         * taskId may be null, and the presenter then reports success with an empty id.
         */
        void requestExchange(@Nullable String taskId);

        void requestDepositCard();
    }
}
