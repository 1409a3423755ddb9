/*
 * Pairs the presenter calls of the deposit pay dialog with the view callbacks they drive: the
 * real-name check leads to loading pay methods, whose list returns to the view with the sale and
 * account values passed in, and an order request yields a pay order or a message.
 */
package com.sydarix.miwanland.dialog.deposit.pay;

import com.sydarix.miwanland.bean.deposit.PayMethodBean;
import com.sydarix.miwanland.bean.deposit.PayOrderBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class PayContract {

    public interface Presenter {
        void loadPayMethods(@Nullable String salePrice, @Nullable String saleName, int id, @Nullable String amount, @Nullable String payAccount);

        void getPayCreate(int id, int payId, int gameId, @Nullable String salePrice, @Nullable String saleName, @Nullable String amount, @Nullable String payAccount);

        /**
         * Entry point of the pay flow; it may end in showRealNameDialog instead of a method list.
         */
        void checkRealNameThenPay(@Nullable String salePrice, @Nullable String saleName, int id, @Nullable String amount, @Nullable String payAccount);
    }

    public interface View extends BaseView {
        void resetPayButton();

        void showPayOrder(@NotNull PayOrderBean bean);

        void showPayMethods(@Nullable List<? extends PayMethodBean> list, @Nullable String salePrice, @Nullable String saleName, int id, @Nullable String amount, @Nullable String payAccount);

        void showRealNameDialog();
    }

}
