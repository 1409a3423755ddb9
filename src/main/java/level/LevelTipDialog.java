/*
 * A tip dialog with no presenter. showDialog shows it when hidden, onCreate sets the title and
 * confirm text from string resources, and confirm, back or a tap outside all close it. Every
 * dismissal also releases the dialog.
 */
package level;

import android.os.Bundle;
import android.view.View;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogVipTipBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Explains how the VIP level on the Me tab grows; confirm closes it.
 */
public final class LevelTipDialog extends BaseDialog<BasePresenter<?>, DialogVipTipBinding> {

    public LevelTipDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.center_dialog);
    }

    /**
     * Left empty because this dialog has no presenter to create or attach.
     */
    @Override
    public void initView() {

    }

    @NotNull
    @Override
    public DialogVipTipBinding createBinding() {
        return DialogVipTipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // release runs on every dismiss path: confirm, back and a tap outside.
        this.release();
    }

    public final void showDialog() {
        // The guard makes a second call while the dialog is open do nothing.
        if (!this.isShowing()) {
            this.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        getBinding().tvTitle.setContentTextRes(R.string.user_level_tip);
        getBinding().tvConfirm.setContentTextRes(R.string.user_level_tip_confirm);
        getBinding().tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
