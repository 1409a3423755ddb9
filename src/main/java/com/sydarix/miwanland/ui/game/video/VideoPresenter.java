/*
 * Turns each screen request into an HTTP call and routes the reply back to the VideoContract view.
 * Every method builds an observable from HttpManager or HttpFielManager and hands it, with an
 * HttpSubscriber, to an inherited subscribe helper. The subscriber's _onStart, _onNext and
 * _onError then call the view, and most calls that show a loader dismiss it on both success and
 * error. Game type, seat and machine values are read from App config at call time. The presenter
 * keeps no fields of its own; the inherited view field is read at callback time, also by
 * CardSubscriber through viewOf.
 */
package com.sydarix.miwanland.ui.game.video;

import com.alibaba.fastjson.JSONObject;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.bean.game.SdpBean;
import com.sydarix.miwanland.bean.game.TaskCoinLadderBean;
import com.sydarix.miwanland.http.HttpFielManager;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

/**
 * MVP管理者
 */
public class VideoPresenter extends BasePresenter<VideoContract.View> implements VideoContract.Presenter {

    /** Gives classes outside the presenter access to its view. */
    static VideoContract.View viewOf(VideoPresenter presenter) {
        // Read on every call rather than cached, so CardSubscriber sees whichever view the
        // presenter holds when the reply arrives.
        return presenter.view;
    }

