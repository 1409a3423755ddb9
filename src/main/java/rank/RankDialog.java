/*
 * Shows rank lists in a dialog built on RankBaseDialog that acts as its own rank view. initView
 * creates and attaches a RankPresenter, and loadData asks it for the allowed game tabs.
 * loadRankPage sends a tab and page choice to one of the two rank requests, whose results fill the
 * current or the last adapter. refreshRank shows the dialog if it is hidden and reloads the
 * selected tab's page with loading shown.
 */
package rank;

import android.os.Bundle;
import android.view.View;

import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.RankBean;
import com.sydarix.miwanland.bean.game.GameRoomCoinBean;
import com.sydarix.miwanland.databinding.DialogRankBinding;
import com.sydarix.miwanland.dialog.home.rank.RankBaseDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankDialog extends RankBaseDialog<RankPresenter, DialogRankBinding> implements RankContract.RankViewContract {

    public RankDialog(int type, @NotNull BaseActivity<?, ?> context) {
        super(type, context);
    }

    @Override
    public void initView() {
        // The presenter is created only here, so loadData and loadRankPage rely on initView having
        // run first.
        presenter = new RankPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showFirstRankList(boolean loading, int tab, @Nullable List<? extends RankBean> rankBeans) {
        getMLastAdapter().submitList(rankBeans);
    }

    @Override
    public void showSecondRankList(boolean loading, int type, @Nullable List<? extends RankBean> rankBeans) {
        getMCurrentAdapter().submitList(rankBeans);
    }

    @Override
    public void loadData() {
        presenter.loadGameRoomCoins();
    }

    @Override
    public void showGameRoomCoins(@NotNull List<? extends GameRoomCoinBean> list) {
        getMRankTabAdapter().submitList(list);
    }

    @Override
    public void loadRankPage(boolean loading, int tab, int type) {
        // A tab of -1 makes no request at all.
        if (tab == -1) {
            return;
        }
        // Page 0 uses the alternate request, whose results fill the current adapter. Any other
        // page uses loadRankOfType and fills the last adapter.
        if (type == 0) {
            presenter.loadRankOfTypeAlt(loading, tab);
        } else {
            presenter.loadRankOfType(loading, tab);
        }
    }

    public static final void dismissOnLeftClick(RankDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RankDialog dialog = this;
        // Both back icons close the dialog.
        getBinding().ivBack.setOnClickListener(view -> dismissOnLeftClick(dialog, view));
        getBinding().ivBack1.setOnClickListener(view -> dismissOnLeftClick(dialog, view));
    }

    public final void refreshRank() {
        if (!isShowing()) {
            show();
        }
        // The selected game type is passed as the tab, and the pager's page index is passed as the
        // type.
        loadRankPage(true, getMRankTabAdapter().getSelectedGameType(), getBinding().rankViewPager.getCurrentItem());
    }

}
