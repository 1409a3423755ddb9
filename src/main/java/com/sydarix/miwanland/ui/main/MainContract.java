package com.sydarix.miwanland.ui.main;

import com.sydarix.miwanland.bean.base.UpdateAppBean;
import com.sydarix.miwanland.bean.deposit.PlayPurchaseBean;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

/**
 * View and presenter interfaces for the main screen. `MainPresenter` implements `Presenter` and
 * drives a `View`.
 */
public final class MainContract {

    public interface Presenter {
        void checkUpdate();

        void getDuelOne();

        void checkPayOrder(@NotNull String orderNo);

        void fetchDuelOne();
    }

    public interface View extends BaseView {
        void showUpdate(@NotNull UpdateAppBean updateAppBean);

        void showPurchase(@NotNull PlayPurchaseBean payCheckBean);
    }
}
