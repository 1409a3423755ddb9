/*
 * Declares the two sides of the deposit screen's MVP pair. View extends BaseView and receives data
 * to render. Presenter loads user info, tab item lists, exchange rates and card claims. Most list
 * parameters are nullable, so implementations of both sides must accept null lists.
 */
package com.sydarix.miwanland.ui.deposit;

import com.sydarix.miwanland.bean.deposit.CardClaimBean;
import com.sydarix.miwanland.bean.deposit.CardClaimInfo;
import com.sydarix.miwanland.bean.deposit.DepositBase;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

/**
 * Pairs the deposit screen (View) with the calls it makes on its presenter.
 */
public final class DepositContract {
    /**
     * DepositActivity keys showTabList on tab types 1 to 3 and showDepositList on deposit type 4.
     */
    public interface View extends BaseView {
        void showUserInfo(@NotNull UserInfoBean userInfoBean);

        void showExchangeRate(@NotNull String rate, @NotNull UserInfoBean userInfoBean);

        void showCardClaimResult(@Nullable CardClaimInfo cardClaimInfo);

        void showCardClaimList(@Nullable List<? extends CardClaimBean> cardClaimBeanList);

        void showCoinResult(@NotNull String coinNum);

        void showDepositList(int depositType, @Nullable List<? extends DepositBase> depositBaseList);

        void showDepositBeans(@Nullable List<? extends DepositBean> depositBeanList);

        void showTabList(int tabType, @Nullable List<? extends DepositBean> depositBeanList);
    }

    /**
     * Every method returns void, so results come back by other means; in DepositActivity, those
     * are the View callbacks.
     */
    public interface Presenter {
        void loadUserInfo();

        /**
         * Accepts null as well. DepositActivity passes null after a coin exchange or a tab-20
         * selection, and passes a real UserInfoBean from showUserInfo.
         */
        void refreshUserInfo(@Nullable UserInfoBean userInfoBean);

        void updateDepositList(int tabType, @Nullable List<? extends DepositBean> beans);

        void loadCoinDeposits();

        void loadDiamondDeposits();

        void loadDayDeposits(@Nullable List<? extends DepositBean> dayWeekList);

        void loadGameDeposits();

        void loadGiftDeposits();

        void getExchangeRate(@NotNull String exCoin);

        void calculateExchangeRate(@NotNull String rate, @Nullable UserInfoBean userInfoBean);

        void getDepositCard();

        void getCardClaim();

        void getCardClaimList();
    }
}
