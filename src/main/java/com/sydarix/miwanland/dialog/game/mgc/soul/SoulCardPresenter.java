/*
 * Fetches Mgc soul-card data for game type 11 and prepares it before the view sees it. Card and
 * task responses get setTime, and every card gets its Mgc icon through setMgcSoulCard or
 * setMgcSoulTask. Each task also gets an mEx flag computed from its cards. Exchange drives a
 * loading indicator from _onStart to _onNext or _onError and reports a coin reward or a message.
 * Deposit reports a plain success flag.
 */
package com.sydarix.miwanland.dialog.game.mgc.soul;

import android.text.TextUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.SoulCardBaseBean;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.bean.game.SoulCardTaskBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.util.NumberUtils;

/**
 * Soul cards of the Mgc game (type 11): the same four requests as SzxsjPresenterImpl, with the Mgc
 * card icons.
 */
public class SoulCardPresenter extends BasePresenter<SoulCardContract.SoulCardViewApi> implements SoulCardContract.Presenter {
    /**
     * Sent as the game type in each request that takes one; getDepositCard takes none.
     */
    public static final int GAME_TYPE = 11;

    @Override
    public void requestCards() {
        subscribeResult(HttpManager.getApi().getSoulCard(GAME_TYPE), new HttpSubscriber<SoulCardBaseBean>() {
            @Override
            public void _onNext(@Nullable SoulCardBaseBean bean) {
                super._onNext(bean);
                // A null response is dropped, so the view is not called and keeps what it already
                // shows.
                if (bean != null) {
                    bean.setTime();
                    // A null userSoul only skips the icon setup; the bean still reaches showCards.
                    if (bean.userSoul != null) {
                        for (SoulCardBean card : bean.userSoul) {
                            card.setMgcSoulCard();
                        }
                    }
                    view.showCards(bean);
                }
            }
        });
    }

    @Override
    public void requestTasks() {
        subscribeResult(HttpManager.getApi().getSoulCardTask(GAME_TYPE), new HttpSubscriber<SoulCardBaseBean>() {
            @Override
            public void _onNext(@Nullable SoulCardBaseBean bean) {
                super._onNext(bean);
                if (bean != null) {
                    bean.setTime();
                    if (bean.taskList != null) {
                        for (SoulCardTaskBean task : bean.taskList) {
                            // Exchangeable only while every card has reached its required count.
                            task.mEx = true;
                            // A task with a null card list stays exchangeable, since mEx was
                            // already set to true.
                            if (task.taskList != null) {
                                for (SoulCardBean card : task.taskList) {
                                    // The toInt calls are given 0 as their second argument.
                                    // Example: bossNum "3" and soulNum "5" gives 3 < 5, so mEx
                                    // turns false. Once it is false, the mEx check skips later
                                    // comparisons.
                                    if (task.mEx && NumberUtils.toInt(card.bossNum, 0) < NumberUtils.toInt(card.soulNum, 0)) {
                                        task.mEx = false;
                                    }
                                    // Runs for every card, even after mEx turns false. The task's
                                    // armType goes with each call.
                                    card.setMgcSoulTask(task.armType);
                                }
                            }
                        }
                    }
                    view.showTasks(bean);
                }
            }
        });
    }

    @Override
    public void requestExchange(@Nullable final String taskId) {
        subscribeResult(HttpManager.getApi().getSoulCardExchange(GAME_TYPE, taskId, 1), new HttpSubscriber<SoulCardTaskBean>() {
            @Override
            public void _onError(@Nullable String msg, int type) {
                super._onError(msg, type);
                // Hides the loader that _onStart showed, then shows the server's message.
                view.dismissLoading();
                view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                // The loader shown here is hidden again in both _onNext and _onError.
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable SoulCardTaskBean bean) {
                super._onNext(bean);
                view.dismissLoading();
                // A null bean or an empty coin counts as a failed exchange.
                if (bean != null && !TextUtils.isEmpty(bean.coin)) {
                    // A null taskId becomes an empty string to meet the non-null parameter of
                    // showExchangeSuccess.
                    view.showExchangeSuccess(taskId == null ? "" : taskId, bean.coin);
                    return;
                }
                view.showMessageRes(R.string.game_exchange_failed);
            }
        });
    }

    @Override
    public void requestDepositCard() {
        subscribeResult(HttpManager.getApi().getDepositCard(), new HttpSubscriber<Boolean>() {
            @Override
            public void _onNext(@Nullable Boolean isSuc) {
                super._onNext(isSuc);
                view.dismissLoading();
                // A null response counts as false; only a true Boolean reports success.
                view.showDepositResult(isSuc != null && isSuc);
            }
        });
    }
}
