/*
 * Fetches deposit offers, user info and VIP level data through the shared HTTP API and reshapes
 * them for the attached deposit view. Each public method starts a request with subscribeResult and
 * answers through view callbacks in the subscriber's _onNext or _onError. Some methods chain into
 * others: discount deposits go on to loadVipLevelDeposits, today's deposits go on to
 * loadVipDeposits, and loadExchangeRate goes on to exchangeByRate, which fetches user info only
 * when none was given. Deposit lists are changed in place, with icon types and display fields set
 * on the beans the API returned.
 */
package deposit;

import android.text.TextUtils;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.deposit.DepositBase;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;
import app.util.NumberUtils;

public class DepositPresenter extends BasePresenter<DepositContract.DepositViewContract> implements DepositContract.DepositPresenterContract {

    @Override
    public void getDepositCard() {
        // Category 4 deposits are sorted in place and then grouped into row beans for a card
        // layout, and a null or empty response reaches the view as null.
        subscribeResult(HttpManager.getApi().getDeposit(4), new HttpSubscriber<List<? extends DepositBean>>() {

            @Override
            public void _onNext(@Nullable List<? extends DepositBean> deposits) {
                super._onNext(deposits);
                List<DepositBase> cardDeposits = new ArrayList<>();
                if (deposits != null && !deposits.isEmpty()) {
                    // Puts type 6 deposits ahead of the rest and sorts the others by amountType,
                    // highest first. For example, comparing o1 = 3 with o2 = 5 returns 5 - 3 = 2,
                    // so the 3 moves later, and types 3, 6, 5 end up as 6, 5, 3.
                    Collections.sort(deposits, new Comparator<DepositBean>() {
                        @Override
                        public int compare(DepositBean o1, DepositBean o2) {
                            // Amount type 6 counts as 100; a type 6 second item always yields 100.
                            int n1 = 100;
                            if (o2.amountType != 6) {
                                if (o1.amountType != 6) {
                                    n1 = o1.amountType;
                                }
                                n1 = o2.amountType - n1;
                            }
                            return n1;
                        }
                    });
                    // Type 6 deposits fill a row alone, the others are paired two per row.
                    for (int i = 0; i < deposits.size(); ) {
                        DepositBean deposit = deposits.get(i);
                        deposit.setIconTypeImage(4);
                        DepositBase depositBase = new DepositBase();
                        if (deposit.amountType == 6) {
                            depositBase.beanOne = deposit;
                            // A single-item row consumes one list entry.
                            i = i + 1;
                        } else {
                            depositBase.beanTwo1 = deposit;
                            int l = i + 1;
                            // This guard lets an odd last item form a row of its own without
                            // reading past the end of the list.
                            if (l < deposits.size()) {
                                DepositBean deposit1 = deposits.get(l);
                                deposit1.setIconTypeImage(4);
                                depositBase.beanTwo2 = deposit1;
                            }
                            // The loop advances past both paired items. Five non-6 deposits give
                            // rows of 2, 2 and 1, and the last row leaves beanTwo2 unset.
                            i = i + 2;
                        }
                        cardDeposits.add(depositBase);
                    }
                }
                // Null instead of an empty list tells the view there are no card rows.
                view.showDepositBases(4, cardDeposits.isEmpty() ? null : cardDeposits);
            }
        });
    }

    @Override
    public void getUserInfo(final int type) {
        // The loading state covers the whole request, and type is handed back untouched so the
        // view knows which action asked for the user info.
        subscribeResult(HttpManager.getApi().getUserInfo(0), new HttpSubscriber<UserInfoBean>() {

            @Override
            public void _onError(@Nullable String message, int resetLogin) {
                super._onError(message, resetLogin);
                view.dismissLoading();
                view.showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable UserInfoBean userInfoBean) {
                super._onNext(userInfoBean);
                view.dismissLoading();
                // A successful response without a body becomes an error message resource and is
                // not passed on.
                if (userInfoBean == null) {
                    view.showMessageRes(R.string.deposit_user_error);
                } else {
                    view.showUserInfo(type, userInfoBean);
                }
            }
        });
    }

