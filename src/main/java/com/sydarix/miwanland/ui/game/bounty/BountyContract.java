/*
 * Declares the two sides of the bounty screen: BountyPresenter methods each start one request, and
 * BountyView methods receive the results. Each view callback is driven by one presenter call in
 * BountyPresenterImpl.
 */
package com.sydarix.miwanland.ui.game.bounty;

import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.game.BjTaskBean;
import com.sydarix.miwanland.bean.game.ScoreBean;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class BountyContract {
	public interface BountyView extends BaseView {

		void showScore(@NotNull ScoreBean it);

		void showDrataNia(boolean showLoading, @Nullable CardBean it);

		void showLuckReceive(@NotNull String it);

		/**
		 * payment is the server's reply text, or "0" when that reply was null or empty; taskId is
		 * echoed from the request.
		 */
		void showBjReceive(@NotNull String taskId, @NotNull String payment);

		void showGifShow(@Nullable GifShowBean it);

		void showTaskRed(boolean it);

		void showBjList(boolean showLoading, int page, @Nullable List<? extends BjTaskBean> it);

		void onUploadSuccess();

		void showDepositCard(boolean it);

		void showScoreDetail(@NotNull ScoreBean it, @Nullable String tip);

	}

	public interface BountyPresenter {

		void loadBjList(boolean showLoading, int page);

		void loadTaskRed();

		/**
		 * tip is handed back unchanged to showScoreDetail.
		 */
		void loadScoreWithTip(@Nullable String tip);

		void receiveLuck(@Nullable String activityId, @Nullable String type);

		void loadScore();

		void loadDrataNia(boolean showLoading);

		void loadDepositCard();

		void getGifShow();

		void getBjReceive(@NotNull String taskId);

		void uploadGameFile(int type, @NotNull File file);

	}
}
