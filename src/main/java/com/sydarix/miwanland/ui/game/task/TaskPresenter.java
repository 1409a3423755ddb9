/*
 * Connects the task screen to the HTTP api. Each method starts one request through
 * subscribeResult, with an HttpSubscriber whose overrides turn the reply into calls on the view.
 * Game type, seat and machine values are read from the app config at call time. One reply chains
 * further work: the ladder reply hands the view a callback that runs loadTaskCoins.
 */
package com.sydarix.miwanland.ui.game.task;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.bean.game.TaskCoinLadderBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

/**
 * Requests with a loading state call showLoading in _onStart and dismissLoading on both success
 * and error, so either outcome ends with dismissLoading.
 */
public class TaskPresenter extends BasePresenter<TaskContract.View> implements TaskContract.Presenter {

    @Override
    public void claimLuck(@Nullable String activityId, @Nullable String code) {
        subscribeResult(HttpManager.getApi().getLuckReceive(activityId, code), new HttpSubscriber<String>() {
            @Override
            public void _onNext(@Nullable String price) {
                super._onNext(price);
                ((TaskContract.View) view).dismissLoading();
                // A null or empty price only dismisses loading; showLuckResult receives only
                // non-empty text.
                if (price == null || price.length() == 0) {
                    return;
                }
                ((TaskContract.View) view).showLuckResult(price);
            }

            @Override
            public void _onStart() {
                super._onStart();
                ((TaskContract.View) view).showLoading();
            }

            @Override
            public void _onError(@Nullable String msg, int code2) {
                // The error text is passed to the view as is, even when it is null.
                super._onError(msg, code2);
                ((TaskContract.View) view).dismissLoading();
                ((TaskContract.View) view).showMessage(msg);
            }
        });
    }

    @Override
    public void loadTaskRed() {
        // Has no _onStart or _onError override, so this request runs without a loading state and
        // failures are left to HttpSubscriber's own handling.
        subscribeResult(HttpManager.getApi().getTaskRed(App.Companion.getConfig().getGameType()), new HttpSubscriber<Boolean>() {
            @Override
            public void _onNext(@Nullable Boolean hasRed) {
                super._onNext(hasRed);
                // A null reply counts as no red marker.
                view.setTaskRedVisible(hasRed != null ? hasRed.booleanValue() : false);
            }
        });
    }

    @Override
    public void loadGameScore() {
        // Same score request as loadScoreAndShow, but silent: no loading state, no error message,
        // and a null score is ignored.
        subscribeResult(HttpManager.getApi().getGameScore(App.Companion.getConfig().getGameType(), App.Companion.getConfig().getSeat(), App.Companion.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
            @Override
            public void _onNext(@Nullable ScoreBean score) {
                super._onNext(score);
                if (score != null) {
                    score.setAppConfig();
                    ((TaskContract.View) view).showScore(score);
                }
            }
        });
    }

