/*
 * A bottom dialog where the user picks how many times to apply a coin with a seek bar, or turns
 * the option off. showForCoin records the coin, shows the dialog and sets the bar's range.
 * onCreate places the window, wires the clicks and keeps the count label in step with the bar. The
 * bar's enabled state is the on/off switch: a tap on the coin area flips it, and confirm reports
 * the coin and count to the listener only while it is on.
 */
package app.ui.autocoin;

import android.view.Gravity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogGameAutoCoinBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class AutoCoinDialog extends BaseDialog<BasePresenter<?>, DialogGameAutoCoinBinding> implements View.OnClickListener {

    /**
     * Set by showForCoin and passed back unchanged in onSelected's coin argument.
     */
    public int selectedCoin;

    /**
     * 确定回调
     */
    @Nullable
    public ConfirmListener listener;

    /**
     * count is progress + 1, so 1..3 in teenager mode, otherwise 1..5.
     */
    public interface ConfirmListener {
        void onCoinSelected(int coin, int count);
    }

    /**
     * The listener may be null, in which case confirm leaves the dialog open.
     */
    public AutoCoinDialog(@NotNull BaseActivity<?, ?> context, @Nullable ConfirmListener listener) {
        super(context, R.style.bottom_theme);
        this.listener = listener;
    }

    @Override
    public void initView() {
    }

    @Override
    public @NotNull DialogGameAutoCoinBinding createBinding() {
        return DialogGameAutoCoinBinding.inflate(getLayoutInflater());
    }

    public final @Nullable ConfirmListener getListener() {
        return listener;
    }

    /**
     * The range is set after show(), which runs onCreate on the first call, so the bar's listener
     * is already in place and updates the label.
     */
    public final void showForCoin(int coin) {
        this.selectedCoin = coin;
        this.show();
        // A max of 2 gives progress 0..2, and a max of 4 gives 0..4.
        if(App.Companion.getInstance().isRestricted()) {
            getBinding().progressBar.setMax(2);
        } else {
            getBinding().progressBar.setMax(4);
        }
        // Each show resets the bar to progress 1, which is count 2.
        getBinding().progressBar.setProgress(1);
    }
    /**
     * Besides the look, this toggles whether confirm does anything, since onClick checks
     * progressBar.isEnabled().
     */
    public final void setAutoEnabled(boolean enabled) {
        if (enabled) {
            getBinding().progressBar.setEnabled(true);
            getBinding().progressBar.setProgressDrawable(getDrawable(R.drawable.progress_66d36e));
            ImageLoader.loadResource(getBinding().coinCheckBox, R.drawable.ic_cb1_on);
        } else {
            getBinding().progressBar.setEnabled(false);
            getBinding().progressBar.setProgressDrawable(getDrawable(R.drawable.progress_4d66d36e));
            ImageLoader.loadResource(getBinding().coinCheckBox, R.drawable.ic_cb1_off);
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(@Nullable View v) {
        // A null view falls through every branch and does nothing.
        Integer id = v!=null?v.getId():null;
        if(id == null || id != R.id.coin_root) {
            if (id == null || id != R.id.tv_cancel) {
                if (id != null && id == R.id.tv_confirm) {
                    // While the bar is disabled or no listener is set, confirm neither reports nor
                    // dismisses.
                    if (getBinding().progressBar.isEnabled() && this.listener!=null) {
                        // Progress 2 gives auto 3.
                        int auto = getBinding().progressBar.getProgress() + 1;
                        ConfirmListener confirm = this.listener;
                        if(confirm != null) {
                            confirm.onCoinSelected(selectedCoin, auto);
                        }
                        this.dismiss();
                    }
                }
            } else {
                this.dismiss();
            }
        } else {
            setAutoEnabled(!getBinding().progressBar.isEnabled());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Without a window the layout below cannot be applied, so this fails fast.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.setMarginsWithoutTop(
                R.dimen.dimen_10dp,
                R.dimen.dimen_10dp,
                R.dimen.dimen_10dp
        );
        // Full width, wrapped height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge.
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.gravity = Gravity.BOTTOM;
        window.setAttributes(attrs);

        getBinding().coinRoot.setOnClickListener(this);
        getBinding().cancelView.setOnClickListener(this);
        getBinding().confirmView.setOnClickListener(this);
        getBinding().progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the count, not the raw progress: progress 0 shows 1.
                getBinding().numView.setValueText(String.valueOf(progress + 1));
            }
            @Override
            public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
            }
        });
        // The dialog opens with the option on.
        setAutoEnabled(true);

        ImageLoader.loadResource(getBinding().imageView, R.drawable.gm_auto);
    }

    /**
     * Replaces the listener given to the constructor and can clear it with null.
     */
    public final void setMListener(@Nullable ConfirmListener listener) {
        this.listener = listener;
    }
}
