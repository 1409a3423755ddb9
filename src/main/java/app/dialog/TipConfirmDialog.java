/*
 * Shows a centred confirm dialog whose texts and cancelability depend on an integer mode, and
 * whose tvGood button either calls an HttpCallback or closes the dialog. Callers store the
 * callback through httpShow, which also shows the dialog. Android runs onCreate on the first show,
 * and onCreate sizes the window, applies the mode and wires tvGood. onConfirmClick and
 * onCancelClick are the two handlers tvGood can reach. dismiss clears the callback and calls
 * release, so the dialog drops the listener once it closes.
 */
package app.dialog;

import android.view.ViewGroup;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import callback.HttpCallback;
import app.util.AppUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogOtherTip2Binding;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 提示确认对话框
 */
public final class TipConfirmDialog extends BaseDialog<BasePresenter<?>, DialogOtherTip2Binding> {
    /**
     * Read only in onCreate, so changing it with setMode after the first show does not alter the
     * texts or cancelability already applied.
     */
    public int mode;

    /**
     * Cleared to null by dismiss, so a dialog shown again needs its listener passed again through
     * httpShow.
     */
    @Nullable
    public HttpCallback confirmListener;

    public TipConfirmDialog(@NotNull BaseActivity<?, ?> mContext, int mode) {
        super(mContext, R.style.center_dialog);
        this.mode = mode;
    }

    @Override
    public void initView() {

    }

    @NotNull
    @Override
    public DialogOtherTip2Binding createBinding() {
        return DialogOtherTip2Binding.inflate(getLayoutInflater());
    }

    public final int getMode() {
        return mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // If the dialog is later shown again with plain show(), tvGood's confirm handler finds no
        // callback and just dismisses.
        confirmListener = null;
        release();
    }

    /**
     * The listener must be stored before the first show(). onCreate reads it once to choose
     * tvGood's handler. A listener set later only changes what onConfirmClick calls, and with no
     * listener a confirm button closes the dialog. It cannot turn a cancel button into a confirm
     * button.
     */
    public final void httpShow(@Nullable HttpCallback confirmClickListener) {
        this.confirmListener = confirmClickListener;
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Does nothing when no callback is stored, so the dialog stays open; the callback receives the
     * dialog itself and can close it.
     */
    public static final void onConfirmClick (TipConfirmDialog tipDialog, View view) {
        if(tipDialog.confirmListener != null)
            tipDialog.confirmListener.onConfirm(tipDialog);
    }

    /**
     * Goes through the overridden dismiss, so closing also clears the callback and runs release.
     */
    public static final void onCancelClick (TipConfirmDialog tipDialog, View view) {
        tipDialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int dialogWidth = AppUtils.getScreenWidth(activity);
            // The width is the smaller of the screen width and the dimension. For example, if the
            // dimension resolves to 1020px, a 1080px screen gives 1020 and a 900px screen gives
            // 900.
            lp.width = Math.min(dialogWidth, this.getDimen(R.dimen.dimen_340dp));
            lp.gravity = Gravity.CENTER;

            dialogWindow.setAttributes(lp);
            // Mode 0 only makes the dialog non-cancelable. Mode 1 also replaces the title, content
            // and tvGood texts. Mode 2 hides the title and sets the content, leaving cancelability
            // as it was. Any other mode keeps the layout's own texts.
            switch (mode) {
                case 0:
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    break;
                case 1:
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    getBinding().tvTitle.setContentText(getString2(R.string.game_unity_title));
                    getBinding().tvContent.setContentText(getString2(R.string.game_unity_content));
                    getBinding().tvGood.setContentText(getString2(R.string.user_exit));
                    break;
                case 2:
                    this.getBinding().tvTitle.setVisibility(View.GONE);
                    this.getBinding().tvContent.setContentText(getString2(R.string.duel_please_leave_room));
                    break;
            }
            // The outer check is made once, when the handler is chosen. The inner one runs at tap
            // time, so a callback cleared afterwards makes the button only dismiss.
            if (confirmListener != null) {
                this.getBinding().tvGood.setOnClickListener((l) -> {
                    if (confirmListener != null) {
                        onConfirmClick(this, l);
                    } else {
                        onCancelClick(this, l);
                    }
                });
            } else {
                this.getBinding().tvGood.setOnClickListener((l) -> onCancelClick(this, l));
            }
        }
    }
}
