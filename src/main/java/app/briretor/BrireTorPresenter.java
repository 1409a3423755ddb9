/*
 * Loads BrireTorBase from the API and passes the result to the view. Loading is shown on start and
 * dismissed on success or error. A null response, a null or empty newUserChargeList and an error
 * all reach the view as showBrireTor(null), so the view has one path for nothing to show.
 * setBaseDeposit runs only on a result whose list has at least one entry, just before the view
 * receives it.
 */
package app.briretor;

import com.sydarix.miwanland.bean.deposit.BrireTorBase;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

/**
 * 功    能：充值弹框Presenter
 */
public class BrireTorPresenter extends BasePresenter<BrireTorContract.View> implements BrireTorContract.Presenter {

    @Override
    public void loadBrireTor() {
        subscribeResult(HttpManager.getApi().getBrireTor(0, 1, 1), new HttpSubscriber<BrireTorBase>() {
            @Override
            public void _onNext(@Nullable BrireTorBase arg) {
                super._onNext(arg);
                view.dismissLoading();
                // Any one of these three conditions is enough to send null to the view.
                boolean isEmpty = arg == null || arg.newUserChargeList == null || arg.newUserChargeList.isEmpty();
                if (isEmpty) {
                    view.showBrireTor(null);
                    return;
                }
                arg.setBaseDeposit();
                view.showBrireTor(arg);
            }

            @Override
            public void _onError(@Nullable String code, int msg) {
                super._onError(code, msg);
                view.dismissLoading();
                // The code string is what the user sees; the int argument is not used here.
                view.showMessage(code);
                // Errors also end in showBrireTor(null), so the view handles failure the same
                // way as no data.
                view.showBrireTor(null);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }
        });
    }
}
