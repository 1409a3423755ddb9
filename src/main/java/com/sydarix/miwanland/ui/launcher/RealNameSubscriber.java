/*
 * Handles the real-name check step of the launcher login chain for LauncherPresenter. It stores
 * the result under user_key_real and then calls checkTeenagerMode with the same session, so the
 * chain continues in order. It can optionally show loading when the request starts. A token error
 * stops the chain with loading state 1, and any other error skips the store and still moves on to
 * the teenager check.
 */
package com.sydarix.miwanland.ui.launcher;

import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.RealNameBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import app.cache.UserSession;

import org.jetbrains.annotations.Nullable;

public final class RealNameSubscriber extends HttpSubscriber<RealNameBean> {
    public final LauncherPresenter presenter;
    public final boolean showLoading;
    public final UserSession userSession;

    public RealNameSubscriber(boolean showLoading, LauncherPresenter presenter, UserSession userSession) {
        this.showLoading = showLoading;
        this.presenter = presenter;
        this.userSession = userSession;
    }

    @Override
    public void _onNext(@Nullable RealNameBean bean) {
        super._onNext(bean);
        // A null body stores false.
        SpUtils.putBoolean("user_key_real", bean != null ? bean.realFlag : false);
        this.presenter.checkTeenagerMode(this.userSession);
    }

    @Override
    public void _onStart() {
        super._onStart();
        // Shows loading only when the caller asked for it.
        if (this.showLoading) {
            LauncherPresenter.viewOf(this.presenter).showLoading();
        }
    }

    @Override
    public void _onError(@Nullable String message, int code) {
        super._onError(message, code);
        // Stops the chain here, matching the token handling in the presenter's other checks.
        if (code == ERROR_TOKEN_INVALID) {
            LauncherPresenter.viewOf(this.presenter).dismissLoading();
            LauncherPresenter.viewOf(this.presenter).showMessageRes(R.string.launcher_token_error);
            ((LauncherContract.View) LauncherPresenter.viewOf(this.presenter)).setLoadingState(1);
            return;
        }
        // For other errors user_key_real is left unchanged and the chain still continues.
        this.presenter.checkTeenagerMode(this.userSession);
    }
}
