/*
 * Fetches deposit offers, card-claim records, exchange rates, user info and VIP level over
 * HttpManager, and reshapes each response before handing it to the view. Each request pairs a
 * subscribeResult call with an anonymous HttpSubscriber whose callbacks reach the view through
 * viewOf. Some flows chain: loadGameDeposits passes its beans to updateDepositList,
 * loadGiftDeposits to loadDayDeposits, and refreshUserInfo to calculateExchangeRate, so each view
 * callback runs only after a further VIP-level or user-info request. Beans are changed in place
 * (icon type, display strings, flags) before the view sees them.
 */
package com.sydarix.miwanland.ui.deposit;

import android.text.TextUtils;

import app.util.DateTimeUtils;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.deposit.CardClaimBean;
import com.sydarix.miwanland.bean.deposit.CardClaimInfo;
import com.sydarix.miwanland.bean.deposit.DepositBase;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import app.util.NumberUtils;
import app.account.LocaleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * Presenter for the deposit screens. Each method fires one request through subscribeResult and
 * hands the shaped result to the View view, casting it from the BaseView that viewOf returns.
 */
public class DepositPresenter extends BasePresenter<DepositContract.View> implements DepositContract.Presenter {

    /**
     * Static accessor so the anonymous subscribers can reach the presenter's view field. Callers
     * cast the result to View.
     */
    public static final BaseView viewOf(DepositPresenter presenter) {
        // Reads the protected view field inherited from BasePresenter; because it is typed as
        // BaseView, every call site casts it back to DepositContract.View.
        return presenter.view;
    }

