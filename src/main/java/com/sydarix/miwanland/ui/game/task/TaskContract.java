/*
 * Declares the contract between the task screen and its presenter. The presenter side names
 * requests for scores, a red marker, a card, a gift display, luck claims and coin tasks, and the
 * view side names the calls that display each result.
 */
package com.sydarix.miwanland.ui.game.task;

import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class TaskContract {
    public interface Presenter {
        void claimLuck(@Nullable String activityId, @Nullable String code);

        void loadTaskRed();

        void loadGameScore();

        void loadDrataNia(boolean showLoading);

        void loadScoreAndShow(@Nullable String role);

        void loadTaskCoinLadder();

        void getGifShow();

        /**
         * TaskPresenter hands position back unchanged to showTaskClaimed, which ties the reply to
         * the claimed row.
         */
        void getTaskCoinClaim(int position, @NotNull String taskId);

        void loadTaskCoins();
    }

    public interface View extends BaseView {
        void showScore(@NotNull ScoreBean score);

        void showScoreDetail(@NotNull ScoreBean score, @Nullable String role);

        void showDrataNia(boolean showLoading, @Nullable CardBean card);

        void setTaskRedVisible(boolean show);

        void showLuckResult(@NotNull String price);

        void showGifShow(@Nullable GifShowBean gifShow);

        void showTaskCoins(@NotNull List<? extends TaskCoinBean> list);

        void showTaskClaimed(int position, @NotNull TaskReceiveBean data);

        /**
         * TaskPresenter passes a callback that reloads the coin tasks.
         */
        void showTaskCoinLadder(@NotNull Runnable callback);
    }
}
