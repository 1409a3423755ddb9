/*
 * Fetches Tbj soul-card data for whichever game type the screen passes and prepares it for the
 * view. Card and task responses get setTime, every card gets its Tbj icon through setTbjSoulCard
 * or setTbjSoulTask, and each task gets an mEx flag from its cards' counts. Exchange shows a
 * loader from _onStart until _onNext or _onError and reports a coin reward or a message. Deposit
 * reports only a success flag.
 */
package com.sydarix.miwanland.dialog.game.tbj.soul;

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
 * Soul cards of the Tbj games (types 1, 9, 10): the same four requests as SzxsjPresenterImpl, for
 * the game type the screen passes, with the Tbj card icons.
 */
public class SoulCardPresenter extends BasePresenter<SoulCardContract.View> implements SoulCardContract.Presenter {

    @Override
    public void getSoulCard(int gameType) {
        // gameType is passed to the API as given, with no check here.
        subscribeResult(HttpManager.getApi().getSoulCard(gameType), new HttpSubscriber<SoulCardBaseBean>() {
            @Override
            public void _onNext(@Nullable SoulCardBaseBean bean) {
                super._onNext(bean);
                // A null response is dropped, so onSoulCardLoaded is not called.
                if (bean != null) {
                    bean.setTime();
                    // A null userSoul only skips the icon setup; the bean still reaches the view.
                    if (bean.userSoul != null) {
                        for (SoulCardBean card : bean.userSoul) {
                            card.setTbjSoulCard();
                        }
                    }
                    view.onSoulCardLoaded(bean);
                }
            }
        });
    }

    @Override
    public void getSoulCardTask(int gameType) {
        subscribeResult(HttpManager.getApi().getSoulCardTask(gameType), new HttpSubscriber<SoulCardBaseBean>() {
            @Override
            public void _onNext(@Nullable SoulCardBaseBean bean) {
                super._onNext(bean);
                if (bean != null) {
                    bean.setTime();
                    if (bean.taskList != null) {
                        for (SoulCardTaskBean task : bean.taskList) {
                            // Exchangeable only while every card has reached its required count.
                            task.mEx = true;
                            // A null card list leaves mEx true. Example: cards with
                            // bossNum/soulNum of "4"/"4" and "1"/"3" keep mEx true after the first
                            // card, then set it false because 1 < 3.
                            if (task.taskList != null) {
                                for (SoulCardBean card : task.taskList) {
                                    if (task.mEx && NumberUtils.toInt(card.bossNum, 0) < NumberUtils.toInt(card.soulNum, 0)) {
                                        task.mEx = false;
                                    }
                                    // Runs for every card, even after mEx turns false.
                                    card.setTbjSoulTask();
                                }
                            }
                        }
                    }
                    view.onTaskLoaded(bean);
                }
            }
        });
    }

    @Override
    public void exchangeCard(int gameType, @Nullable final String taskId) {
        subscribeResult(HttpManager.getApi().getSoulCardExchange(gameType, taskId, 1), new HttpSubscriber<SoulCardTaskBean>() {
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
                // Both _onNext and _onError hide this loader again.
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable SoulCardTaskBean bean) {
                super._onNext(bean);
                view.dismissLoading();
                // A null bean or an empty coin counts as a failed exchange.
                if (bean != null && !TextUtils.isEmpty(bean.coin)) {
                    // A null taskId becomes an empty string to meet the non-null parameter of
                    // onExchangeSuccess.
                    view.onExchangeSuccess(taskId == null ? "" : taskId, bean.coin);
                    return;
                }
                view.showMessageRes(R.string.game_exchange_failed);
            }
        });
    }

    @Override
    public void loadDepositCard() {
        subscribeResult(HttpManager.getApi().getDepositCard(), new HttpSubscriber<Boolean>() {
            @Override
            public void _onNext(@Nullable Boolean isSuc) {
                super._onNext(isSuc);
                view.dismissLoading();
                // A null response counts as false; only a true Boolean reports success.
                view.onDepositResult(isSuc != null && isSuc);
            }
        });
    }
}
