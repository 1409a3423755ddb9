/*
 * Handles the VIP-level response as the first step of a two-request chain. A complete level is
 * passed to the presenter's loadUserInfo, while errors and incomplete levels dismiss loading and
 * end the chain. The showFeedback flag, fixed at construction, decides whether a loading indicator
 * and messages appear; dismissal happens either way.
 */
package app.deposit.ui;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

public final class VipLevelSubscriber extends HttpSubscriber<VipLevelBean> {

    public final boolean showFeedback;
    public final VipPresenterImpl presenter;

    public VipLevelSubscriber(boolean showFeedback, VipPresenterImpl presenter) {
        this.showFeedback = showFeedback;
        this.presenter = presenter;
    }

    @Override
    public void _onError(@Nullable String message, int type) {
        super._onError(message, type);
        VipPresenterImpl.viewOf(presenter).dismissLoading();

        if (showFeedback) {
            VipPresenterImpl.viewOf(presenter).showMessage(message);
        }
    }

    @Override
    public void _onStart() {
        super._onStart();
        if (showFeedback) {
            VipPresenterImpl.viewOf(presenter).showLoading();
        }
    }

    @Override
    public void _onNext(@Nullable VipLevelBean vipBean) {
        super._onNext(vipBean);
        // A null bean, or a null or empty rankConvert or rankName, ends the chain here, so a level
        // with rankName "" never triggers the user-info request.
        if (vipBean == null || vipBean.rankConvert == null || vipBean.rankConvert.isEmpty()
                || vipBean.rankName == null || vipBean.rankName.isEmpty()) {
            VipPresenterImpl.viewOf(presenter).dismissLoading();

            if (showFeedback) {
                VipPresenterImpl.viewOf(presenter).showMessageRes(R.string.user_exchange_error);
            }

            return;
        }

        // Loading is not dismissed here; the user-info subscriber dismisses it when that request
        // ends.
        presenter.loadUserInfo(showFeedback, vipBean);
    }

}
