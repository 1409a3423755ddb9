/*
 * Sends three logout operations through one API call with an operation code: 1 to apply, 2 to
 * cancel and 0 to query. It turns the Integer reply into view callbacks. Each request shows
 * loading on start and hides it on a reply or an error, and error text is shown as received. The
 * reply is read differently per call: apply treats 0 as submitted and anything else as done,
 * cancel accepts only 0, and query passes the value to showState.
 */
package app.logout;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class LogoutPresenter extends BasePresenter<LogoutContract.View> implements LogoutContract.Presenter {
    @Override
    public void applyLogout() {
        subscribeResult(HttpManager.getApi().logout(1), new HttpSubscriber<Integer>() {
            @Override
            public void _onStart() {
                super._onStart();
                ((LogoutContract.View) LogoutPresenter.this.view).showLoading();
            }

            @Override
            public void _onNext(@Nullable Integer status) {
                super._onNext(status);
                ((LogoutContract.View) LogoutPresenter.this.view).dismissLoading();
                // A null reply only shows logout_operation_failed and leaves the panels as they
                // are. Otherwise the raw status also goes to onApplySubmitted, where 1 leads to
                // logout and any other value dismisses.
                if (status == null) {
                    ((LogoutContract.View) LogoutPresenter.this.view).showMessageRes(R.string.logout_operation_failed);
                    return;
                }
                ((LogoutContract.View) LogoutPresenter.this.view).showMessageRes(status.intValue() == 0 ? R.string.logout_submit_apply : R.string.logout_successful);
                ((LogoutContract.View) LogoutPresenter.this.view).onApplySubmitted(status.intValue());
            }

            // Errors hide loading and show the message, but send no callback, so the dialog's
            // panels stay unchanged.
            @Override
            public void _onError(@Nullable String str, int i) {
                super._onError(str, i);
                ((LogoutContract.View) LogoutPresenter.this.view).dismissLoading();
                ((LogoutContract.View) LogoutPresenter.this.view).showMessage(str);
            }
        });
    }

    @Override
    public void cancelLogout() {
        subscribeResult(HttpManager.getApi().logout(2), new HttpSubscriber<Integer>() {
            @Override
            public void _onStart() {
                super._onStart();
                ((LogoutContract.View) LogoutPresenter.this.view).showLoading();
            }

            @Override
            public void _onNext(@Nullable Integer status) {
                super._onNext(status);
                ((LogoutContract.View) LogoutPresenter.this.view).dismissLoading();
                // Null or any status other than 0 counts as a failed cancel. Only 0 reaches
                // onCancelSuccess, which then logs out.
                if (status == null || status.intValue() != 0) {
                    ((LogoutContract.View) LogoutPresenter.this.view).showMessageRes(R.string.logout_cancel_failed);
                    return;
                }
                ((LogoutContract.View) LogoutPresenter.this.view).showMessageRes(R.string.logout_cancel_successful);
                ((LogoutContract.View) LogoutPresenter.this.view).onCancelSuccess();
            }

            @Override
            public void _onError(@Nullable String str, int i) {
                // As with apply, an error sends no callback.
                super._onError(str, i);
                ((LogoutContract.View) LogoutPresenter.this.view).dismissLoading();
                ((LogoutContract.View) LogoutPresenter.this.view).showMessage(str);
            }
        });
    }

    @Override
    public void queryLogoutStatus() {
        subscribeResult(HttpManager.getApi().logout(0), new HttpSubscriber<Integer>() {
            @Override
            public void _onStart() {
                super._onStart();
                ((LogoutContract.View) LogoutPresenter.this.view).showLoading();
            }

            // The reply becomes the panel choice in showState: 0, 2, or any other value.
            @Override
            public void _onNext(@Nullable Integer status) {
                super._onNext(status);
                ((LogoutContract.View) LogoutPresenter.this.view).dismissLoading();
                // A null reply is reported and mapped to -1, which closes or releases the dialog.
                if (status == null) {
                    ((LogoutContract.View) LogoutPresenter.this.view).showMessageRes(R.string.logout_query_failed);
                    ((LogoutContract.View) LogoutPresenter.this.view).showState(-1);
                    return;
                }
                ((LogoutContract.View) LogoutPresenter.this.view).showState(status.intValue());
            }

            @Override
            public void _onError(@Nullable String str, int i) {
                // Unlike apply and cancel, a failed query also sends -1, so the dialog is not left
                // open without a known state.
                super._onError(str, i);
                ((LogoutContract.View) LogoutPresenter.this.view).dismissLoading();
                ((LogoutContract.View) LogoutPresenter.this.view).showMessage(str);
                ((LogoutContract.View) LogoutPresenter.this.view).showState(-1);
            }
        });
    }
}
