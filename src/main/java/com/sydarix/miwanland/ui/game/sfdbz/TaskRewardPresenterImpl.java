/*
 * Drives the task reward screen: each load method issues one request from HttpManager's API, hands
 * it to subscribeResult with a subscriber, and that subscriber turns the result into view calls.
 * Four loads (luck receive, score by code, task coins, coin claim) show a loading indicator on
 * start and dismiss it with a message on error. Task red, game score and gif override only
 * _onNext, so their failures produce nothing beyond the base subscriber. The card load uses its
 * own subscriber with a quiet mode. Game type, seat and machine id are read from App's config at
 * each call, not cached.
 */
package com.sydarix.miwanland.ui.game.sfdbz;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;
import com.sydarix.miwanland.ui.game.sfdbz.TaskRewardContract.TaskRewardView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class TaskRewardPresenterImpl extends BasePresenter<TaskRewardView> implements TaskRewardContract.TaskRewardPresenter {
   // Gives the separate exclusive card subscriber access to the protected view.
   public static final TaskRewardView viewOf(TaskRewardPresenterImpl presenter) {
      return presenter.view;
   }

   @Override
   public void receiveLuck(@Nullable String code, @Nullable String state) {
      // code and state go into the request unchecked, nulls included.
      this.subscribeResult(HttpManager.getApi().getLuckReceive(code, state), new HttpSubscriber<String>() {
         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            TaskRewardPresenterImpl.this.view.dismissLoading();
            TaskRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            TaskRewardPresenterImpl.this.view.showLoading();
         }

         @Override
         public void _onNext(@Nullable String strId) {
            super._onNext(strId);
            TaskRewardPresenterImpl.this.view.dismissLoading();
            // A null or empty id only clears the loading indicator; no reward is shown and no
            // message appears.
            if (strId != null && strId.length() != 0) {
               TaskRewardPresenterImpl.this.view.showLuckReward(strId);
            }

         }
      });
   }

   @Override
   public void loadTaskRed() {
      this.subscribeResult(HttpManager.getApi().getTaskRed(App.Companion.getConfig().getGameType()), new HttpSubscriber<Boolean>() {
         @Override
         public void _onNext(@Nullable Boolean red) {
            super._onNext(red);
            // A null body is read as false, so the view is always called with a definite value
            // rather than skipped.
            TaskRewardPresenterImpl.this.view.showTaskRed(red != null ? red : false);
         }
      });
   }

   @Override
   public void loadGameScore() {
      // Same request as loadScoreByCode; this version has no loading indicator and drops a null
      // body silently.
      this.subscribeResult(HttpManager.getApi().getGameScore(App.Companion.getConfig().getGameType(), App.Companion.getConfig().getSeat(), App.Companion.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
         @Override
         public void _onNext(@Nullable ScoreBean scoreBean) {
            super._onNext(scoreBean);
            if (scoreBean != null) {
               // setAppConfig runs before the view sees the bean; loadScoreByCode does not call
               // it, so a bean shown there has not been through this step.
               scoreBean.setAppConfig();
               TaskRewardPresenterImpl.this.view.showScore(scoreBean);
            }

         }
      });
   }

   /**
    * Callbacks live in DrataNiaSubscriber, which reaches the protected view through viewOf.
    */
   @Override
   public void loadDrataNia(boolean showLoading) {
      // The presenter itself is passed so the subscriber looks up the view when each callback
      // fires, not when the load starts.
      this.subscribeResult(HttpManager.getApi().getDrataNia(), new DrataNiaSubscriber(showLoading, this));
   }

   @Override
   public void loadScoreByCode(@Nullable String code) {
      // Same score request as loadGameScore, but with a loading indicator, an error message, and
      // code carried through the closure to showScoreWithCode.
      this.subscribeResult(HttpManager.getApi().getGameScore(App.Companion.getConfig().getGameType(), App.Companion.getConfig().getSeat(), App.Companion.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            TaskRewardPresenterImpl.this.view.dismissLoading();
            TaskRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            TaskRewardPresenterImpl.this.view.showLoading();
         }

         @Override
         public void _onNext(@Nullable ScoreBean scoreBean) {
            super._onNext(scoreBean);
            TaskRewardPresenterImpl.this.view.dismissLoading();
            if (scoreBean == null) {
               // A null body is treated as a failure and shown as the home_score_error string,
               // since there is no score to pass on.
               TaskRewardPresenterImpl.this.view.showMessageRes(R.string.home_score_error);
            } else {
               TaskRewardPresenterImpl.this.view.showScoreWithCode(scoreBean, code);
            }

         }
      });
   }

   @Override
   public void loadTaskCoins() {
      this.subscribeResult(HttpManager.getApi().getTaskCoin(App.Companion.getConfig().getGameType()), new HttpSubscriber<List<? extends TaskCoinBean>>() {
         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            TaskRewardPresenterImpl.this.view.dismissLoading();
            TaskRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            TaskRewardPresenterImpl.this.view.showLoading();
         }

         @Override
         public void _onNext(@Nullable List<? extends TaskCoinBean> taskCoins) {
            super._onNext(taskCoins);
            TaskRewardPresenterImpl.this.view.dismissLoading();
            // An empty list counts as no tasks and shows game_task_empty instead of handing the
            // view an empty list.
            if (taskCoins != null && !taskCoins.isEmpty()) {
               for (TaskCoinBean taskCoin : taskCoins) {
                  // Every item gets setTaskCoin(0) before display; the Unity presenter's sorted
                  // load sets 1 on tab 0 items instead, so this flag differs between the two
                  // screens.
                  taskCoin.setTaskCoin(0);
               }

               TaskRewardPresenterImpl.this.view.showTaskCoins(taskCoins);
            } else {
               TaskRewardPresenterImpl.this.view.showMessageRes(R.string.game_task_empty);
            }

         }
      });
   }

   @Override
   public void getGifShow() {
      this.subscribeResult(HttpManager.getApi().getGifShow(), new HttpSubscriber<GifShowBean>() {
         @Override
         public void _onNext(@Nullable GifShowBean gif) {
            super._onNext(gif);
            // gif may be null and is forwarded anyway, so the view receives the null case too.
            TaskRewardPresenterImpl.this.view.showGifShow(gif);
         }
      });
   }

   @Override
   public void getTaskCoinClaim(int position, @NotNull String taskId) {
      // Only taskId goes to the server; position stays in the closure and is handed back on
      // success.
      this.subscribeResult(HttpManager.getApi().getTaskCoinClaim(App.Companion.getConfig().getGameType(), taskId), new HttpSubscriber<TaskReceiveBean>() {
         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            TaskRewardPresenterImpl.this.view.dismissLoading();
            TaskRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            TaskRewardPresenterImpl.this.view.showLoading();
         }

         @Override
         public void _onNext(@Nullable TaskReceiveBean reward) {
            super._onNext(reward);
            TaskRewardPresenterImpl.this.view.dismissLoading();
            // A null reward dismisses the indicator and stops there, with no message.
            if (reward != null) {
               TaskRewardPresenterImpl.this.view.showTaskCoinClaim(position, reward);
            }

         }
      });
   }
}
