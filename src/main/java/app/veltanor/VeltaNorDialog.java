/*
 * Bottom-anchored dialog that lets the user pick a value from 1 to 10 on a wheel. onCreate sizes
 * the window, wires the buttons and the wheel, loads the ten items and draws the label once. Each
 * wheel change recomputes the label from minCoin, num and the selected value. Confirm passes the
 * selected value to the listener and closes the dialog; cancel only closes it. release clears the
 * listener.
 */
package app.veltanor;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.NumberUtils;
import app.util.NetworkUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.game.CoinWheelBean;
import com.sydarix.miwanland.databinding.DialogTbjVeltaNorBinding;
import com.sydarix.miwanland.widget.picker.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

import app.wheel.WheelChangedListener;

public final class VeltaNorDialog extends BaseDialog<BasePresenter<?>, DialogTbjVeltaNorBinding> implements View.OnClickListener {

    public interface VeltaNorListener {
        void onCoinSelected(int coinAmount);
    }

    /**
     * minCoin and num are combined with the selected value in refreshAmount. Changing them through
     * the setters updates the label only on the next refresh.
     */
    @NotNull
    public String minCoin;

    @NotNull
    public String num;

    @Nullable
    public VeltaNorListener listener;

    public VeltaNorDialog(@NotNull BaseActivity<?, ?> mContext, @NotNull String mMinCoin, @NotNull String mNum, @Nullable VeltaNorListener listener) {
        super(mContext,R.style.bottom_theme);
        this.minCoin = mMinCoin;
        this.num = mNum;
        this.listener = listener;
    }

    /**
     * Static bridge that the wheel listener calls to reach refreshAmount.
     */
    public static final void notifyWheelChanged(VeltaNorDialog veltaNorDialog) {
        veltaNorDialog.refreshAmount();
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    public void initView() {}

    @Override
    public void release() {
        super.release();
        // After this, a confirm finds no listener and only dismisses the dialog.
        this.listener = null;
    }

    /**
     * The loop runs from 1 up to but not including 11, giving ten items with values 1 through 10.
     */
    public final List<CoinWheelBean> createCoinItems() {
        ArrayList<CoinWheelBean> coinItems = new ArrayList<>();
        for (int it = 1; it < 11; it++) {
            coinItems.add(new CoinWheelBean(it));
        }
        return coinItems;
    }

    @Override
    @NotNull
    public DialogTbjVeltaNorBinding createBinding() {
        DialogTbjVeltaNorBinding dialogTbjVeltaNorBinding = DialogTbjVeltaNorBinding.inflate(getLayoutInflater());
        return dialogTbjVeltaNorBinding;
    }

    @Nullable
    public final VeltaNorListener getListener() {
        return this.listener;
    }

    @NotNull
    public final String getMinCoin() {
        return this.minCoin;
    }

    @NotNull
    public final String getNum() {
        return this.num;
    }

    /**
     * Guards against calling show on a dialog that is already visible.
     */
    public final void showIfNeeded() {
        if (!isShowing()) {
            show();
        }
    }

    public final void setMinCoin(@NotNull String str) {
        this.minCoin = str;
    }

    public final void setNum(@NotNull String str) {
        this.num = str;
    }

    public final void refreshAmount() {
        // getCurrentItem returns an Object, and null leaves the label unchanged. The cast relies
        // on the wheel holding the CoinWheelBean items from createCoinItems.
        Object currentItem = getBinding().wheelNum.getCurrentItem();
        if (currentItem != null) {
            // The formatted string is inserted into game_coin_setting_use and coloured with
            // color_66D36E.
            String obj = NumberUtils.format(this.minCoin, this.num, String.valueOf(((CoinWheelBean) currentItem).num), 0);
            getBinding().tvSueCoin.setColoredText(R.color.color_66D36E, R.string.game_coin_setting_use, obj);
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        VeltaNorListener veltaNorListener;
        int int_tv_cancel = R.id.tv_cancel;
        int int_tv_confirm = R.id.tv_confirm;

        // A null view gives a null id, which matches neither branch, so the click is ignored.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        if (viewId != null && viewId.intValue() == int_tv_cancel) {
            dismiss();
        } else if (viewId != null && viewId.intValue() == int_tv_confirm && !NetworkUtils.isFastClick()) {
            Object currentItem = getBinding().wheelNum.getCurrentItem();
            VeltaNorListener veltaNorListener2 = this.listener;
            // The callback fires only when both the listener and the current item are non-null.
            // The dismiss below runs either way.
            if (!(veltaNorListener2 == null || currentItem == null || (veltaNorListener = this.listener) == null)) {
                veltaNorListener.onCoinSelected(((CoinWheelBean) currentItem).num);
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // Without a window, the layout changes below cannot be applied, so creation stops here.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        int int_dimen_10dp = R.dimen.dimen_10dp;
        // The same 10dp dimension resource is passed for all three margins.
        setMarginsWithoutTop(int_dimen_10dp, int_dimen_10dp, int_dimen_10dp);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Makes the window full width, as tall as its content and pinned to the bottom.
        // setAttributes writes the changes back so they take effect.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        getBinding().tvCancel.setOnClickListener(this);
        getBinding().tvConfirm.setOnClickListener(this);
        getBinding().wheelNum.setOnWheelChangedListener(new WheelChangedListener() {
            @Override
            public void onScrollingStarted(@Nullable WheelView wheelView) {
            }

            @Override
            public void onScrollingChanged(@Nullable WheelView wheelView, int i) {
            }

            @Override
            public void onScrollingFinished(@Nullable WheelView wheelView, int i) {
            }

            // Only onChanged reacts; the scrolling callbacks are empty, so the label follows each
            // selection change.
            @Override
            public void onChanged(@Nullable WheelView wheelView, int i) {
                VeltaNorDialog.notifyWheelChanged(VeltaNorDialog.this);
            }
        });
        // Data is set before refreshAmount, so the first label reflects the wheel's starting item.
        getBinding().wheelNum.setData(createCoinItems());
        refreshAmount();
    }

    /**
     * Same field as the constructor's listener; can reattach a listener after release has cleared
     * it.
     */
    public final void setMListener(@Nullable VeltaNorListener veltaNorListener) {
        this.listener = veltaNorListener;
    }
}
