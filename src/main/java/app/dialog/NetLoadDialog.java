/*
 * Shows a full-screen loading dialog whose loadView spins while a network wait is in progress.
 * Android runs onCreate during the first show(). onCreate sizes the window to the display and
 * loads rotateAnim. showLoading shows the dialog and then starts that animation, and hideLoading2
 * dismisses the dialog and clears the animation. Both public calls do nothing when the owning
 * activity is null or finishing, or when they are called off the main thread. Any exception they
 * raise is printed rather than thrown.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogNetLoadBinding;

/**
 * 网络加载对话框
 */
public class NetLoadDialog extends BaseDialog<BasePresenter, DialogNetLoadBinding> {

    /**
     * Assigned in onCreate, so it stays null until the dialog has been shown once; showLoading
     * depends on show() running before it is used.
     */
    public Animation rotateAnim;

    public NetLoadDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.net_load_dialog);
    }

    @Override
    public void initView() {

    }

    @Override
    public DialogNetLoadBinding createBinding() {
        return DialogNetLoadBinding.inflate(getLayoutInflater());
    }

    /**
     * Calling this twice in a row is harmless: the second call skips show() and starts the
     * animation again on the same view.
     */
    public void showLoading() {
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (!isMainThread()) {
                return;
            }
            // show() must come before startAnimation, because the first show() triggers onCreate,
            // which is where rotateAnim is loaded.
            if (!isShowing()) {
                show();
            }
            if (getBinding() != null) {
                getBinding().loadView.startAnimation(rotateAnim);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading2() {
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (!isMainThread()) {
                return;
            }
            // The dialog is dismissed before clearAnimation runs; if dismiss throws, the catch
            // below prints the exception and the animation is left running on the view.
            dismiss();
            if (getBinding() != null)
            getBinding().loadView.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Width and height are taken from the default display, so the window covers the whole
            // screen, with its content centred.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

            //设置宽度
            lp.width = wm.getDefaultDisplay().getWidth();
            //设置高度
            lp.height = wm.getDefaultDisplay().getHeight();
            lp.gravity = Gravity.CENTER;

            dialogWindow.setAttributes(lp);
        }
        rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_net_load_rotate);
        // A linear interpolator keeps the rotation at a constant speed instead of easing in and
        // out on each turn.
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
    }
}
