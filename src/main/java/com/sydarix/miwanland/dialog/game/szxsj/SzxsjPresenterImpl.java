/*
 * Sends the dialog's four requests and passes each parsed response to the view held in
 * BasePresenter's view field, cast to SzxsjView. Each method hands HttpManager.getApi()'s request
 * to subscribeResult together with an anonymous HttpSubscriber whose _onNext prepares the result
 * before it reaches the view. Task and card loads call setTime and a per-card setter first, and
 * tasks also get their mEx flag computed. The exchange request alone shows a loading indicator
 * when it starts and dismisses it on both success and error.
 */
package com.sydarix.miwanland.dialog.game.szxsj;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.SoulCardBaseBean;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.bean.game.SoulCardTaskBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.util.NumberUtils;

public class SzxsjPresenterImpl extends BasePresenter<SzxsjContract.SzxsjView> implements SzxsjContract.SzxsjPresenter {
    @Override
    public void loadSoulTasks() {
        // The first argument 2 is the same one passed to the card and exchange requests.
        subscribeResult(HttpManager.getApi().getSoulCardTask(2), new HttpSubscriber<SoulCardBaseBean>() {
            @Override
            public void _onNext(@Nullable SoulCardBaseBean bean) {
                super._onNext(bean);
                // A null response is dropped and the view is not called.
                if (bean != null) {
                    // setTime runs before the view receives the bean.
                    bean.setTime();
                    List<SoulCardTaskBean> tasks = bean.taskList;
                    // A null or empty task list skips preparation, but the bean is still shown.
                    if (!(tasks == null || tasks.isEmpty())) {
                        Iterator<SoulCardTaskBean> taskIterator = bean.taskList.iterator();
                        while (taskIterator.hasNext()) {
                            SoulCardTaskBean task = taskIterator.next();
                            // A task is exchangeable only while every card has reached its required count
                            task.mEx = true;
                            // A task whose card list is null or empty stays exchangeable, because
                            // mEx was already set to true.
                            List<SoulCardBean> cards = task.taskList;
                            if (!(cards == null || cards.isEmpty())) {
                                Iterator<SoulCardBean> cardIterator = task.taskList.iterator();
                                while (cardIterator.hasNext()) {
                                    SoulCardBean card = cardIterator.next();
                                    // Both counts go through NumberUtils.toInt with 0 passed as
                                    // the default. Example: bossNum "3" and soulNum "5" give 3 <
                                    // 5, so mEx becomes false. Once mEx is false, the test is
                                    // skipped for the remaining cards.
                                    if (task.mEx && NumberUtils.toInt(card.bossNum, 0) < NumberUtils.toInt(card.soulNum, 0)) {
                                        task.mEx = false;
                                    }
                                    // Runs for every card, whether or not mEx has already been
                                    // cleared.
                                    card.setSzxsjSoulTask();
                                }
                            }
                        }
                    }
                    // The view is read from BasePresenter and cast to the contract type.
                    SzxsjContract.SzxsjView szxsjView = (SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view;
                    szxsjView.showSoulTasks(bean);
                }
            }
        });
    }

    @Override
    public void loadSoulCards() {
        subscribeResult(HttpManager.getApi().getSoulCard(2), new HttpSubscriber<SoulCardBaseBean>() {
            @Override
            public void _onNext(@Nullable SoulCardBaseBean bean) {
                super._onNext(bean);
                if (bean != null) {
                    bean.setTime();
                    List<SoulCardBean> cards = bean.userSoul;
                    // A null or empty userSoul list still leads to showSoulCards.
                    if (!(cards == null || cards.isEmpty())) {
                        Iterator<SoulCardBean> cardIterator = bean.userSoul.iterator();
                        while (cardIterator.hasNext()) {
                            // Each owned card is prepared before the view gets the bean.
                            cardIterator.next().setSzxsjSoulCard();
                        }
                    }
                    SzxsjContract.SzxsjView szxsjView = (SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view;
                    szxsjView.showSoulCards(bean);
                }
            }
        });
    }

    @Override
    public void exchangeCard(@Nullable final String cardId) {
        // cardId is passed to the request as given, even when it is null.
        subscribeResult(HttpManager.getApi().getSoulCardExchange(2, cardId, 1), new HttpSubscriber<SoulCardTaskBean>() {
            @Override
            public void _onError(@Nullable String msg, int type) {
                // On failure the loading indicator opened in _onStart is closed and the error text
                // is shown.
                super._onError(msg, type);
                ((SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view).dismissLoading();
                ((SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view).showMessage(msg);
            }

            @Override
            public void _onStart() {
                // Because loading is shown here, both _onNext and _onError must dismiss it.
                super._onStart();
                ((SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view).showLoading();
            }

            @Override
            public void _onNext(@Nullable SoulCardTaskBean bean) {
                super._onNext(bean);
                ((SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view).dismissLoading();
                // Success requires a non-null bean with a non-empty coin. Any other response shows
                // the game_exchange_failed string.
                if (bean != null && !TextUtils.isEmpty(bean.coin)) {
                    SzxsjContract.SzxsjView szxsjView = (SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view;
                    String exchangedId = cardId;
                    // A null or empty id is reported as "" because showExchangeResult requires a
                    // non-null id.
                    if (exchangedId == null || exchangedId.length() == 0) {
                        exchangedId = "";
                    }
                    String coin = bean.coin;
                    // Cannot throw here, since the isEmpty test above has already ruled out a null
                    // coin.
                    Intrinsics.checkNotNullExpressionValue(coin, "coin");
                    szxsjView.showExchangeResult(exchangedId, coin);
                    // Returning here skips the failure message below.
                    return;
                }
                ((SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view).showMessageRes(R.string.game_exchange_failed);
            }
        });
    }

    @Override
    public void loadDepositCard() {
        // Unlike the other requests, the deposit request takes no arguments.
        subscribeResult(HttpManager.getApi().getDepositCard(), new HttpSubscriber<Boolean>() {
            @Override
            public void _onNext(@Nullable Boolean isSuc) {
                super._onNext(isSuc);
                ((SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view).dismissLoading();
                ((SzxsjContract.SzxsjView) SzxsjPresenterImpl.this.view).showDepositResult(isSuc != null ? isSuc.booleanValue() : false);
            }
        });
    }
}
