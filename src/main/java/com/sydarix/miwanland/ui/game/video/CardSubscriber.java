/*
 * Delivers the card reply of loadDrataNia to the screen. Each callback looks up the presenter's
 * current view through VideoPresenter.viewOf, and the caller's showProgress flag travels with the
 * result into showDrataNia.
 */
package com.sydarix.miwanland.ui.game.video;

import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

/**
 * Subscriber for loadDrataNia. Loading start and error messages happen only when showProgress
 * is set.
 */
public final class CardSubscriber extends HttpSubscriber<CardBean> {

    private final boolean showProgress;
    private final VideoPresenter presenter;

    public CardSubscriber(boolean isShow, VideoPresenter presenter) {
        super();
        this.showProgress = isShow;
        this.presenter = presenter;
    }

    @Override
    public void _onStart() {
        super._onStart();
        if (showProgress) {
            VideoPresenter.viewOf(presenter).showLoading();
        }
    }

    @Override
    public void _onError(@Nullable String msg, int code) {
        super._onError(msg, code);
        // Dismissing is unconditional, unlike showing, so it runs even when this request opened no
        // loader.
        VideoPresenter.viewOf(presenter).dismissLoading();
        if (showProgress) {
            VideoPresenter.viewOf(presenter).showMessage(msg);
        }
    }

    @Override
    public void _onNext(@Nullable CardBean result) {
        super._onNext(result);
        VideoPresenter.viewOf(presenter).dismissLoading();
        // A null card is still forwarded, so the view has to accept a missing result.
        VideoPresenter.viewOf(presenter).showDrataNia(showProgress, result);
    }

}
