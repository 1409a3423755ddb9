/*
 * Handles callbacks for the lottery request started by HomeMainPresenter.setLoadingVisible. The
 * showLoading flag chooses between a visible request, with spinner and error messages, and a quiet
 * one that only updates the view on success. Each callback reaches the view through
 * HomeMainPresenter.getHomeView.
 */
package com.sydarix.miwanland.ui.home.main;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

public final class LotteryNumSubscriber extends HttpSubscriber<LotteryNumBean> {

    private final boolean showLoading;
    private final HomeMainPresenter presenter;

    public LotteryNumSubscriber(boolean showLoading, HomeMainPresenter mainPresenter) {
        this.showLoading = showLoading;
        this.presenter = mainPresenter;
    }

    @Override
    public void _onError(@Nullable String errorMessage, int errorCode) {
        super._onError(errorMessage, errorCode);
        // dismissLoading runs in both modes, even though the spinner is shown only when
        // showLoading is set.
        HomeMainPresenter.getHomeView(presenter).dismissLoading();
        if (showLoading) {
            HomeMainPresenter.getHomeView(presenter).showMessage(errorMessage);
        }
    }

    @Override
    public void _onStart() {
        super._onStart();
        if (showLoading) {
            HomeMainPresenter.getHomeView(presenter).showLoading();
        }
    }

    @Override
    public void _onNext(@Nullable LotteryNumBean result) {
        super._onNext(result);
        HomeMainPresenter.getHomeView(presenter).dismissLoading();
        // A null body reports lottery_error only in visible mode. A non-null body goes to
        // showLotteryNum together with the flag in either mode.
        if (showLoading && result == null) {
            HomeMainPresenter.getHomeView(presenter).showMessageRes(R.string.lottery_error);
        }
        if (result != null) {
            HomeMainPresenter.getHomeView(presenter).showLotteryNum(showLoading, result);
        }
    }
}
