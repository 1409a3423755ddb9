/*
 * Shows a countdown on its exit button and reports the user's choice to a StopTimerListener. A
 * cancel tap calls onCancel, and an exit tap or the countdown ending while the dialog is still
 * shown calls onExit. None of these handlers dismisses the dialog, so the listener decides what
 * happens next. Back and outside touches are ignored, and dismiss stops the countdown.
 */
package app.dialog2;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.util.NetworkUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogStopTimerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class StopTimerDialog extends BaseDialog<BasePresenter<?>, DialogStopTimerBinding> {

  @Nullable
  public StopTimerListener listener;

  public StopTimerDialog(@NotNull BaseActivity<?, ?> mContext, @Nullable StopTimerListener listener) {
    super(mContext, R.style.center_dialog);
    this.listener = listener;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Stops the timer so it cannot keep counting after the dialog is dismissed.
    getBinding().tvExit.stopCountdown();
  }

  @Override
  public void initView() {
  }

  @NotNull
  @Override
  public DialogStopTimerBinding createBinding() {
    DialogStopTimerBinding binding = DialogStopTimerBinding.inflate(getLayoutInflater());
    return binding;
  }

  @Nullable
  public final StopTimerListener getListener() {
    return this.listener;
  }

  public final void showDefault() {
    // Default countdown length of fifteen seconds.
    showCountdown(15);
  }

  public final void showCountdown(int sec) {
    // Shows the dialog only when it is hidden, so calling this again while open just sets up and
    // starts the countdown with the new length.
    if (!isShowing()) {
      show();
    }
    getBinding().tvExit.setCountdown(true, sec, getResString(R.string.game_stop_timer_sec), getResString(R.string.game_stop_timer));
    getBinding().tvExit.startCountdown();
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
    setCancelable(false);
    setCanceledOnTouchOutside(false);

    // Taps that NetworkUtils.shouldIgnoreClick rejects are dropped, and a null listener leaves the
    // tap with no effect.
    getBinding().tvCancel.setOnClickListener(v ->
    {
      if (!NetworkUtils.shouldIgnoreClick())
      {
        if (listener != null)
          {
            listener.onCancel(this);
          }
      }
    });

    getBinding().tvExit.setOnClickListener(v ->
    {
      // The exit tap only notifies the listener; the dialog stays open unless the listener
      // dismisses it.
      if (!NetworkUtils.shouldIgnoreClick() && listener != null)
      {
        listener.onExit(this);
      }
    });

    // When the countdown ends while the dialog is still visible, treat it as an exit
    getBinding().tvExit.setStopTimerListener(() ->
    {
      // Because of the isShowing check, a countdown that stops after the dialog is hidden does not
      // call onExit.
      if (isShowing())
      {
        if (listener != null)
          {
            listener.onExit(this);
          }
      }
    });
  }

  public final void setMListener(@Nullable StopTimerListener stopTimerListener) {
    this.listener = stopTimerListener;
  }

  public interface StopTimerListener {
    void onCancel(@NotNull StopTimerDialog mDialog);

    void onExit(@NotNull StopTimerDialog mDialog);
  }
}
