package com.sydarix.miwanland.dialog.game.tbj.soul;

import com.sydarix.miwanland.bean.game.SoulCardBaseBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

/**
 * Contract of the Tbj soul-card screens (TbjSoulCardActivity, TbjSoulCardDialog) and their
 * presenter; every request names its game type.
 */
public final class SoulCardContract {
    public interface View extends BaseView {
        void onSoulCardLoaded(@NotNull SoulCardBaseBean base);

        void onTaskLoaded(@NotNull SoulCardBaseBean base);

        void onExchangeSuccess(@NotNull String taskId, @NotNull String coin);

        void onDepositResult(boolean isContinue);
    }

    public interface Presenter {
        void getSoulCard(int gameType);

        void getSoulCardTask(int gameType);

        void exchangeCard(int gameType, @Nullable String taskId);

        void loadDepositCard();
    }
}
