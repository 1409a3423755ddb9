/*
 * Loads deposit option lists from the API by type code (4, 10, 2, the pair 1 and 2, and 3), tags
 * each returned bean for display, and hands the lists to the attached DepositView. Each load runs
 * through subscribeResult with an HttpSubscriber whose _onNext does the per-type shaping. The
 * today and amount lists take an extra VIP-level request before the view is called, and they reach
 * the view whether that request succeeds or fails. Exchange-rate loading chains a VIP-level
 * request, an optional user-info request and the view callback.
 */
package app.deposit2;

import android.text.TextUtils;

import com.google.gson.JsonNull;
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

public class DepositPresenterImpl extends BasePresenter<DepositContract.DepositView> implements DepositContract.DepositPresenter {

    @Override
    public void getDepositCard() {
        subscribeResult(HttpManager.getApi().getDeposit(4), new HttpSubscriber<List<? extends DepositBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends DepositBean> t) {
                super._onNext(t);
                ArrayList<DepositBase> item = new ArrayList<>();
                // A missing or empty card list reaches the view as null, with no sorting or
                // grouping.
                if (t == null || t.isEmpty()) {
                    view.showCardDeposits(4, null);
                    return;
                }

                // Sorts by amountType from high to low, treating type 6 as 100 so those beans come
                // first; e.g. types [1, 6, 3] become [6, 3, 1], since compare(1, 6) returns 100
                // and compare(3, 1) returns -2.
                Collections.sort(t, new Comparator<DepositBean>() {

                    @Override
                    public int compare(DepositBean o1, DepositBean o2) {
                        // amountType 6 counts as 100
                        if (o2.amountType == 6) {
                            return 100;
                        }
                        return o2.amountType - (o1.amountType == 6 ? 100 : o1.amountType);
                    }
                });

                // Groups the sorted beans into rows: a type 6 bean fills beanOne and takes the
                // next bean as beanTwo1, any other bean starts a row of up to three in beanTwo1,
                // beanTwo2 and beanTwo3. For types [6, 3, 2, 1] this gives row one (6 with 3) and
                // row two (2 with 1); index moves past every bean placed, so each bean lands in
                // one row.
                int index = 0;
                while (index < t.size()) {
                    DepositBean bean = t.get(index);
                    bean.setIconTypeImage(4);
                    DepositBase bindBean = new DepositBase();
                    if (bean.amountType == 6) {
                        bindBean.beanOne = bean;
                        // The partner is optional: at the end of the list the row keeps only
                        // beanOne.
                        if (++index < t.size()) {
                            bean = t.get(index);
                            bean.setIconTypeImage(4);
                            bindBean.beanTwo1 = bean;
                            index++;
                        }
                    } else {
                        bindBean.beanTwo1 = bean;
                        if (++index < t.size()) {
                            bean = t.get(index);
                            bean.setIconTypeImage(4);
                            bindBean.beanTwo2 = bean;
                        }
                        if (++index < t.size()) {
                            bean = t.get(index);
                            bean.setIconTypeImage(4);
                            bindBean.beanTwo3 = bean;
                        }
                        // Steps past the third slot whether or not it was filled; if the list ran
                        // out, index is already at or past size and the loop ends.
                        index += 1;
                    }
                    item.add(bindBean);
                }
                view.showCardDeposits(4, item.isEmpty() ? null : item);
            }
        });
    }

    @Override
    public void loadTodayDeposits() {
        subscribeResult(HttpManager.getApi().getDeposit(10), new HttpSubscriber<List<? extends DepositBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends DepositBean> t) {
                super._onNext(t);
                // hiddenFirstItem turns true at the first bean with todayFlag and stays true;
                // beans before it get mToday true, that bean and all after it get false. Flags
                // [false, false, true, false] give mToday [true, true, false, false]; with no
                // flagged bean every mToday is true.
                boolean hiddenFirstItem = false;
                if (t != null && !t.isEmpty()) {
                    for (DepositBean depositBean : t) {
                        depositBean.mType = 1;
                        if (!hiddenFirstItem && depositBean.todayFlag) {
                            hiddenFirstItem = true;
                        }
                        if (!hiddenFirstItem) {
                            depositBean.mToday = true;
                        } else {
                            depositBean.mToday = false;
                        }
                        depositBean.setIconTypeImage(2);
                    }
                }

                // Null and empty lists are passed on too; applyVipLevels reports them to the view
                // as null.
                applyVipLevels(t);
            }
        });
    }

    @Override
    public void loadDiamondDeposits() {
        subscribeResult(HttpManager.getApi().getDeposit(2), new HttpSubscriber<List<? extends DepositBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends DepositBean> t) {
                super._onNext(t);
                if (t != null && !t.isEmpty()) {
                    for (DepositBean bean : t) {
                        bean.setIconTypeImage(2);
                    }
                }
                // The list goes to the view as received, null or empty included.
                view.showDeposits(2, t);
            }
        });
    }

    @Override
    public void loadCoinDeposits() {
        // Coin options use the two-argument request and are shown under type 1.
        subscribeResult(HttpManager.getApi().getDeposit(1, 2), new HttpSubscriber<List<? extends DepositBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends DepositBean> t) {
                super._onNext(t);
                if (t != null && !t.isEmpty()) {
                    for (DepositBean bean : t) {
                        bean.setIconTypeImage(1);
                    }
                }
                view.showDeposits(1, t);
            }
        });
    }

    @Override
    public void loadAmountDeposits() {
        subscribeResult(HttpManager.getApi().getDeposit(3), new HttpSubscriber<List<? extends DepositBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends DepositBean> t) {
                super._onNext(t);
                // Tracks the largest discounts value in the list; blank values are skipped and the
                // rest are parsed with a fallback of 0.
                double discounts = 0.0;
                if (t != null && !t.isEmpty()) {
                    for (DepositBean bean : t) {
                        bean.setIconTypeImage(3);
                        // amount is rewritten in place, so the view receives the formatted string.
                        bean.amount = NumberUtils.formatAmount(bean.amount);
                        if (bean.discounts != null && bean.discounts.length() != 0) {
                            double d = NumberUtils.toDoubleValue(bean.discounts, 0);
                            if (d > discounts) {
                                discounts = d;
                            }
                        }
                    }
                    // Only the first bean carries the maximum; e.g. discounts "5", "12.5" and ""
                    // store the formatted 12.5 on t.get(0), while all-zero or blank values leave
                    // mDiscounts unset.
                    if (discounts > 0.0) {
                        t.get(0).mDiscounts = NumberUtils.formatAmount(String.valueOf(discounts));
                    }
                }
                loadVipDeposits(3, t);
            }
        });

    }

    @Override
    public void loadVipDeposits(int type, @Nullable List<? extends DepositBean> existData) {
        // Both outcomes show existData under type 3; the VIP bean is not passed on, only
        // setAppVipName runs on it.
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {
            @Override
            public void _onError(@Nullable String error, int code) {
                super._onError(error, code);
                view.showDeposits(3, existData);
            }

            @Override
            public void _onNext(@Nullable VipLevelBean t) {
                super._onNext(t);
                if (t != null) {
                    t.setAppVipName();
                }
                view.showDeposits(3, existData);
            }
        });
    }

    @Override
    public void exchangeCoin(@NotNull String coinAmount) {
        // The response body is JsonNull, so success reports back the coinAmount that was
        // requested.
        subscribeResult(HttpManager.getApi().getExchange(2, coinAmount), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String error, int code) {
                super._onError(error, code);
                view.dismissLoading();
                view.showMessage(error);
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
                view.onExchangeSuccess(coinAmount);
            }
        });
    }

    @Override
    public void loadRankRate(@Nullable UserInfoBean userInfo) {
        // loadExchangeRate runs only when the VIP response has a non-empty rankConvert; otherwise
        // nothing further is called here, and this subscriber adds no error handling.
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {
            @Override
            public void _onNext(@Nullable VipLevelBean t) {
                super._onNext(t);
                if (t != null && !TextUtils.isEmpty(t.rankConvert)) {
                    loadExchangeRate(t.rankConvert, userInfo);
                }
            }
        });
    }

    @Override
    public void loadExchangeRate(@NotNull String rate, @Nullable UserInfoBean userInfo) {
        // A given userInfo is used at once; without one, user info is fetched with argument 0 and
        // the view is called only for a non-null reply, so a failed or empty fetch leaves
        // onExchangeRateLoaded uncalled.
        if (userInfo != null) {
            view.onExchangeRateLoaded(rate, userInfo);
        } else {
            subscribeResult(HttpManager.getApi().getUserInfo(0), new HttpSubscriber<UserInfoBean>() {
                @Override
                public void _onNext(@Nullable UserInfoBean t) {
                    super._onNext(t);
                    if (t != null) {
                        view.onExchangeRateLoaded(rate, t);
                    }
                }
            });
        }
    }

    @Override
    public void applyVipLevels(@Nullable List<? extends DepositBean> t) {
        // Null or empty lists skip the VIP request.
        if (t == null || t.isEmpty()) {
            view.showTodayDeposits(null);
            return;
        }
        // t is shown on both success and failure, so a VIP failure does not hide the today list.
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {
            @Override
            public void _onError(@Nullable String error, int code) {
                super._onError(error, code);
                view.showTodayDeposits(t);
            }

            @Override
            public void _onNext(@Nullable VipLevelBean vipLevelBean) {
                super._onNext(vipLevelBean);
                if (vipLevelBean != null) {
                    vipLevelBean.setAppVipName();
                }
                view.showTodayDeposits(t);
            }
        });
    }
}
