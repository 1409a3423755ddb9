/*
 * Drives the Unity reward screen in the same way as the task reward presenter: each load issues
 * one request from HttpManager's API through subscribeResult, and its subscriber maps the result
 * onto view calls, with a loading indicator and error message on the visible loads. On top of that
 * it builds a token JSON for the view and checks for a deposit card. It also runs a two-step task
 * list load: loadTaskCoinLadder shows the indicator, then uses the view's runWhenReady to start
 * loadSortedTaskCoins, whose callbacks dismiss it. Game type, seat, machine id, token and user id
 * are read from App's config at each call.
 */
package com.sydarix.miwanland.ui.game.tbj.unity3d;

import com.alibaba.fastjson.JSONObject;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.bean.game.TaskCoinLadderBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;
import com.sydarix.miwanland.ui.game.tbj.unity3d.UnityRewardContract.UnityRewardView;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.util.NumberUtils;

public class UnityRewardPresenterImpl extends BasePresenter<UnityRewardView> implements UnityRewardContract.UnityRewardPresenter {
   // Gives the separate exclusive card subscriber access to the protected view.
   public static final UnityRewardView viewOf(UnityRewardPresenterImpl presenter) {
      return presenter.view;
   }

   @Override
   public void receiveLuck(@Nullable String code, @Nullable String state) {
      // code and state go into the request unchecked, nulls included.
      this.subscribeResult(HttpManager.getApi().getLuckReceive(code, state), new HttpSubscriber<String>() {
         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            UnityRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            UnityRewardPresenterImpl.this.view.showLoading();
         }

         @Override
         public void _onNext(@Nullable String strId) {
            super._onNext(strId);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            // A null or empty id only dismisses the loading indicator; no reward and no message
            // follow.
            if (strId != null && strId.length() != 0) {
               UnityRewardPresenterImpl.this.view.showLuckReward(strId);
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
            // A null body becomes false, so the view is always told something.
            UnityRewardPresenterImpl.this.view.showTaskRed(red != null ? red : false);
         }
      });
   }

   @Override
   public void loadGameScore() {
      // Background score load: no indicator, a null body is ignored, and failures produce nothing
      // beyond the base subscriber.
      this.subscribeResult(HttpManager.getApi().getGameScore(App.Companion.getConfig().getGameType(), App.Companion.getConfig().getSeat(), App.Companion.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
         @Override
         public void _onNext(@Nullable ScoreBean scoreBean) {
            super._onNext(scoreBean);
            if (scoreBean != null) {
               // setAppConfig runs only on this path; loadScoreByCode and loadScore pass the bean
               // on without it.
               scoreBean.setAppConfig();
               UnityRewardPresenterImpl.this.view.showScore(scoreBean);
            }

         }
      });
   }

   /**
    * Callbacks live in UnityDrataNiaSubscriber, which reaches the view through viewOf.
    */
   @Override
   public void loadDrataNia(boolean showLoading) {
      // The presenter itself is passed, so the subscriber looks up the view when each callback
      // fires.
      this.subscribeResult(HttpManager.getApi().getDrataNia(), new UnityDrataNiaSubscriber(showLoading, this));
   }

