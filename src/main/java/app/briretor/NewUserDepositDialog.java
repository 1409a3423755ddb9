/*
 * Shows a new user's first-charge offers in a centred dialog with a countdown, and opens a
 * PayDialog for an offer that can be charged. initView creates and attaches the presenter, and
 * showDialog only asks it to load. showBrireTor receives the loaded offers and either releases the
 * dialog or passes them to showWithData. onCreate sets up the window, list, adapter and bus
 * forwarder. dismiss undoes that setup by unregistering the forwarder, stopping the countdown and
 * releasing the dialog, and a payment bus event calls dismiss.
 */
package app.briretor;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.deposit.BrireTorBase;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.databinding.DialogFirstUserBinding;
import com.sydarix.miwanland.dialog.deposit.first.FirstUserAdapter;
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog;
import com.sydarix.miwanland.event.PayWxEvent;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.BusEventForwarder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import listener.GameScoreListener;

/**
 * 功    能：新用户首充弹框
 * Lists the first-charge offers with their countdown; a buyable offer opens PayDialog. showDialog
 * loads the offers itself, showWithData shows offers already loaded.
 */
public final class NewUserDepositDialog extends BaseDialog<BrireTorPresenter, DialogFirstUserBinding> implements BrireTorContract.View, GameScoreListener {
    /**
     * Null until onCreate runs, which the first show() triggers.
     */
    @Nullable
    public FirstUserAdapter adapter;
    /**
     * Created and registered in onCreate, unregistered in dismiss.
     */
    @Nullable
    public BusEventForwarder busForwarder;

    public NewUserDepositDialog(@NotNull BaseActivity<?, ?> context) {
        super(context, R.style.center_dialog_dim8);
    }

    @Override
    public void initView() {
        presenter = new BrireTorPresenter();
        presenter.attachView(this);
    }

    @NotNull
    @Override
    public DialogFirstUserBinding createBinding() {
        return DialogFirstUserBinding.inflate(getLayoutInflater());
    }

    public void showDialog() {
        presenter.loadBrireTor();
    }

    /**
     * No offers (or a failed request) releases the dialog without showing it.
     */
    @Override
    public void showBrireTor(@Nullable BrireTorBase base) {
        if (base == null) {
            showMessageRes(R.string.deposit_new_discount_empty);
            release();
            return;
        }
        showWithData(base);
    }

    public void showWithData(@NotNull BrireTorBase base) {
        // show() comes first because the first show runs onCreate, which creates the adapter. With
        // the order reversed, the null check would drop the first list.
        if (!isShowing()) {
            show();
        }
        if (adapter != null) {
            adapter.submitList(base.newUserChargeList);
        }
        // mTime is the offer's remaining time in seconds.
        getBinding().timeView.setConfig(true, base.mTime, "%s", "0");
        getBinding().timeView.startTimer();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A missing window stops creation with an exception rather than showing a dialog without
        // the size set below.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // As wide as the dimen_353dp dimension but never wider than the screen, so on a narrow
        // screen it takes the full width.
        lp.width = Math.min(AppUtils.getScreenWidth(activity), getDimen(R.dimen.dimen_353dp));
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        ImageLoader.loadResource(getBinding().imageView, R.drawable.deposit_fu_bg);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FirstUserAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // The condition below evaluates isAuditing only for a chargeable item, and that call
            // records the tap time. A tap at 0 ms opens the PayDialog, one at 600 ms is ignored,
            // and one at 1200 ms opens another. The 1000 ms window is shared with every other
            // caller of the plain repeat-click check.
            DepositBean item = adapter.getItem(position);
            // Same purchase path as the first-charge tab of CardDailyDialog.
            if (item != null && item.chargeFlag && !AppUtils.isAuditing()) {
                new PayDialog(activity, 0, item.getMPayType(), item.mTabType, "\u5f39\u7a97\u5145\u503c", item.tabTypeDesc)
                        .submitPayParams(item.chargeId, item.getMTotalCoin(), item.amount, item.amountShow, item.amountType, item.diamonds, item.discounts);
            }
        });
        // The close icon goes through dismiss, so it gets the same cleanup as a payment.
        getBinding().closeIcon.setOnClickListener(v -> dismiss());

        busForwarder = new BusEventForwarder(activity, this);
        busForwarder.register();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both cleanups are guarded because dismiss can be called on a dialog whose onCreate never
        // ran.
        if (busForwarder != null) {
            busForwarder.unregister();
        }
        if (getBinding() != null) {
            getBinding().timeView.stopTimer();
        }
        release();
    }

    /**
     * A successful payment (code 105 with amount 0) closes the dialog.
     */
    @Override
    public void onBusEvent(@Nullable BusEvent busEvent) {
        // The checks run before the cast, so events with other codes, or events that arrive while
        // the dialog is hidden, never reach it. A code-105 payload must be a PayWxEvent, and a
        // nonzero amount leaves the dialog open.
        if (busEvent != null && busEvent.code == 105 && isShowing() && ((PayWxEvent) busEvent.payload).amount == 0) {
            dismiss();
        }
    }
}
