/*
 * Confirms a power-off in two modes that share the mode field. showTip shows the cancel and exit
 * buttons and reports taps to a PowerOffListener. showCountdown hides cancel and disables both
 * buttons while tvExit counts down, and tvExit's stop-timer callback turns them back on. In tip
 * mode an exit tap notifies the listener, while in countdown mode it only dismisses the dialog.
 * Taps are dropped whenever NetworkUtils.shouldIgnoreClick says so, and dismissing always stops
 * the countdown.
 */
package app.dialog2;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.NetworkUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.Dialog0ffMachineBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class PowerOffDialog extends BaseDialog<BasePresenter<?>, Dialog0ffMachineBinding> {

  // 0 while showing a tip, 1 while counting down to exit
  public int mode;

  /**
   * Set by showTip: 1 selects the alternative message and any other value the default one;
   * resetTipType sets it back to 0.
   */
  public int tipType;

  @Nullable
  public PowerOffListener listener;

  public PowerOffDialog(@NotNull BaseActivity<?, ?> mContext, @Nullable PowerOffListener listener) {
    super(mContext, R.style.center_dialog);
    this.listener = listener;
  }

  @Override
  public void initView() {

  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Stops the countdown so it does not keep running after the dialog is gone.
    getBinding().tvExit.stopCountdown();
  }

  @NotNull
  @Override
  public Dialog0ffMachineBinding createBinding() {
    return Dialog0ffMachineBinding.inflate(getLayoutInflater());
  }

  @Nullable
  public final PowerOffListener getListener() {
    return listener;
  }

  public final int getTipType() {
    return tipType;
  }

  public final void resetTipType() {
    tipType = 0;
  }

  public final void showPowerOff() {
    // Fixed three-second countdown.
    showCountdown(3);
  }

  public final void showCountdown(int sec) {
    // Set before the buttons change, so a later exit tap dismisses the dialog instead of notifying
    // the listener.
    mode = 1;
    if (!isShowing()) {
      show();
    }
    // Both buttons stay disabled until tvExit's stop-timer callback set in onCreate enables them
    // again.
    getBinding().tvCancel.setEnabled(false);
    getBinding().tvExit.setEnabled(false);
    getBinding().tvCancel.setVisibility(View.GONE);
    getBinding().tvContent.setDisplayText(getResString(R.string.game_off_machine_content));
    getBinding().tvExit.setDisplayText(getResString(R.string.game_off_machine));
    getBinding().tvExit.setCountdown(true, sec, getResString(R.string.game_exit_sec), getResString(R.string.game_exit));
    getBinding().tvExit.startCountdown();
  }

  public final void showTip(int _tipType) {
    tipType = _tipType;
    mode = 0;
    if (!isShowing()) {
      show();
    }
    // Stops any countdown left from showCountdown, so its end cannot change the buttons of the tip
    // that follows.
    getBinding().tvExit.stopCountdown();
    getBinding().tvCancel.setEnabled(true);
    getBinding().tvExit.setEnabled(true);
    getBinding().tvCancel.setVisibility(View.VISIBLE);
    if (tipType == 1) {
      getBinding().tvContent.setDisplayText(getResString(R.string.game_off_machine_tip1));
    } else {
      getBinding().tvContent.setDisplayText(getResString(R.string.game_off_machine_tip));
    }
    getBinding().tvExit.setDisplayText(getResString(R.string.game_off_machine));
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
    attributes.width = getDimen(R.dimen.dimen_300dp);
    attributes.gravity = Gravity.CENTER;
    window.setAttributes(attributes);
    // Back and outside touches are ignored, so the dialog closes only through the buttons or the
    // listener.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    // Cancel only informs the listener; it is up to the listener whether to dismiss.
    getBinding().tvCancel.setOnClickListener(v -> {
      if (!NetworkUtils.shouldIgnoreClick()) {
        if (listener != null) {
          listener.onCancel(this);
        }

      }
    });
    getBinding().tvExit.setOnClickListener(v -> {
      if (!NetworkUtils.shouldIgnoreClick()) {
        if (mode == 0) {
          if (listener != null) {
            listener.onExit(this);
          }

        } else {
          dismiss();
        }

      }
    });
    // Enables the buttons again when the countdown stops; tvCancel stays hidden, so only exit
    // becomes usable, and it dismisses in countdown mode.
    getBinding().tvExit.setStopTimerListener(() -> {
      (PowerOffDialog.this).getBinding().tvCancel.setEnabled(true);
      getBinding().tvExit.setEnabled(true);
    });
  }

  public final void setMListener(@Nullable PowerOffListener listener) {
    this.listener = listener;
  }

  public interface PowerOffListener {
    void onExit(@NotNull PowerOffDialog mDialog);

    void onCancel(@NotNull PowerOffDialog mDialog);
  }
}
