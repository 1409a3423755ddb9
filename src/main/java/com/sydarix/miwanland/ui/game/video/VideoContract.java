/*
 * Declares the two sides of the video game screen. Presenter methods start requests, and
 * VideoPresenter answers each one through a matching View callback, often together with the
 * showLoading, dismissLoading and message methods the View inherits from BaseView.
 */
package com.sydarix.miwanland.ui.game.video;

import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.bean.game.SdpBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

/**
 * Contract between the video game screen and VideoPresenter. Each presenter call answers through
 * the View callbacks.
 */
public final class VideoContract {
    public interface View extends BaseView {
        /**
         * Receives the offer sdp that was sent together with the reply; on failure it gets an
         * empty sdp and a null result.
         */
        void showSdp(@Nullable String sdpUrl, @Nullable SdpBean result);

        void showScore(@NotNull ScoreBean it);

        void showAppScore(@NotNull ScoreBean score);

        void showScoreDetail(@NotNull ScoreBean score, @Nullable String scoreType);

        void showDrataNia(boolean isShow, @Nullable CardBean result);

        void showTaskRed(boolean result);

        void showLuckReceive(@NotNull String result);

        void showGifShow(@Nullable GifShowBean result);

        /**
         * The list arrives sorted by taskTabType, with taskCoin and mIndex already filled in by
         * loadTaskCoins.
         */
        void showTaskCoins(@NotNull List<? extends TaskCoinBean> result);

        /**
         * taskIndex is the value given to getTaskCoinClaim, echoed back so the view knows which
         * entry was claimed.
         */
        void showTaskCoinClaim(int taskIndex, @NotNull TaskReceiveBean result);

        void showDeposit(boolean result);

        /**
         * Lets the view choose when and on which thread the runnable runs; loadTaskCoinLadder uses
         * it to start loadTaskCoins.
         */
        void runTask(@NotNull Runnable it);
    }

    public interface Presenter {

        void requestWebRtc(@NotNull String sdp, @NotNull String url, @NotNull String webRTc);

        void receiveLuck(@Nullable String luckId, @Nullable String luckCode);

        void loadTaskRed();

        void loadGameScore();

        void loadDrataNia(boolean isShow);

        void loadScoreDetail(@Nullable String scoreType);

        void loadDepositCard();

        void loadTaskCoinLadder();

        void getGifShow();

        void getTaskCoinClaim(int taskIndex, @NotNull String taskId);

        void loadTaskCoins();

        void loadRankScore();
    }
}
