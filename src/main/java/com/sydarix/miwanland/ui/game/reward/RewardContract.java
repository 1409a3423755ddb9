/*
 * Pairs the reward screen's presenter calls with the view callbacks that RewardPresenterImpl fires
 * on their results. Each RewardPresenter method leads to one RewardView show method when it
 * succeeds.
 */
package com.sydarix.miwanland.ui.game.reward;

import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class RewardContract {
	public interface RewardPresenter {

		void loadTaskRed();

		void loadScoreWithTip(@Nullable String tip);

		/**
		 * taskType is not sent to the server; it only comes back with the result in
		 * showTaskReceive.
		 */
		void getTaskCoinClaim(int taskType, @NotNull String taskId);

		void loadScore();

		void loadDrataNia(boolean showLoading);

		void loadDepositCard();

		void getGifShow();

		void receiveLuck(@Nullable String activityId, @Nullable String type);

		void loadTaskCoin();
	}

	public interface RewardView extends BaseView {

		void showLuckReceive(@NotNull String it);

		void showTaskRed(boolean it);

		void showScoreDetail(@NotNull ScoreBean it, @Nullable String tip);

		void showGifShow(@Nullable GifShowBean it);

		/**
		 * showLoading is the value the caller passed to loadDrataNia, so the view can tell a
		 * user request from a quiet refresh.
		 */
		void showDrataNia(boolean showLoading, @Nullable CardBean it);

		void showScore(@NotNull ScoreBean it);

		/**
		 * The presenter has already set each bean's taskCoin to 0, and the list is never empty.
		 */
		void showTaskCoins(@NotNull List<? extends TaskCoinBean> it);

		void showDepositCard(boolean it);

		void showTaskReceive(int taskType, @NotNull TaskReceiveBean result);

	}
}
