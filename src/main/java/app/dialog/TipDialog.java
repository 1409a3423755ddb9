/*
 * Shows a centred two-button tip dialog whose title and button labels come from an integer mode;
 * mode 3 also shows caller text. showContentWithListeners stores optional left and right click
 * listeners, shows the dialog and then writes the mode's texts; showWithListeners and showContent
 * are shortcuts into it. On the first show Android runs onCreate, which sizes the window and binds
 * each button either to the caller's listener or to onLeftAction/onRightAction. Each of those
 * switches on mode to decide what a tap does. dismiss calls release except in mode 11.
 */
package app.dialog;

import android.view.ViewGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.AppUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogOtherTipBinding;
import com.sydarix.miwanland.ui.deposit.DepositActivity;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 提示对话框
 */
public final class TipDialog extends BaseDialog<BasePresenter<?>, DialogOtherTipBinding> {
    /**
     * Read on every showContentWithListeners call and every default button tap, so setMode changes
     * the texts and actions of later calls.
     */
    public int mode;
    /**
     * Both listeners are read only in onCreate, so listeners passed on a later show do not replace
     * the handlers bound on the first show. A null listener means the mode's default action.
     */
    public @Nullable View.OnClickListener leftClickListener;
    public @Nullable View.OnClickListener rightClickListener;

    public TipDialog(@NotNull BaseActivity<?, ?> mContext, int mode) {
        super(mContext, R.style.center_dialog);
        this.mode = mode;
    }

    @Override
    public void initView() {

    }

    @NotNull
    @Override
    public DialogOtherTipBinding createBinding() {
        return DialogOtherTipBinding.inflate(getLayoutInflater());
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
        // Mode 11 dialogs are dismissed without release; every other mode calls release after
        // closing.
        if (this.mode != 11) {
            this.release();
        }
    }

    public final void showWithListeners(
            @Nullable View.OnClickListener leftClickListener
            , @Nullable View.OnClickListener rightClickListener) {
        // The empty content string only matters for mode 3, which writes content into the title;
        // the other modes ignore it.
        this.showContentWithListeners("", leftClickListener, rightClickListener);
    }

    public final void showContent(@NotNull String content) {
        // Passing null listeners makes onCreate bind both buttons to the mode's default actions,
        // provided this is the first show.
        this.showContentWithListeners(content, null, null);
    }

    public final void showContentWithListeners(@NotNull String content
            , @Nullable View.OnClickListener leftClickListener
            , @Nullable View.OnClickListener rightClickListener) {
        try {
            this.leftClickListener = leftClickListener;
            this.rightClickListener = rightClickListener;
            // show() runs before the texts are set, so on the first call onCreate has already
            // sized the window and bound the buttons from the listeners just stored.
            if (!this.isShowing()) {
                this.show();
            }
            // Modes with no case here, such as 1 and 4, keep the layout texts, and modes 8 and 9
            // write identical texts. Mode 11 turns cancelability off after onCreate has turned it
            // on, so on the first show the dialog ends up non-cancelable.
            switch (this.mode) {
                case 0:
                    this.getBinding().tvTitle.setContentText(getString2(R.string.user_delete_tip));
                    break;
                case 2:
                    getBinding().tvTitle.setContentText(getString2(R.string.user_feedback_del));
                    break;
                case 3:
                    getBinding().tvTitle.setContentText(content);
                    getBinding().tvRight.setContentTextRes(R.string.event_challenge_upgrade);
                    break;
                case 5:
                    getBinding().tvTitle.setContentTextRes(R.string.game_switch_content);
                    break;
                case 6:
                    getBinding().tvTitle.setContentTextRes(R.string.duel_exit_confirm);
                    getBinding().tvLeft.setContentTextRes(R.string.duel_exit_persist);
                    getBinding().tvRight.setContentTextRes(R.string.duel_continue);
                    break;
                case 7:
                    getBinding().tvTitle.setContentTextRes(R.string.duel_kick_user);
                    getBinding().tvLeft.setContentTextRes(R.string.duel_kick);
                    getBinding().tvRight.setContentTextRes(R.string.user_cancel);
                    break;
                case 8:
                    getBinding().tvTitle.setContentTextRes(R.string.duel_cancel_tip);
                    getBinding().tvRight.setContentTextRes(R.string.duel_cancel);
                    break;
                case 9:
                    getBinding().tvTitle.setContentTextRes(R.string.duel_cancel_tip);
                    getBinding().tvRight.setContentTextRes(R.string.duel_cancel);
                    break;
                case 10:
                    getBinding().tvTitle.setContentTextRes(R.string.duel_game_start_error);
                    break;
                case 11:
                    this.setCancelable(false);
                    this.setCanceledOnTouchOutside(false);
                    this.getBinding().tvTitle.setContentTextRes(R.string.game_deposit_card);
                    this.getBinding().tvRight.setContentTextRes(R.string.game_card_goto);
                    break;
            }
        } catch (Exception e) {
            // The exception is printed and not rethrown, so the dialog stays in whatever state it
            // reached before the failing step.
            e.printStackTrace();
        }
    }

    public static final void onLeftButtonClick (TipDialog tipDialog, View view) {
        tipDialog.onLeftAction();
    }

    public static final void onRightButtonClick (TipDialog tipDialog, View view) {
        tipDialog.onRightAction();
    }

    /**
     * By default the left button just closes the dialog in modes 0, 2, 3, 5, 8, 9 and 10. In any
     * other mode, 6, 7 and 11 included, it does nothing unless the caller supplied a listener.
     */
    public final void onLeftAction() {
        switch(this.mode) {
            case 0:
                this.dismiss();
                break;
            case 2:
                this.dismiss();
                break;
            case 3:
                this.dismiss();
                break;
            case 5:
                this.dismiss();
                break;
            case 8:
                this.dismiss();
                break;
            case 9:
                this.dismiss();
                break;
            case 10:
                this.dismiss();
                break;
        }

    }

    /**
     * By default mode 3 opens DepositActivity and closes, and modes 6 and 7 only close. Any other
     * mode, including 11 whose right button is relabelled, does nothing without a caller listener.
     */
    public final void onRightAction() {
        switch(this.mode) {
            case 3:
                // The activity is started before dismiss, so it is launched before release runs.
                this.startIntent(new Intent(this.activity, DepositActivity.class));
                this.dismiss();
                break;
            case 6:
                this.dismiss();
                break;
            case 7:
                this.dismiss();
        }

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
            // The width is capped at the dimension and otherwise follows the screen. For example,
            // a 720px screen against a 1020px cap gives 720px.
            lp.width = Math.min(dialogWidth, this.getDimen(R.dimen.dimen_340dp));
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            // Cancelability is set to true here on every mode. Mode 11's non-cancelable setting is
            // applied later, in showContentWithListeners, and so takes precedence.
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
            // A caller listener replaces the default handler entirely, so the mode's close or
            // navigation step in onLeftAction/onRightAction does not run for that button.
            if (this.leftClickListener == null) {
                this.getBinding().tvLeft.setOnClickListener((l) -> onLeftButtonClick(this, l));
            } else {
                this.getBinding().tvLeft.setOnClickListener(leftClickListener);
            }

            if (this.rightClickListener == null) {
                this.getBinding().tvRight.setOnClickListener((l) -> onRightButtonClick(this, l));
            } else {
                this.getBinding().tvRight.setOnClickListener(rightClickListener);
            }

        }
    }
}