    @Override
    public void loadDiscountDeposits() {
        // Every amount is formatted, the largest discount is stored on the first item for display,
        // and the list is shown as category 3 once the VIP level request ends.
        subscribeResult(HttpManager.getApi().getDeposit(3), new HttpSubscriber<List<? extends DepositBean>>() {

            @Override
            public void _onNext(@Nullable List<? extends DepositBean> deposits) {
                super._onNext(deposits);
                if (deposits != null && !deposits.isEmpty()) {
                    double maxDiscounts = 0;
                    for (int i = 0; i < deposits.size(); i++) {
                        DepositBean depositBean = deposits.get(i);
                        depositBean.setIconTypeImage(3);
                        depositBean.amount = NumberUtils.formatAmount(depositBean.amount);
                        // Missing or empty discounts are skipped. Because the maximum starts at 0,
                        // values that parse to 0 or less never change it. With discounts "8.5",
                        // "", "9", the maximum ends up as 9.
                        if (depositBean.discounts != null && depositBean.discounts.length() != 0) {
                            double current = NumberUtils.parseDouble(depositBean.discounts, 0);
                            if (current > maxDiscounts) {
                                maxDiscounts = current;
                            }
                        }
                    }
                    // The first deposit gets mDiscounts only when some discount was positive. In
                    // the example above it gets 9.0 passed through formatAmount.
                    if (maxDiscounts > 0) {
                        deposits.get(0).mDiscounts = NumberUtils.formatAmount(String.valueOf(maxDiscounts));
                    }
                }
                // This call is also made for a null or empty list, so that result still reaches
                // the view after the VIP request.
                loadVipLevelDeposits(3, deposits);
            }
        });
    }

    @Override
    public void exchangeCoin(@NotNull final String coin) {
        // Exchange request type 2 with the given coin amount. The response has no body, so
        // reaching _onNext is the only success signal, and the coin string is echoed to the view.
        subscribeResult(HttpManager.getApi().getExchange(2, coin), new HttpSubscriber<JsonNull>() {

            @Override
            public void _onError(@Nullable String message, int resetLogin) {
                super._onError(message, resetLogin);
                view.dismissLoading();
                view.showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@NotNull JsonNull t) {
                super._onNext(t);
                view.dismissLoading();
                view.onExchangeSuccess(coin);
            }
        });
    }

    @Override
    public void loadPackageDeposits() {
        // Package deposits are requested with the arguments 1 and 2 and shown as category 1 with
        // icon type 1. A null list is passed on as is.
        subscribeResult(HttpManager.getApi().getDeposit(1, 2), new HttpSubscriber<List<? extends DepositBean>>() {

            @Override
            public void _onNext(@Nullable List<? extends DepositBean> deposits) {
                super._onNext(deposits);
                if (deposits != null && !deposits.isEmpty()) {
                    for (int i = 0; i < deposits.size(); i++) {
                        DepositBean depositBean = deposits.get(i);
                        depositBean.setIconTypeImage(1);
                    }
                }
                view.showDepositList(1, deposits);
            }
        });
    }

    @Override
    public void loadDiamondDeposits() {
        // Diamond deposits are category 2 and icon type 2, and a null list is passed on unchanged.
        subscribeResult(HttpManager.getApi().getDeposit(2), new HttpSubscriber<List<? extends DepositBean>>() {

            @Override
            public void _onNext(@Nullable List<? extends DepositBean> deposits) {
                super._onNext(deposits);
                if (deposits != null && !deposits.isEmpty()) {
                    for (int i = 0; i < deposits.size(); i++) {
                        DepositBean depositBean = deposits.get(i);
                        depositBean.setIconTypeImage(2);
                    }
                }
                view.showDepositList(2, deposits);
            }
        });
    }