    @Override
    public void requestWebRtc(@NotNull String sdp, @NotNull String url, @NotNull String webRTc) {
        // The body carries the signaling api url, the stream url and the local offer sdp; the same
        // url is also passed as the request target.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("api", url);
        jsonObject.put("streamurl", webRTc);
        jsonObject.put("clientip", "");
        jsonObject.put("sdp", sdp);
        //构造request body对象
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        jsonObject.toJSONString()
                );
        // No loader is shown or dismissed for this request.
        subscribeSimpleAlt(HttpFielManager.getApi().getWebRtc(url, body), new HttpSubscriber<SdpBean>() {
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                // An empty sdp paired with a null result lets the view tell a failed exchange
                // apart from a reply.
                view.showSdp("", null);
            }

            @Override
            public void _onNext(@Nullable SdpBean result) {
                super._onNext(result);
                // The sdp that was sent, not one taken from the reply, is passed back alongside
                // the server's SdpBean.
                view.showSdp(sdp, result);
            }
        });
    }

    /**
     * Calls showLoading on start and dismissLoading on either outcome. A null or empty reply only
     * does the dismissLoading and shows nothing.
     */
    @Override
    public void receiveLuck(@Nullable String luckId, @Nullable String luckCode) {
        subscribeResult(HttpManager.getApi().getLuckReceive(luckId, luckCode), new HttpSubscriber<String>() {
            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable String result) {
                super._onNext(result);
                view.dismissLoading();
                if (result == null || result.length() == 0) {
                    return;
                }
                view.showLuckReceive(result);
            }

            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                view.dismissLoading();
                view.showMessage(msg);
            }

        });

    }

    @Override
    public void loadTaskRed() {
        // No loader and no error override: this subscriber adds nothing on failure.
        subscribeResult(
                HttpManager.getApi().getTaskRed(App.Companion.getConfig().getGameType()),
                new HttpSubscriber<Boolean>() {
                    @Override
                    public void _onNext(@Nullable Boolean result) {
                        super._onNext(result);
                        // A null reply counts as false, so the view always gets a plain boolean.
                        view.showTaskRed(result != null ? result : false);
                    }

                });
    }

    @Override
    public void loadGameScore() {
        // The three score methods send identical requests and differ only in how they treat the
        // reply; this one shows no loader and feeds showAppScore.
        subscribeResult(
                HttpManager.getApi().getGameScore(
                        App.Companion.getConfig().getGameType(),
                        App.Companion.getConfig().getSeat(),
                        App.Companion.getConfig().getGameMac(),
                        2
                ),
                new HttpSubscriber<ScoreBean>() {
                    @Override
                    public void _onNext(@Nullable ScoreBean result) {
                        super._onNext(result);
                        if (result != null) {
                            // setAppConfig runs on the bean before the view sees it, and a null
                            // reply is dropped without any message.
                            result.setAppConfig();
                            view.showAppScore(result);
                        }
                    }
                });
    }

    @Override
    public void loadDrataNia(boolean isShow) {
        // Progress and message handling depend on isShow and live in CardSubscriber.
        subscribeResult(
                HttpManager.getApi().getDrataNia(),
                new CardSubscriber(isShow, this)
        );
    }

    @Override
    public void loadScoreDetail(@Nullable String scoreType) {
        subscribeResult(
                HttpManager.getApi().getGameScore(
                        App.Companion.getConfig().getGameType(),
                        App.Companion.getConfig().getSeat(),
                        App.Companion.getConfig().getGameMac(), 2
                ),
                new HttpSubscriber<ScoreBean>() {
                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onError(@Nullable String msg, int code) {
                        super._onError(msg, code);
                        view.dismissLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void _onNext(@Nullable ScoreBean result) {
                        super._onNext(result);
                        view.dismissLoading();
                        // A successful call with no body is shown as the score error string
                        // instead of being passed on.
                        if (result == null) {
                            view.showMessageRes(R.string.home_score_error);
                        } else
                            view.showScoreDetail(result, scoreType);
                    }
                });
    }

    @Override
    public void loadDepositCard() {
        subscribeResult(
                HttpManager.getApi().getDepositCard(),
                new HttpSubscriber<Boolean>() {
                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onError(@Nullable String msg, int code) {
                        super._onError(msg, code);
                        view.dismissLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void _onNext(@Nullable Boolean result) {
                        super._onNext(result);
                        view.dismissLoading();
                        // Null maps to false, as in loadTaskRed.
                        view.showDeposit(result != null ? result : false);
                    }
                });

    }

    @Override
    public void loadTaskCoinLadder() {
        // The ladder request acts only as a trigger: its body is never read.
        subscribeResult(
                HttpManager.getApi().getTaskCoinLadder(App.Companion.getConfig().getGameMac()),
                new HttpSubscriber<TaskCoinLadderBean>() {
                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onNext(@Nullable TaskCoinLadderBean result) {
                        super._onNext(result);
                        // No dismissLoading here: the loader stays up while loadTaskCoins runs,
                        // and that call's callbacks dismiss it.
                        view.runTask(() -> loadTaskCoins());
                    }

                    @Override
                    public void _onError(@Nullable String msg, int code) {
                        super._onError(msg, code);
                        // The error path dismisses directly because no follow-up request is made.
                        view.dismissLoading();
                        view.showMessage(msg);
                    }
                });
    }

    @Override
    public void getGifShow() {
        subscribeResult(HttpManager.getApi().getGifShow(), new HttpSubscriber<GifShowBean>() {
            @Override
            public void _onNext(@Nullable GifShowBean result) {
                super._onNext(result);
                // The result, null included, is passed straight to the view.
                view.showGifShow(result);
            }
        });

    }

    @Override
    public void getTaskCoinClaim(int taskIndex, @NotNull String taskId) {
        // Only gameType and taskId go to the server; taskIndex stays local and is handed back with
        // the reply.
        subscribeResult(
                HttpManager.getApi().getTaskCoinClaim(App.Companion.getConfig().getGameType(), taskId),
                new HttpSubscriber<TaskReceiveBean>() {
                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onNext(@Nullable TaskReceiveBean result) {
                        super._onNext(result);
                        view.dismissLoading();
                        // A null reply just clears the loader.
                        if (result != null) {
                            view.showTaskCoinClaim(taskIndex, result);
                        }
                    }

                    @Override
                    public void _onError(@Nullable String msg, int code) {
                        super._onError(msg, code);
                        view.dismissLoading();
                        view.showMessage(msg);
                    }
                });
    }

    @Override
    public void loadTaskCoins() {
        // No _onStart override: when reached through loadTaskCoinLadder the loader is already
        // showing, and when called directly none is opened, yet both outcomes still dismiss it.
        subscribeResult(
                HttpManager.getApi().getTaskCoin(App.Companion.getConfig().getGameType()),
                new HttpSubscriber<List<? extends TaskCoinBean>>() {
                    @Override
                    public void _onError(@Nullable String msg, int code) {
                        super._onError(msg, code);
                        view.dismissLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void _onNext(@Nullable List<? extends TaskCoinBean> result) {
                        super._onNext(result);
                        view.dismissLoading();
                        // On a null or empty list, showTaskCoins is never called, so the view
                        // keeps whatever it showed before.
                        if (result == null || result.isEmpty()) {
                            view.showMessageRes(R.string.game_task_empty);
                            return;
                        }
                        // Sorting ascending by taskTabType puts every type-0 entry in one
                        // contiguous run after any negative types and before positive ones, which
                        // the look-back below relies on.
                        Collections.sort(result, (TaskCoinBean o1, TaskCoinBean o2) -> o1.taskTabType - o2.taskTabType);
                        // coinGetTab counts type-0 entries seen so far and only gates the
                        // look-back, so no marking happens before the first type-0 entry.
                        int coinGetTab = 0;
                        int size = result.size();
                        for (int i = 0; i < size; i++) {
                            TaskCoinBean bean = result.get(i);
                            // Type-0 entries get taskCoin 1 and mIndex set to their sorted
                            // position; every other entry gets taskCoin 0 and keeps its mIndex.
                            if (bean.taskTabType == 0) {
                                bean.setTaskCoin(1);
                                coinGetTab++;
                                bean.mIndex = i;
                            } else {
                                bean.setTaskCoin(0);
                                if (coinGetTab > 0) {
                                    // mark the last claimable entry before the first unfinished one
                                    TaskCoinBean previous = result.get(i - 1);
                                    // After sorting, only the first non-zero entry after the zero
                                    // run has a type-0 predecessor, so at most one entry is
                                    // remapped.
                                    if (previous.taskTabType == 0) {
                                        int mIndex = previous.mIndex;
                                        // The predecessor's position is recoded: 0 becomes -1, 1
                                        // becomes -2, 2 or more becomes -3. Example: types 2, 0,
                                        // 1, 0 sort to 0, 0, 1, 2. Positions 0 and 1 get mIndex 0
                                        // and 1. At position 2 the predecessor's 1 becomes -2, and
                                        // position 3 changes nothing because its predecessor has
                                        // type 1.
                                        if (mIndex == 0) {
                                            previous.mIndex = -1;
                                        } else if (mIndex == 1) {
                                            previous.mIndex = -2;
                                        } else {
                                            previous.mIndex = -3;
                                        }
                                    }
                                }
                            }
                        }
                        // If every entry is type 0, none is remapped and all keep their plain
                        // positions.
                        view.showTaskCoins(result);
                    }
                });

    }

    @Override
    public void loadRankScore() {
        // Same request as loadScoreDetail, but the reply goes to showScore with no score type
        // attached.
        subscribeResult(
                HttpManager.getApi().getGameScore(
                        App.Companion.getConfig().getGameType(),
                        App.Companion.getConfig().getSeat(),
                        App.Companion.getConfig().getGameMac(), 2
                ),
                new HttpSubscriber<ScoreBean>() {
                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onError(@Nullable String msg, int code) {
                        super._onError(msg, code);
                        view.dismissLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public void _onNext(@Nullable ScoreBean result) {
                        super._onNext(result);
                        view.dismissLoading();
                        if (result == null) {
                            view.showMessageRes(R.string.home_score_error);
                        } else {
                            view.showScore(result);
                        }
                    }
                });
    }

}