    @Override
    public void loadDrataNia(boolean showLoading) {
        // showLoading controls both the spinner and the error message. dismissLoading runs on both
        // outcomes regardless, and a null card still reaches showDrataNia.
        subscribeResult(HttpManager.getApi().getDrataNia(), new HttpSubscriber<CardBean>() {
            @Override
            public void _onNext(@Nullable CardBean card) {
                super._onNext(card);
                ((TaskContract.View) view).dismissLoading();
                ((TaskContract.View) view).showDrataNia(showLoading, card);
            }

            @Override
            public void _onStart() {
                super._onStart();
                if (showLoading) {
                    ((TaskContract.View) view).showLoading();
                }
            }

            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                ((TaskContract.View) view).dismissLoading();
                if (showLoading) {
                    ((TaskContract.View) view).showMessage(msg);
                }
            }
        });
    }

    @Override
    public void loadScoreAndShow(@Nullable String role) {
        // role is only carried through to showScoreDetail; the request itself does not send it.
        subscribeResult(HttpManager.getApi().getGameScore(App.Companion.getConfig().getGameType(), App.Companion.getConfig().getSeat(), App.Companion.getConfig().getGameMac(), 2), new HttpSubscriber<ScoreBean>() {
            @Override
            public void _onNext(@Nullable ScoreBean score) {
                super._onNext(score);
                view.dismissLoading();
                // Here a null score is not silent: the view gets the home_score_error string
                // resource instead of a detail screen.
                if (score == null) {
                    ((TaskContract.View) view).showMessageRes(R.string.home_score_error);
                } else {
                    ((TaskContract.View) view).showScoreDetail(score, role);
                }
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                view.dismissLoading();
                ((TaskContract.View) view).showMessage(msg);
            }
        });
    }

    @Override
    public void loadTaskCoinLadder() {
        // Success does not dismiss loading here. The spinner from _onStart stays until
        // loadTaskCoins, run by the callback, reaches its own dismissLoading.
        subscribeResult(HttpManager.getApi().getTaskCoinLadder(App.Companion.getConfig().getGameMac()), new HttpSubscriber<TaskCoinLadderBean>() {
            @Override
            public void _onNext(@Nullable TaskCoinLadderBean data) {
                super._onNext(data);
                // The view runs the callback to reload the coin tasks afterwards.
                view.showTaskCoinLadder(new Runnable() {
                    @Override
                    public void run() {
                        loadTaskCoins();
                    }
                });
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                view.dismissLoading();
                ((TaskContract.View) view).showMessage(msg);
            }
        });
    }

    @Override
    public void getGifShow() {
        // A null bean goes straight to showGifShow and errors have no override, so the view must
        // cope with null.
        subscribeResult(HttpManager.getApi().getGifShow(), new HttpSubscriber<GifShowBean>() {
            @Override
            public void _onNext(@Nullable GifShowBean gifBean) {
                super._onNext(gifBean);
                ((TaskContract.View) view).showGifShow(gifBean);
            }
        });
    }

    @Override
    public void getTaskCoinClaim(int position, @NotNull String taskId) {
        // position never reaches the server; it comes back with the reply so the view knows which
        // entry was claimed.
        subscribeResult(HttpManager.getApi().getTaskCoinClaim(App.Companion.getConfig().getGameType(), taskId), new HttpSubscriber<TaskReceiveBean>() {
            @Override
            public void _onNext(@Nullable TaskReceiveBean receive) {
                super._onNext(receive);
                view.dismissLoading();
                // A null reply only dismisses the loading state.
                if (receive != null) {
                    view.showTaskClaimed(position, receive);
                }
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                view.dismissLoading();
                ((TaskContract.View) view).showMessage(msg);
            }
        });
    }

    @Override
    public void loadTaskCoins() {
        // Has no _onStart, so it never shows loading itself. Its dismissLoading calls close a
        // spinner opened elsewhere, for example by loadTaskCoinLadder.
        subscribeResult(HttpManager.getApi().getTaskCoin(App.Companion.getConfig().getGameType()), new HttpSubscriber<List<? extends TaskCoinBean>>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                view.dismissLoading();
                ((TaskContract.View) view).showMessage(msg);
            }

            @Override
            public void _onNext(@Nullable List<? extends TaskCoinBean> list) {
                super._onNext(list);
                view.dismissLoading();
                // Null and empty lists both show the game_task_empty message and skip
                // showTaskCoins.
                if (list == null || list.isEmpty()) {
                    ((TaskContract.View) view).showMessageRes(R.string.game_task_empty);
                    return;
                }
                // Every task's coin value is set to 0 before display, so each row reaches the view
                // with that value reset.
                Iterator<? extends TaskCoinBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((TaskCoinBean) iterator.next()).setTaskCoin(0);
                }
                ((TaskContract.View) view).showTaskCoins(list);
            }
        });
    }
}