   @Override
   public void loadScoreByCode(@Nullable String code) {
      // Shares loadGameScore's request but shows loading and errors, and carries code through the
      // closure to showScoreWithCode.
      this.subscribeResult(HttpManager.getApi().getGameScore(App.Companion.getConfig().getGameType(), App.Companion.getConfig().getSeat(), App.Companion.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            UnityRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            UnityRewardPresenterImpl.this.view.showLoading();
         }

         @Override
         public void _onNext(@Nullable ScoreBean scoreBean) {
            super._onNext(scoreBean);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            if (scoreBean == null) {
               // A null body is shown as home_score_error instead of passing nothing on.
               UnityRewardPresenterImpl.this.view.showMessageRes(R.string.home_score_error);
            } else {
               UnityRewardPresenterImpl.this.view.showScoreWithCode(scoreBean, code);
            }

         }
      });
   }

   @Override
   public void loadDepositCard() {
      this.subscribeResult(HttpManager.getApi().getDepositCard(), new HttpSubscriber<Boolean>() {
         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            UnityRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            UnityRewardPresenterImpl.this.view.showLoading();
         }

         @Override
         public void _onNext(@Nullable Boolean hasCard) {
            super._onNext(hasCard);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            // A null body is read as no card, so the view always gets a definite boolean.
            UnityRewardPresenterImpl.this.view.showDepositCard(hasCard != null ? hasCard : false);
         }
      });
   }

   @Override
   public void loadTaskCoinLadder() {
      // Only the machine id is sent here, while the task list that follows is fetched by game
      // type.
      this.subscribeResult(HttpManager.getApi().getTaskCoinLadder(App.Companion.getConfig().getGameMac()), new HttpSubscriber<TaskCoinLadderBean>() {
         @Override
         public void _onNext(@Nullable TaskCoinLadderBean ladder) {
            super._onNext(ladder);
            UnityRewardView view = UnityRewardPresenterImpl.this.view;
            UnityRewardPresenterImpl presenter = UnityRewardPresenterImpl.this;
            // The ladder bean is not read; success only queues loadSortedTaskCoins through
            // runWhenReady. The indicator shown in _onStart stays up here and is dismissed by that
            // later load's _onNext or _onError.
            view.runWhenReady(() -> presenter.loadSortedTaskCoins());
         }

         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            UnityRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            UnityRewardPresenterImpl.this.view.showLoading();
         }
      });
   }

   @Override
   public void getGifShow() {
      this.subscribeResult(HttpManager.getApi().getGifShow(), new HttpSubscriber<GifShowBean>() {
         @Override
         public void _onNext(@Nullable GifShowBean gif) {
            super._onNext(gif);
            UnityRewardPresenterImpl.this.view.showGifShow(gif);
         }
      });
   }

   @Override
   public void getTaskCoinClaim(int position, @NotNull String taskId) {
      // Only taskId reaches the server; position is kept in the closure and returned with the
      // reward.
      this.subscribeResult(HttpManager.getApi().getTaskCoinClaim(App.Companion.getConfig().getGameType(), taskId), new HttpSubscriber<TaskReceiveBean>() {
         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            UnityRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            UnityRewardPresenterImpl.this.view.showLoading();
         }

         @Override
         public void _onNext(@Nullable TaskReceiveBean reward) {
            super._onNext(reward);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            // A null reward stops after dismissing the indicator, with no message.
            if (reward != null) {
               UnityRewardPresenterImpl.this.view.showTaskCoinClaim(position, reward);
            }

         }
      });
   }

   /**
    * The key names macStr, token and playerId are what the receiver of passTokenJson sees, so
    * renaming them changes the payload. playerId goes through NumberUtils.toInt with 0 as the
    * second argument, so it is written as a JSON number, not a string.
    */
   @Override
   public void sendTokenToUnity() {
      // No request is made; the JSON is built and passed to the view on the calling thread.
      JSONObject json = new JSONObject();
      json.put("macStr", App.Companion.getConfig().getGameMac());
      // token and userId are read from the config object when this runs, not stored by the
      // presenter.
      json.put("token", App.Companion.getConfig().token);
      json.put("playerId", NumberUtils.toInt(App.Companion.getConfig().userId, 0));
      UnityRewardView view = this.view;
      String tokenJson = json.toString();
      view.passTokenJson(tokenJson);
   }

   /**
    * There is no _onStart override, so this load never calls showLoading; it only dismisses. A
    * null or empty list shows game_task_empty.
    */
   @Override
   public void loadSortedTaskCoins() {
      this.subscribeResult(HttpManager.getApi().getTaskCoin(App.Companion.getConfig().getGameType()), new HttpSubscriber<List<? extends TaskCoinBean>>() {
         @Override
         public void _onNext(@Nullable List<? extends TaskCoinBean> taskCoins) {
            super._onNext(taskCoins);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            if (taskCoins != null && !taskCoins.isEmpty()) {
               // Sorts the server's list in place by ascending taskTabType; Collections.sort is
               // stable, so items in the same tab keep their server order.
               Collections.sort(taskCoins, (first, second) -> first.taskTabType - second.taskTabType);
               int total = taskCoins.size();
               int dailyCount = 0;

               // Tab 0 tasks come first after sorting; the last one before the other tabs gets a negative marker from its index.
               for(int i = 0; i < total; ++i) {
                  TaskCoinBean bean = taskCoins.get(i);
                  if (bean.taskTabType == 0) {
                     // Tab 0 items are flagged with setTaskCoin(1) and keep their position in
                     // mIndex; all other items get 0.
                     bean.setTaskCoin(1);
                     ++dailyCount;
                     bean.mIndex = i;
                  } else {
                     bean.setTaskCoin(0);
                     // Worked trace for tabs [0,0,0,1,2]: indices 0 to 2 get mIndex 0, 1, 2. At
                     // i=3 the previous item is tab 0 with mIndex 2, so it becomes -3. At i=4 the
                     // previous item is tab 1, so nothing changes. With one tab 0 item the marker
                     // is -1, with two it is -2.
                     if (dailyCount > 0) {
                        TaskCoinBean lastBean = taskCoins.get(i - 1);
                        // The tab check limits the marker to the first non-zero item after the tab
                        // 0 run, since later items see a non-zero neighbour. If every item is tab
                        // 0 this branch never runs and the last item keeps its plain index.
                        if (lastBean.taskTabType == 0) {
                           switch (lastBean.mIndex) {
                              case 0:
                                 lastBean.mIndex = -1;
                                 break;
                              case 1:
                                 lastBean.mIndex = -2;
                                 break;
                              default:
                                 lastBean.mIndex = -3;
                           }
                        }
                     }
                  }
               }

               // The view receives the same list object, now sorted and marked.
               UnityRewardPresenterImpl.this.view.showTaskCoins(taskCoins);
            } else {
               // Null or empty lists show game_task_empty; the indicator was already dismissed
               // above.
               UnityRewardPresenterImpl.this.view.showMessageRes(R.string.game_task_empty);
            }

         }

         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            // This dismiss also clears the indicator left by loadTaskCoinLadder when the list load
            // fails.
            UnityRewardPresenterImpl.this.view.dismissLoading();
            UnityRewardPresenterImpl.this.view.showMessage(errorMsg);
         }
      });
   }

   @Override
   public void loadScore() {
      // Same request as loadScoreByCode, but a score goes to showScoreInUnity and no code is
      // involved.
      this.subscribeResult(HttpManager.getApi().getGameScore(App.Companion.getConfig().getGameType(), App.Companion.getConfig().getSeat(), App.Companion.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
         @Override
         public void _onError(@Nullable String errorMsg, int errorCode) {
            super._onError(errorMsg, errorCode);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            UnityRewardPresenterImpl.this.view.showMessage(errorMsg);
         }

         @Override
         public void _onStart() {
            super._onStart();
            UnityRewardPresenterImpl.this.view.showLoading();
         }

         @Override
         public void _onNext(@Nullable ScoreBean scoreBean) {
            super._onNext(scoreBean);
            UnityRewardPresenterImpl.this.view.dismissLoading();
            if (scoreBean == null) {
               // A null body shows home_score_error rather than sending nothing to the view.
               UnityRewardPresenterImpl.this.view.showMessageRes(R.string.home_score_error);
            } else {
               UnityRewardPresenterImpl.this.view.showScoreInUnity(scoreBean);
            }

         }
      });
   }
}
