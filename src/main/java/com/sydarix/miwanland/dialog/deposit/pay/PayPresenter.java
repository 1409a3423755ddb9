/*
 * Runs the network steps of the deposit pay flow and reports each outcome to the view.
 * checkRealNameThenPay decides, from a stored flag or a real-name request, whether to call
 * loadPayMethods or to ask the view for real-name verification; getPayCreate then requests the
 * order for a chosen method. The loading indicator is shown once per flow and dismissed in
 * whichever callback ends it, and failures in the check and method steps re-enable the pay button.
 */
package com.sydarix.miwanland.dialog.deposit.pay;

import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.deposit.PayMethodBean;
import com.sydarix.miwanland.bean.deposit.PayOrderBean;
import com.sydarix.miwanland.bean.user.RealNameBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {

    @Override
    public void loadPayMethods(@Nullable String salePrice, @Nullable String saleName, int id, @Nullable String amount, @Nullable String payAccount) {
        // There is no _onStart here, so the loading indicator must already be on; both paths of
        // checkRealNameThenPay show it before calling this. The caller's arguments are not sent
        // but handed back to showPayMethods with the list.
        subscribeResult(HttpManager.getApi().getPayMethod(2), new HttpSubscriber<List<? extends PayMethodBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends PayMethodBean> list) {
                super._onNext(list);
                view.dismissLoading();
                view.showPayMethods(list, salePrice, saleName, id, amount, payAccount);
            }

            @Override
            public void _onError(@Nullable String msg, int errorCode) {
                super._onError(msg, errorCode);
                view.dismissLoading();
                view.showMessage(msg);
                // Re-enabling the button lets the user retry after a failed method load.
                view.resetPayButton();
            }
        });
    }

    @Override
    public void getPayCreate(int id, int payId, int gameId, @Nullable String salePrice, @Nullable String saleName, @Nullable String amount, @Nullable String payAccount) {
        subscribeResult(HttpManager.getApi().getPayCreate(id, payId, gameId, salePrice, saleName, amount, payAccount), new HttpSubscriber<PayOrderBean>() {

            @Override
            public void _onStart() {
                super._onStart();
                // The indicator is handled with showLoading when the request starts and
                // dismissLoading when it ends.
                view.showLoading();
            }

            @Override
            public void _onNext(@Nullable PayOrderBean payOrderBean) {
                super._onNext(payOrderBean);
                view.dismissLoading();
                // A successful response with no body counts as a failed order and is reported from
                // a string resource rather than a server message.
                if (payOrderBean == null) {
                    view.showMessageRes(R.string.deposit_pay_error);
                } else {
                    view.showPayOrder(payOrderBean);
                }
            }

            @Override
            public void _onError(@Nullable String msg, int errorCode) {
                super._onError(msg, errorCode);
                view.dismissLoading();
                view.showMessage(msg);
            }
        });
    }

    @Override
    public void checkRealNameThenPay(@Nullable String salePrice, @Nullable String saleName, int id, @Nullable String amount, @Nullable String payAccount) {
        //本地已有实名标记时直接加载支付方式
        // The login stores the flag (true or false) for every user, so its value is what counts.
        // When it is true, no network check is made.
        boolean contains = SpUtils.getBoolean("user_key_real", false);
        if (contains) {
            view.showLoading();
            loadPayMethods(salePrice, saleName, id, amount, payAccount);
        } else {
            subscribeResult(HttpManager.getApi().getRealName(), new HttpSubscriber<RealNameBean>() {

                @Override
                public void _onStart() {
                    super._onStart();
                    view.showLoading();
                }

                @Override
                public void _onNext(@Nullable RealNameBean realNameBean) {
                    super._onNext(realNameBean);
                    // An empty response ends the flow, showing nothing beyond re-enabling the pay
                    // button.
                    if (realNameBean == null) {
                        view.dismissLoading();
                        view.resetPayButton();
                    } else if (realNameBean.realFlag) {
                        // Loading is left on here because loadPayMethods dismisses it in its own
                        // callbacks.
                        loadPayMethods(salePrice, saleName, id, amount, payAccount);
                    } else {
                        view.dismissLoading();
                        // Not verified: the flow stops and the view asks for real-name
                        // verification; no pay methods are loaded.
                        view.showRealNameDialog();
                    }
                }

                @Override
                public void _onError(@Nullable String msg, int errorCode) {
                    super._onError(msg, errorCode);
                    view.dismissLoading();
                    view.showMessage(msg);
                    view.resetPayButton();
                }
            });
        }
    }
}
