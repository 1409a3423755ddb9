/*
 * Runs deposit and VIP-level requests through subscribeResult and reports the outcomes to the
 * attached view. loadInitialDeposit fetches deposit data, prepares it with setBaseDeposit and
 * passes it to showVipInfo, which fetches the VIP level and ends in showVipRank. loadBrireTor
 * follows the same route with a loading indicator, but hands off to showDepositDetails, which ends
 * in showDepositResult. The loading indicator is dismissed on every path that leaves
 * loadBrireTor's chain.
 */
package app.deposit;

import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.deposit.BrireTorBase;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class DepositPresenterImpl extends BasePresenter<DepositContract.DepositView> implements DepositContract.DepositPresenter {

    @Override
    public void showVipInfo(@NotNull BrireTorBase deposit) {
        // Both the error and the success branch call showVipRank, so the view always receives the
        // deposit. An error passes an empty rank name, while an empty body passes null.
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.showVipRank("", deposit);
            }

            @Override
            public void _onNext(@Nullable VipLevelBean vipLevelBean) {
                super._onNext(vipLevelBean);
                if (vipLevelBean != null) {
                    // setAppVipName is called before rankName is read below. An empty body skips
                    // the call and yields a null rank name.
                    vipLevelBean.setAppVipName();
                }
                view.showVipRank(vipLevelBean != null ? vipLevelBean.rankName : null, deposit);
            }

        });
    }

    @Override
    public void loadBrireTor(int payType) {
        // Differs from loadInitialDeposit only in the last argument (1 instead of 0). payType is
        // not sent; it is only handed back to the view.
        subscribeResult(HttpManager.getApi().getBrireTor(0, 2, 1), new HttpSubscriber<BrireTorBase>() {
            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable BrireTorBase base) {
                super._onNext(base);
                if (base != null) {
                    base.setBaseDeposit();
                    // payType passes through unchanged, so the final showDepositResult carries the
                    // caller's type.
                    showDepositDetails(payType, base);
                } else {
                    view.dismissLoading();
                    // An empty body reports isError true with no bean, unlike the request failure
                    // below, which reports false.
                    view.showDepositResult(payType, "", null, true);
                }
            }

            @Override
            public void _onError(@Nullable String message, int code) {
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
                view.showDepositResult(payType, "", null, false);
            }
        });
    }

    @Override
    public void loadInitialDeposit() {
        // Overrides only _onNext, so there is no loading indicator. An empty body ends the chain
        // without any call to the view.
        subscribeResult(HttpManager.getApi().getBrireTor(0, 2, 0), new HttpSubscriber<BrireTorBase>() {
            @Override
            public void _onNext(@Nullable BrireTorBase base) {
                super._onNext(base);
                if (base != null) {
                    base.setBaseDeposit();
                    // setBaseDeposit runs first, so showVipInfo receives the prepared object.
                    showVipInfo(base);
                }
            }
        });
    }

    @Override
    public void showDepositDetails(int payType, @NotNull BrireTorBase bean) {
        // Loading is dismissed here rather than in loadBrireTor, so it stays up across both
        // requests.
        subscribeResult(HttpManager.getApi().getVipLevel(), new HttpSubscriber<VipLevelBean>() {
            @Override
            public void _onError(@Nullable String message, int code) {
                // Mirrors loadBrireTor's failure path: the message is shown, then a result with no
                // bean and isError false.
                super._onError(message, code);
                view.dismissLoading();
                view.showMessage(message);
                view.showDepositResult(payType, "", null, false);
            }

            @Override
            public void _onNext(@Nullable VipLevelBean vipLevelBean) {
                super._onNext(vipLevelBean);
                // Dismissed before the null check, so loading ends whether or not a body arrived.
                view.dismissLoading();
                if (vipLevelBean != null) {
                    vipLevelBean.setAppVipName();
                }
                view.showDepositResult(payType, vipLevelBean != null ? vipLevelBean.rankName : null, bean, false);
            }

        });
    }

}
