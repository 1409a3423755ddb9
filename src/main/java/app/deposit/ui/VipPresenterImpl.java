/*
 * Implements the VIP presenter over the shared HTTP API. loadVipLevel starts the chain with a
 * VipLevelSubscriber, whose valid result calls loadUserInfo, which hands the level and user bean
 * together to the view. getExchange is independent of that chain. Each request goes to
 * subscribeResult with a subscriber whose callbacks use the view field inherited from
 * BasePresenter.
 */
package app.deposit.ui;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class VipPresenterImpl extends BasePresenter<VipContract.VipView> implements VipContract.VipPresenter {

    // Gives VipLevelSubscriber access to the attached view.
    public static final VipContract.VipView viewOf(VipPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void loadUserInfo(boolean showFeedback, @NotNull VipLevelBean vipBean) {
        // No start callback here, so a loading indicator raised for the level request stays up
        // until this request ends; both the error and result paths dismiss it.
        subscribeResult(HttpManager.getApi().getUserInfo(0), new HttpSubscriber<UserInfoBean>() {
            @Override
            public void _onError(@Nullable String message, int type) {
                super._onError(message, type);
                view.dismissLoading();

                if (showFeedback) {
                    view.showMessage(message);
                }
            }

            @Override
            public void _onNext(@Nullable UserInfoBean res) {
                super._onNext(res);
                view.dismissLoading();

                if (res == null) {
                    if (showFeedback) {
                        view.showMessageRes(R.string.user_exchange_error);
                    }
                } else {
                    // A missing or empty gameScore becomes "0" before the view sees it, so the
                    // view never gets a null or empty score.
                    if (res.gameScore == null || res.gameScore.isEmpty()) {
                        res.gameScore = "0";
                    }

                    view.onUserInfoLoaded(showFeedback, vipBean, res);
                }
            }

        });
    }

    @Override
    public void getExchange(int isCache, @NotNull String coin) {
        // Ignores any feedback flag: loading and error messages always show, and on success the
        // view is told the same coin string that was sent.
        subscribeResult(HttpManager.getApi().getExchange(isCache, coin), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(@Nullable String message, int type) {
                super._onError(message, type);
                view.dismissLoading();

                view.showMessage(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(@NotNull JsonNull res) {
                super._onNext(res);
                view.dismissLoading();

                view.showCoinExchanged(coin);
            }
        });
    }

    @Override
    public void loadVipLevel(boolean showFeedback) {
        var subscriber = new VipLevelSubscriber(showFeedback, this);
        subscribeResult(HttpManager.getApi().getVipLevel(), subscriber);
    }

}