    /**
     * Shows a loading indicator from _onStart and dismisses it on both success and error, so the
     * view never stays in the loading state after a reply.
     */
    @Override
    public void getCardClaim() {
        subscribeResult(HttpManager.getApi().getCardClaim(), new HttpSubscriber<CardClaimInfo>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                ((DepositContract.View) viewOf(DepositPresenter.this)).dismissLoading();
                ((DepositContract.View) viewOf(DepositPresenter.this)).showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                ((DepositContract.View) viewOf(DepositPresenter.this)).showLoading();
            }

            @Override
            public void _onNext(@Nullable CardClaimInfo cardClaimInfo) {
                super._onNext(cardClaimInfo);
                ((DepositContract.View) viewOf(DepositPresenter.this)).dismissLoading();
                ((DepositContract.View) viewOf(DepositPresenter.this)).showCardClaimResult(cardClaimInfo);
            }
        });
    }

    /**
     * Drops cards already received and turns the rest into display data; no loading indicator is
     * shown for this request.
     */
    @Override
    public void getCardClaimList() {
        subscribeResult(HttpManager.getApi().getCardClaimList(), new HttpSubscriber<ArrayList<CardClaimBean>>() {
            @Override
            public void _onNext(@Nullable ArrayList<CardClaimBean> cardClaimBeans) {
                super._onNext(cardClaimBeans);
                // A null list reaches the view as null; if every card was already received, the
                // view gets an empty list instead.
                if (cardClaimBeans != null && !cardClaimBeans.isEmpty()) {
                    // Removing through the iterator, not the list, avoids a
                    // ConcurrentModificationException while the list is being walked.
                    Iterator<CardClaimBean> it = cardClaimBeans.iterator();
                    CardClaimBean claimBean;
                    while (it.hasNext()) {
                        claimBean = it.next();
                        if (claimBean.receiveFlag) {
                            it.remove();
                            continue;
                        }

                        // Passes the server's "yyyy-MM-dd HH:mm:ss" value together with the view's
                        // deposit_time_end string to DateTimeUtils.convertDateFormat and writes
                        // the result back over chargeEndTime.
                        claimBean.chargeEndTime = DateTimeUtils.convertDateFormat(claimBean.chargeEndTime,
                                "yyyy-MM-dd HH:mm:ss",
                                ((DepositContract.View) viewOf(DepositPresenter.this)).getString(R.string.deposit_time_end));
                        // Card types 2 and 3 share the first icon, 4 and 5 the second, and 6 the
                        // third; chargeBeginTime is replaced by a localized "receive daily" label
                        // naming the card kind. Any other type keeps its server icon and begin
                        // time.
                        switch (claimBean.chargeCardType) {
                            case 2:
                                claimBean.mCardIcon = R.drawable.deposit_card1;
                                claimBean.chargeBeginTime = LocaleUtils.getStringWithArg(R.string.deposit_day_receive, R.string.deposit_card_week);
                                break;
                            case 4:
                                claimBean.mCardIcon = R.drawable.deposit_card2;
                                claimBean.chargeBeginTime = LocaleUtils.getStringWithArg(R.string.deposit_day_receive, R.string.deposit_card_month);
                                break;
                            case 3:
                                claimBean.mCardIcon = R.drawable.deposit_card1;
                                claimBean.chargeBeginTime = LocaleUtils.getStringWithArg(R.string.deposit_day_receive, R.string.deposit_card_week_super);
                                break;
                            case 5:
                                claimBean.mCardIcon = R.drawable.deposit_card2;
                                claimBean.chargeBeginTime = LocaleUtils.getStringWithArg(R.string.deposit_day_receive, R.string.deposit_card_month_super);
                                break;
                            case 6:
                                claimBean.mCardIcon = R.drawable.deposit_card3;
                                claimBean.chargeBeginTime = LocaleUtils.getStringWithArg(R.string.deposit_day_receive, R.string.deposit_card_all);
                                break;
                            default:
                                break;
                        }
                    }
                }
                ((DepositContract.View) viewOf(DepositPresenter.this)).showCardClaimList(cardClaimBeans);
            }
        });

    }

    /**
     * Requests deposit category 4 and lays it out as rows holding either one type-6 offer alone or
     * up to two other offers side by side.
     */
    @Override
    public void getDepositCard() {
        subscribeResult(HttpManager.getApi().getDeposit(4), new HttpSubscriber<List<? extends DepositBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends DepositBean> depositBeans) {
                super._onNext(depositBeans);
                List<DepositBase> depositBases = new ArrayList();
                if (depositBeans != null && !depositBeans.isEmpty()) {
                    // amount type 6 goes first, the others by descending amount type
                    Collections.sort(depositBeans, (a, b) -> {
                        // When b is type 6 a positive result puts b first; when only a is type 6
                        // it counts as 100, so b minus 100 is negative and a goes first; otherwise
                        // the difference of the two types orders them from high to low.
                        if (b.amountType == 6) {
                            return 100;
                        }
                        int aType = a.amountType == 6 ? 100 : a.amountType;
                        return b.amountType - aType;
                    });
                    int i = 0;
                    DepositBase depositBase;
                    DepositBean big, second;
                    // Worked example: sorted types [6, 5, 4, 3] become rows {6}, {5, 4} and {3,
                    // empty}. A type-6 entry moves i by one, any other entry by two, so a trailing
                    // odd entry sits alone in beanTwo1.
                    while (i < depositBeans.size()) {
                        big = depositBeans.get(i);
                        big.setIconTypeImage(4);
                        depositBase = new DepositBase();
                        if (big.amountType == 6) {
                            depositBase.beanOne = big;
                            i++;
                        } else {
                            depositBase.beanTwo1 = big;
                            if (i + 1 < depositBeans.size()) {
                                second = depositBeans.get(i + 1);
                                second.setIconTypeImage(4);
                                depositBase.beanTwo2 = second;
                            }
                            i += 2;
                        }
                        depositBases.add(depositBase);
                    }
                }
                ((DepositContract.View) viewOf(DepositPresenter.this)).showDepositList(4, depositBases.isEmpty() ? null : depositBases);
            }
        });
    }


    /**
     * Requests user info with argument 0 and silently drops a null result.
     */
    @Override
    public void loadUserInfo() {
        subscribeResult(HttpManager.getApi().getUserInfo(0), new HttpSubscriber<UserInfoBean>() {
            @Override
            public void _onNext(@Nullable UserInfoBean userInfoBean) {
                super._onNext(userInfoBean);
                if (userInfoBean != null) {
                    ((DepositContract.View) viewOf(DepositPresenter.this)).showUserInfo(userInfoBean);
                }
            }
        });
    }

    /**
     * Requests deposit category 3, formats each amount, and finds the largest numeric discount
     * across all entries.
     */
    @Override
    public void loadGameDeposits() {
        subscribeResult(HttpManager.getApi().getDeposit(3), new HttpSubscriber<List<? extends DepositBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends DepositBean> depositBeans) {
                super._onNext(depositBeans);
                if (depositBeans != null && !depositBeans.isEmpty()) {
                    double maxDiscount = 0;
                    double temp;
                    for (DepositBean b : depositBeans) {
                        b.setIconTypeImage(3);
                        b.amount = NumberUtils.formatNumber(b.amount);
                        if (b.discounts != null && b.discounts.length() != 0) {
                            // An unparsable discount counts as 0, so it can never win the maximum.
                            temp = NumberUtils.parseDouble(b.discounts, 0);
                            if (temp > maxDiscount) {
                                maxDiscount = temp;
                            }
                        }
                    }
                    // the first entry carries the highest discount
                    if (maxDiscount > 0) {
                        // Example: discounts "5", "" and "12.5" give 12.5, which is formatted and
                        // stored only on the first entry in server order, since this list is not
                        // sorted.
                        depositBeans.get(0).mDiscounts = NumberUtils.formatNumber(String.valueOf(maxDiscount));
                    }

                }
                // Display is deferred until the VIP-level request finishes.
                updateDepositList(3, depositBeans);
            }
        });
    }

    /**
     * The response body is a JsonNull, so success carries no data; the view receives the same coin
     * that was requested.
     */
    @Override
    public void getExchangeRate(@NotNull final String coin) {
        subscribeResult(HttpManager.getApi().getExchange(1, coin), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                ((DepositContract.View) viewOf(DepositPresenter.this)).dismissLoading();
                ((DepositContract.View) viewOf(DepositPresenter.this)).showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                ((DepositContract.View) viewOf(DepositPresenter.this)).showLoading();
            }

            @Override
            public void _onNext(@NotNull JsonNull t) {
                super._onNext(t);
                ((DepositContract.View) viewOf(DepositPresenter.this)).dismissLoading();
                ((DepositContract.View) viewOf(DepositPresenter.this)).showCoinResult(coin);
            }
        });
    }

    /**
     * Passes both 1 and 2 to getDeposit, marks every bean with icon type 1, and shows the result
     * on tab 1, including a null or empty list.
     */
    @Override
    public void loadCoinDeposits() {
        subscribeResult(HttpManager.getApi().getDeposit(1, 2),
                new HttpSubscriber<List<? extends DepositBean>>() {
                    @Override
                    public void _onNext(@Nullable List<? extends DepositBean> depositBeans) {
                        super._onNext(depositBeans);
                        if (depositBeans != null && !depositBeans.isEmpty()) {
                            for (DepositBean b : depositBeans) {
                                b.setIconTypeImage(1);
                            }
                        }
                        ((DepositContract.View) viewOf(DepositPresenter.this)).showTabList(1, depositBeans);
                    }
                });
    }

    /**
     * Same shape as loadCoinDeposits but for category 2, icon type 2 and tab 2.
     */
    @Override
    public void loadDiamondDeposits() {
        subscribeResult(HttpManager.getApi().getDeposit(2),
                new HttpSubscriber<List<? extends DepositBean>>() {
                    @Override
                    public void _onNext(@Nullable List<? extends DepositBean> depositBeans) {
                        super._onNext(depositBeans);
                        if (depositBeans != null && !depositBeans.isEmpty()) {
                            for (DepositBean b : depositBeans) {
                                b.setIconTypeImage(2);
                            }
                        }
                        ((DepositContract.View) viewOf(DepositPresenter.this)).showTabList(2, depositBeans);
                    }
                });
    }

    /**
     * Fetches the VIP level before showing the beans; the list reaches the view on success and on
     * error alike, and always on tab 3.
     */
    @Override
    public void updateDepositList(int type, @Nullable List<? extends DepositBean> depositBeans) {
        subscribeResult(HttpManager.getApi().getVipLevel(),
                new HttpSubscriber<VipLevelBean>() {
                    @Override
                    public void _onNext(@Nullable VipLevelBean vipLevelBean) {
                        super._onNext(vipLevelBean);
                        if (vipLevelBean != null) {
                            // Only the bean's setAppVipName side effect runs here; the VIP bean
                            // itself is not handed to the view.
                            vipLevelBean.setAppVipName();
                        }
                        ((DepositContract.View) viewOf(DepositPresenter.this)).showTabList(3, depositBeans);

                    }

                    @Override
                    public void _onError(@Nullable String message, int code) {
                        super._onError(message, code);
                        ((DepositContract.View) viewOf(DepositPresenter.this)).showTabList(3, depositBeans);
                    }
                });
    }

    /**
     * Requests category 10, resets mType to 0 and uses icon type 2, then hands the list to
     * loadDayDeposits.
     */
    @Override
    public void loadGiftDeposits() {
        subscribeResult(HttpManager.getApi().getDeposit(10),
                new HttpSubscriber<List<? extends DepositBean>>() {
                    @Override
                    public void _onNext(@Nullable List<? extends DepositBean> depositBeans) {
                        super._onNext(depositBeans);
                        if (depositBeans != null && !depositBeans.isEmpty()) {
                            // entries before the first one with todayFlag are marked as today
                            boolean showGift = false;
                            for (DepositBean b : depositBeans) {
                                b.mType = 0;
                                // showGift latches once true. Example: todayFlag values [false,
                                // false, true, false] give mToday [true, true, false, false].
                                if (!showGift) {
                                    showGift = b.todayFlag;
                                }
                                if (!showGift) {
                                    b.mToday = true;
                                } else {
                                    b.mToday = false;
                                }
                                b.setIconTypeImage(2);
                            }
                        }
                        loadDayDeposits(depositBeans);
                    }
                });
    }


    /**
     * Uses the given user info directly when present; otherwise fetches it first, and shows
     * nothing if that fetch returns null.
     */
    @Override
    public void calculateExchangeRate(@NotNull String rate, @Nullable UserInfoBean userInfo) {
        if (userInfo != null) {
            // This path runs synchronously on the caller's thread, with no request.
            view.showExchangeRate(rate, userInfo);
        } else {
            subscribeResult(HttpManager.getApi().getUserInfo(0),
                    new HttpSubscriber<UserInfoBean>() {
                        @Override
                        public void _onNext(@Nullable UserInfoBean userInfoBean) {
                            super._onNext(userInfoBean);
                            if (userInfoBean != null) {
                                ((DepositContract.View) viewOf(DepositPresenter.this)).showExchangeRate(rate, userInfoBean);
                            }
                        }
                    });
        }
    }

    /**
     * A null or empty list skips the VIP request and clears the view at once with null.
     */
    @Override
    public void loadDayDeposits(@Nullable List<? extends DepositBean> depositBeans) {
        if (depositBeans != null && !depositBeans.isEmpty()) {
            // The beans reach showDepositBeans whether the VIP request succeeds or fails.
            subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {
                @Override
                public void _onNext(@Nullable VipLevelBean vipLevelBean) {
                    super._onNext(vipLevelBean);
                    if (vipLevelBean != null) {
                        vipLevelBean.setAppVipName();
                    }
                    ((DepositContract.View) viewOf(DepositPresenter.this)).showDepositBeans(depositBeans);
                }

                @Override
                public void _onError(@Nullable String message, int code) {
                    super._onError(message, code);
                    ((DepositContract.View) viewOf(DepositPresenter.this)).showDepositBeans(depositBeans);
                }
            });
        } else {
            view.showDepositBeans(null);
        }

    }

    /**
     * Uses the VIP level's rankConvert as the rate passed to calculateExchangeRate; a null bean or
     * an empty rankConvert ends the flow with nothing shown, and errors get only the default
     * HttpSubscriber handling.
     */
    @Override
    public void refreshUserInfo(@Nullable UserInfoBean userInfo) {
        subscribeResult(HttpManager.getApi().getVipLevel(),
                new HttpSubscriber<VipLevelBean>() {
                    @Override
                    public void _onNext(@Nullable VipLevelBean vipLevelBean) {
                        super._onNext(vipLevelBean);
                        if (vipLevelBean != null && !TextUtils.isEmpty(vipLevelBean.rankConvert)) {
                            String rankConvert = vipLevelBean.rankConvert;
                            // When userInfo was passed in, calculateExchangeRate shows the rate at
                            // once; otherwise it fires another user-info request.
                            calculateExchangeRate(rankConvert, userInfo);
                        }
                    }
                });


    }

}
