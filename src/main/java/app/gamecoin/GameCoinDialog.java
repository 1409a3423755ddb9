/*
 * Shows the coin options as one horizontal row in a centred dialog and reports the tapped option's
 * type to a listener. initView attaches a CoinPresenter. onCreate sizes the window, installs the
 * adapter and handlers, then calls loadCoins with the configured game type. The presenter replies
 * at once through showCoins, which fills the adapter. A tap passes the adapter's isRapidClick
 * check for that option type and game type, then the type is forwarded and the dialog closed.
 */
package app.gamecoin;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.game.GameGunpowderBean;
import com.sydarix.miwanland.databinding.DialogGameCoinBinding;
import com.sydarix.miwanland.dialog.game.coin.GameCoinAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;

public final class GameCoinDialog extends BaseDialog<CoinPresenter, DialogGameCoinBinding> implements CoinContract.View {
    @Nullable
    public RuleSelectListener listener;

    @NotNull
    public String minCoin;
    public GameCoinAdapter adapter;

    /**
     * Reached from inside loadCoins, so setAdapter must run before that call or getAdapter() is
     * still null here.
     */
    @Override
    public void showCoins(@NotNull List<? extends GameGunpowderBean> list) {
        getAdapter().submitList(list);
    }

    public GameCoinDialog(@NotNull BaseActivity<?, ?> context, @NotNull String minCoin, @Nullable RuleSelectListener listener) {
        super(context, R.style.center_dialog);
        this.minCoin = minCoin;
        this.listener = listener;
    }

    @Override
    public void initView() {
        presenter = new CoinPresenter();
        presenter.attachView(this);
    }

    @Override
    public void release() {
        // The listener is dropped before the base cleanup, so the dialog stops holding a reference
        // to it.
        listener = null;
        super.release();
    }

    @NotNull
    @Override
    public DialogGameCoinBinding createBinding() {
        return DialogGameCoinBinding.inflate(getLayoutInflater());
    }

    @NotNull
    public final GameCoinAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public final RuleSelectListener getListener() {
        return listener;
    }

    @NotNull
    public final String getMinCoin() {
        return minCoin;
    }

    public final void setAdapter(@NotNull GameCoinAdapter gameCoinAdapter) {
        adapter = gameCoinAdapter;
    }

    public final void setMListener(@Nullable RuleSelectListener ruleSelectListener) {
        listener = ruleSelectListener;
    }

    public final void setMinCoin(@NotNull String str) {
        minCoin = str;
    }

    @Override 
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = getDimen(R.dimen.dimen_565dp);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Orientation 0 is horizontal.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
        // Must precede loadCoins, since showCoins submits to this adapter.
        setAdapter(new GameCoinAdapter());
        getBinding().recyclerView.setAdapter(getAdapter());
        getBinding().backIcon.setOnClickListener(view -> onCancelClick(this, view));
        getAdapter().setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(this, baseQuickAdapter, view, position));
        // Needs the presenter from initView. The game type decides which three coins CoinPresenter
        // builds; for example, type 3 gives 1, 7 and 15 times minCoin.
        presenter.loadCoins(minCoin, App.Companion.getConfig().getGameType());
    }

    public static final void onCancelClick(GameCoinDialog dialog, View view) {
        dialog.dismiss();
    }

    public static final void onItemClick(GameCoinDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        // A position with no item gives null, and the tap is dropped.
        GameGunpowderBean item = dialog.getAdapter().getItem(position);
        int gameType = App.Companion.getConfig().getGameType();
        // The rapid-click check is left to the adapter and gets both the option type and the game
        // type, unlike the isFastClick check in GameCoin2Dialog.
        if (item == null || dialog.getAdapter().isRapidClick(item.type, gameType)) {
            return;
        }
        RuleSelectListener ruleSelectListener = dialog.listener;
        if (ruleSelectListener != null) {
            ruleSelectListener.onRuleSelected(item.type);
        }
        // Closes the dialog even when no listener was given.
        dialog.dismiss();
    }
}
