/*
 * Pairs the Unity reward presenter's calls with the view callbacks they lead to. Beyond the task
 * reward set it adds a deposit card check and a token hand-off that yields a JSON string. It also
 * adds a task coin ladder step that defers to loadSortedTaskCoins, and a score path that ends in
 * showScoreInUnity.
 */
package com.sydarix.miwanland.ui.game.tbj.unity3d;

import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class UnityRewardContract {
   public interface UnityRewardPresenter {
      void receiveLuck(@Nullable String code, @Nullable String state);

      void loadTaskRed();

      void loadGameScore();

      void loadDrataNia(boolean showLoading);

      void loadScoreByCode(@Nullable String code);

      void loadDepositCard();

      void loadTaskCoinLadder();

      void getGifShow();

      void getTaskCoinClaim(int position, @NotNull String taskId);

      /**
       * Makes no request; builds the payload from App config and ends in passTokenJson.
       */
      void sendTokenToUnity();

      void loadSortedTaskCoins();

      void loadScore();
   }

   public interface UnityRewardView extends BaseView {
      void showScoreInUnity(@NotNull ScoreBean score);

      void showScore(@NotNull ScoreBean score);

      void passTokenJson(@NotNull String json);

      void showScoreWithCode(@NotNull ScoreBean score, @Nullable String code);

      void showDrataNia(boolean showLoading, @Nullable CardBean card);

      void showTaskRed(boolean red);

      void showLuckReward(@NotNull String id);

      void showGifShow(@Nullable GifShowBean gif);

      void showTaskCoins(@NotNull List<? extends TaskCoinBean> taskCoins);

      void showTaskCoinClaim(int position, @NotNull TaskReceiveBean reward);

      void showDepositCard(boolean hasCard);

      /**
       * The presenter hands loadSortedTaskCoins to this method instead of calling it directly, so
       * when it runs is up to the view.
       */
      void runWhenReady(@NotNull Runnable action);
   }
}