    @Override
    public void loadVipLevelDeposits(int type, @Nullable List<? extends DepositBean> deposits) {
        // The VIP level bean only gets setAppVipName called on it. The deposits are shown as
        // category 3 on success and on error alike.
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {

            @Override
            public void _onError(@Nullable String message, int resetLogin) {
                super._onError(message, resetLogin);
                view.showDepositList(3, deposits);
            }

            @Override
            public void _onNext(@Nullable VipLevelBean vipLevelBean) {
                super._onNext(vipLevelBean);
                if (vipLevelBean != null) {
                    vipLevelBean.setAppVipName();
                }
                view.showDepositList(3, deposits);
            }
        });
    }

    @Override
    public void loadTodayDeposits() {
        subscribeResult(HttpManager.getApi().getDeposit(10), new HttpSubscriber<List<? extends DepositBean>>() {

            @Override
            public void _onNext(@Nullable List<? extends DepositBean> deposits) {
                super._onNext(deposits);
                if (deposits != null && !deposits.isEmpty()) {
                    // mToday is true for every deposit before the first one with todayFlag set and
                    // false from that deposit on. Flags false, false, true, false give mToday
                    // values true, true, false, false.
                    boolean now = false;
                    for (DepositBean deposit : deposits) {
                        deposit.mType = 0;
                        if (!now && deposit.todayFlag) {
                            now = true;
                        }
                        if (!now) {
                            deposit.mToday = true;
                        } else {
                            deposit.mToday = false;
                        }
                        deposit.setIconTypeImage(2);
                    }
                }
                // This hand-off is made even for a null or empty list, which loadVipDeposits then
                // shows as null.
                loadVipDeposits(deposits);
            }
        });
    }

    @Override
    public void loadVipDeposits(@Nullable final List<? extends DepositBean> deposits) {
        // Empty input skips the VIP request and shows null right away.
        if (deposits == null || deposits.isEmpty()) {
            view.showVipDeposits(null);
            return;
        }
        // The deposits are shown whether the VIP level request succeeds or fails.
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {

            @Override
            public void _onError(@Nullable String message, int resetLogin) {
                super._onError(message, resetLogin);
                view.showVipDeposits(deposits);
            }

            @Override
            public void _onNext(@Nullable VipLevelBean vipLevelBean) {
                super._onNext(vipLevelBean);
                if (vipLevelBean != null) {
                    vipLevelBean.setAppVipName();
                }
                view.showVipDeposits(deposits);
            }
        });
    }

    @Override
    public void loadExchangeRate(@Nullable UserInfoBean userInfoBean) {
        // Only a non-null bean with a non-empty rankConvert leads on to exchangeByRate. Otherwise
        // the view gets no call from this method.
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {

            @Override
            public void _onNext(@Nullable VipLevelBean vipLevelBean) {
                super._onNext(vipLevelBean);
                if (vipLevelBean != null && !TextUtils.isEmpty(vipLevelBean.rankConvert)) {
                    exchangeByRate(vipLevelBean.rankConvert, userInfoBean);
                }
            }
        });
    }

    @Override
    public void exchangeByRate(@NotNull final String rate, @Nullable UserInfoBean userInfoBean) {
        // The caller's user info is used when present, and otherwise it is fetched first. A null
        // fetch result leaves the view without a rate callback.
        if (userInfoBean != null) {
            view.showRateExchange(rate, userInfoBean);
        } else {
            subscribeResult(HttpManager.getApi().getUserInfo(0), new HttpSubscriber<UserInfoBean>() {

                @Override
                public void _onNext(@Nullable UserInfoBean userInfoBean) {
                    super._onNext(userInfoBean);
                    if (userInfoBean != null) {
                        view.showRateExchange(rate, userInfoBean);
                    }
                }
            });
        }
    }
}
