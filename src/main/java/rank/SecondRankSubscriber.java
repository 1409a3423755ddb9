/*
 * Handles the response of the rank request started by loadRankOfTypeAlt, reaching the presenter's
 * view through RankPresenter.viewOf because it is a separate class. The loading flag decides
 * whether a spinner and error text are shown, while loading is dismissed on both success and
 * error. The tab and the bean's rankList go to showSecondRankList.
 */
package rank;

import com.sydarix.miwanland.bean.activity.RankBaseBean;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

public final class SecondRankSubscriber extends HttpSubscriber<RankBaseBean> {

    public final boolean loading;
    public final RankPresenter presenter;
    public final int tab;

    public SecondRankSubscriber(boolean loading, RankPresenter presenter, int tab) {
        this.loading = loading;
        this.presenter = presenter;
        this.tab = tab;
    }

    @Override
    public void _onError(@Nullable String message, int resetLogin) {
        super._onError(message, resetLogin);
        ((RankContract.RankViewContract) RankPresenter.viewOf(presenter)).dismissLoading();
        if (loading) {
            ((RankContract.RankViewContract) RankPresenter.viewOf(presenter)).showMessage(message);
        }
    }

    @Override
    public void _onStart() {
        super._onStart();
        if (loading) {
            ((RankContract.RankViewContract) RankPresenter.viewOf(presenter)).showLoading();
        }
    }

    @Override
    public void _onNext(@Nullable RankBaseBean t) {
        // A null bean becomes a null list for the view.
        super._onNext(t);
        ((RankContract.RankViewContract) RankPresenter.viewOf(presenter)).dismissLoading();
        ((RankContract.RankViewContract) RankPresenter.viewOf(presenter)).showSecondRankList(loading, tab, t != null ? t.rankList : null);
    }
}
