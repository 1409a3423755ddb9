/*
 * Pairs the presenter calls for the task reward screen with the view callbacks they lead to, so
 * the implementation's loads end in the show methods below or in BaseView's loading and message
 * calls.
 */
package com.sydarix.miwanland.ui.game.sfdbz;

import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class TaskRewardContract {
   public interface TaskRewardPresenter {
      void receiveLuck(@Nullable String code, @Nullable String state);

      void loadTaskRed();

      void loadGameScore();

      void loadDrataNia(boolean showLoading);

      void loadScoreByCode(@Nullable String code);

      void loadTaskCoins();

      void getGifShow();

      /**
       * position is not sent to the server; the implementation hands it back unchanged in
       * showTaskCoinClaim so the view can find the claimed row.
       */
      void getTaskCoinClaim(int position, @NotNull String taskId);
   }

   public interface TaskRewardView extends BaseView {
      void showScore(@NotNull ScoreBean score);

      void showScoreWithCode(@NotNull ScoreBean score, @Nullable String code);

      /**
       * showLoading echoes the flag given to loadDrataNia, which lets the view tell a quiet load
       * from a visible one.
       */
      void showDrataNia(boolean showLoading, @Nullable CardBean card);

      void showTaskRed(boolean red);

      void showLuckReward(@NotNull String id);

      void showGifShow(@Nullable GifShowBean gif);

      void showTaskCoins(@NotNull List<? extends TaskCoinBean> taskCoins);

      void showTaskCoinClaim(int position, @NotNull TaskReceiveBean reward);
   }
}
