/*
 * Drives the reward screen with the same request pattern as the bounty presenter. Each method gets
 * a call from HttpManager.getApi(), filling in game type, seat or machine values from
 * App.Companion's config where needed, and hands it to subscribeResult with a subscriber that
 * updates the view. Calls made on user action open a spinner in _onStart and show the server
 * message in _onError. loadTaskRed, loadScore and getGifShow override only _onNext and so react
 * only to results. The task coin list and claim calls exist only on this screen.
 */
package com.sydarix.miwanland.ui.game.reward;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.http.HttpApi;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * View calls go through the view field inherited from BasePresenter, which the anonymous
 * subscribers reach as RewardPresenterImpl.this.view.
 */
public class RewardPresenterImpl extends BasePresenter<RewardContract.RewardView> implements RewardContract.RewardPresenter {
   // Gives the separate subscriber classes access to the presenter's view
   public static final BaseView viewOf(RewardPresenterImpl presenter) {
      return presenter.view;
   }

   @Override
   public void receiveLuck(@Nullable String activityId, @Nullable String type) {
      this.subscribeResult(HttpManager.getApi().getLuckReceive(activityId, type), new HttpSubscriber<String>() {
         @Override
         public void _onError(@Nullable String message, int code) {
            super._onError(message, code);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showLoading();
         }

         @Override
         public void _onNext(@Nullable String it) {
            super._onNext(it);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            // A null or empty reply just closes the spinner; only real text reaches
            // showLuckReceive.
            if (it != null && it.length() != 0) {
               rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
               rewardView.showLuckReceive(it);
            }

         }
      });
   }

   @Override
   public void loadTaskRed() {
      // Game type is read from the config each time the method runs.
      this.subscribeResult(HttpManager.getApi().getTaskRed(App.Companion.getConfig().getGameType()), new HttpSubscriber<Boolean>() {
         @Override
         public void _onNext(@Nullable Boolean it) {
            super._onNext(it);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            // No body means no red mark, so showTaskRed gets false for null.
            boolean hasRed;
            if (it != null) {
               hasRed = it;
            } else {
               hasRed = false;
            }

            rewardView.showTaskRed(hasRed);
         }
      });
   }

   @Override
   public void loadScore() {
      HttpApi api = HttpManager.getApi();
      App.Companion app = App.Companion;
      // Game type, seat and machine come from App's config; the last argument is the fixed value
      // 2, the same as in loadScoreWithTip.
      this.subscribeResult(api.getGameScore(app.getConfig().getGameType(), app.getConfig().getSeat(), app.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
         @Override
         public void _onNext(@Nullable ScoreBean it) {
            super._onNext(it);
            if (it != null) {
               // setAppConfig runs on the bean before display; a null body is dropped without any
               // message.
               it.setAppConfig();

               RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
               rewardView.showScore(it);
            }

         }
      });
   }

   @Override
   public void loadDrataNia(boolean showLoading) {
      // The subscriber keeps showLoading, so a quiet refresh opens no spinner and shows no error.
      this.subscribeResult(HttpManager.getApi().getDrataNia(), new DrataNiaSubscriber(showLoading, this));
   }

   @Override
   public void loadScoreWithTip(@Nullable final String tip) {
      HttpApi api = HttpManager.getApi();
      App.Companion app = App.Companion;
      // Same request as loadScore, but with a spinner, error text and the tip handed through.
      this.subscribeResult(api.getGameScore(app.getConfig().getGameType(), app.getConfig().getSeat(), app.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
         @Override
         public void _onError(@Nullable String message, int code) {
            super._onError(message, code);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showLoading();
         }

         @Override
         public void _onNext(@Nullable ScoreBean it) {
            super._onNext(it);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            // Null is turned into the home_score_error message rather than reaching
            // showScoreDetail, whose score argument is non-null.
            if (it == null) {
               rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
               rewardView.showMessageRes(R.string.home_score_error);
            } else {
               rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
               rewardView.showScoreDetail(it, tip);
            }

         }
      });
   }

   @Override
   public void loadDepositCard() {
      this.subscribeResult(HttpManager.getApi().getDepositCard(), new HttpSubscriber<Boolean>() {
         // The deposit card check follows the same spinner-and-message pattern as the other user
         // calls.
         @Override
         public void _onError(@Nullable String message, int code) {
            super._onError(message, code);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showLoading();
         }

         @Override
         public void _onNext(@Nullable Boolean it) {
            super._onNext(it);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            boolean hasCard;
            // Null is read as no card.
            if (it != null) {
               hasCard = it;
            } else {
               hasCard = false;
            }

            rewardView.showDepositCard(hasCard);
         }
      });
   }

   @Override
   public void loadTaskCoin() {
      // The task list is fetched for the game type taken from the config.
      this.subscribeResult(HttpManager.getApi().getTaskCoin(App.Companion.getConfig().getGameType()), new HttpSubscriber<List<? extends TaskCoinBean>>() {
         @Override
         public void _onError(@Nullable String message, int code) {
            // On failure, the spinner opened in _onStart is closed before the server's message is
            // shown.
            super._onError(message, code);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showLoading();
         }

         @Override
         public void _onNext(@Nullable List<? extends TaskCoinBean> it) {
            super._onNext(it);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            // Null and empty lists both end in the game_task_empty message, so showTaskCoins only
            // ever sees a non-empty list.
            if (it != null && !it.isEmpty()) {
               Iterator<? extends TaskCoinBean> iterator = it.iterator();

               // Walks the whole list first, zeroing taskCoin on each bean, and only after the
               // last element does it call showTaskCoins and break out; for a list of three beans,
               // three setTaskCoin(0) calls come before the single showTaskCoins call.
               while(true) {

                  if (!iterator.hasNext()) {
                     rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
                     rewardView.showTaskCoins(it);
                     break;
                  }

                  TaskCoinBean element = iterator.next();
                  // The beans are changed in place, so the list handed to the view is the same
                  // object with every taskCoin at 0.
                  element.setTaskCoin(0);
               }
            } else {
               rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
               rewardView.showMessageRes(R.string.game_task_empty);
            }

         }
      });
   }

   @Override
   public void getGifShow() {
      this.subscribeResult(HttpManager.getApi().getGifShow(), new HttpSubscriber<GifShowBean>() {
         @Override
         public void _onNext(@Nullable GifShowBean it) {
            super._onNext(it);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            // Passes the bean on even when null.
            rewardView.showGifShow(it);
         }
      });
   }

   @Override
   public void getTaskCoinClaim(final int taskType, @NotNull final String taskId) {
      // Only the game type and taskId are sent; taskType is final so the callback can hand it back
      // to showTaskReceive.
      this.subscribeResult(HttpManager.getApi().getTaskCoinClaim(App.Companion.getConfig().getGameType(), taskId), new HttpSubscriber<TaskReceiveBean>() {
         @Override
         public void _onError(@Nullable String message, int code) {
            super._onError(message, code);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showMessage(message);
         }

         @Override
         public void _onStart() {
            super._onStart();
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.showLoading();
         }

         @Override
         public void _onNext(@Nullable TaskReceiveBean it) {
            super._onNext(it);
            RewardContract.RewardView rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
            rewardView.dismissLoading();
            // A null result closes the spinner and shows nothing else.
            if (it != null) {
               rewardView = (RewardContract.RewardView)RewardPresenterImpl.this.view;
               rewardView.showTaskReceive(taskType, it);
            }

         }
      });
   }
}
