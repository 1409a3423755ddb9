/*
 * Shows the coin options as a horizontal row in a centred dialog and reports the tapped option's
 * type to a listener. initView creates and attaches a CoinPresenter. onCreate sizes the window,
 * installs the adapter and click handlers, then calls loadCoins with the configured game type. The
 * presenter replies at once through showCoins, which fills the adapter. A tap forwards the
 * option's type to the listener and closes the dialog, and release drops the listener.
 */
package app.gamecoin;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.game.GameGunpowderBean;
import com.sydarix.miwanland.databinding.DialogGameCoin2Binding;
import com.sydarix.miwanland.dialog.game.coin.GameCoin2Adapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;

public final class GameCoin2Dialog extends BaseDialog<CoinPresenter, DialogGameCoin2Binding> implements CoinContract.View {
    @Nullable
    public RuleSelectListener listener;

    @NotNull
    public String minCoin;
    public GameCoin2Adapter adapter;

    /**
     * Called from inside loadCoins, so the adapter must be set before that call or getAdapter()
     * returns null here.
     */
    @Override
    public void showCoins(@NotNull List<? extends GameGunpowderBean> list) {
        getAdapter().submitList(list);
    }

    public GameCoin2Dialog(@NotNull BaseActivity<?, ?> context, @NotNull String minCoin, @Nullable RuleSelectListener listener) {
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
        // The listener is cleared before the base cleanup, so the dialog no longer holds it
        // afterwards.
        listener = null;
        super.release();
    }

    @NotNull
    @Override
    public DialogGameCoin2Binding createBinding() {
        return DialogGameCoin2Binding.inflate(getLayoutInflater());
    }

    @NotNull
    public final GameCoin2Adapter getAdapter() {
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

    /**
     * Avoids calling show on a dialog that is already visible.
     */
    public final void showIfNeeded() {
        if (!isShowing()) {
            show();
        }
    }

    public final void setAdapter(@NotNull GameCoin2Adapter gameCoin2Adapter) {
        adapter = gameCoin2Adapter;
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

        // Orientation 0 is horizontal, so the options sit in one row.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
        // The adapter is created here, and this has to happen before loadCoins below, because
        // showCoins submits straight to getAdapter().
        setAdapter(new GameCoin2Adapter());
        getBinding().recyclerView.setAdapter(getAdapter());
        getBinding().backIcon.setOnClickListener(view -> onCancelClick(this, view));
        getAdapter().setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(this, baseQuickAdapter, view, position));
        // Relies on initView having created the presenter. The game type picks the three coins,
        // e.g. type 2 gives 10, 100 and 1000 times minCoin.
        presenter.loadCoins(minCoin, App.Companion.getConfig().getGameType());
    }

    public static final void onCancelClick(GameCoin2Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static final void onItemClick(GameCoin2Dialog dialog, BaseQuickAdapter adapter, View view, int position) {
        // A position with no item gives null, and the tap is dropped.
        GameGunpowderBean bean = dialog.getAdapter().getItem(position);
        // A tap that AppUtils.isFastClick reports as too quick is also ignored.
        if (bean == null || AppUtils.isFastClick()) {
            return;
        }
        RuleSelectListener ruleSelectListener = dialog.listener;
        if (ruleSelectListener != null) {
            ruleSelectListener.onRuleSelected(bean.type);
        }
        // Dismisses even when no listener was given.
        dialog.dismiss();
    }
}
