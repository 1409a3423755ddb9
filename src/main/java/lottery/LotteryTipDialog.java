/*
 * Centered tip dialog with a width taken from the 280dp resource and a content-sized height,
 * closed through its close icon. Dismissing it also calls release() after the base dismiss.
 */
package lottery;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogLotteryTipBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class LotteryTipDialog extends BaseDialog<BasePresenter<?>, DialogLotteryTipBinding> {

    public LotteryTipDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.center_dialog);
    }

    @Override
    public void initView() {

    }

    @NotNull
    @Override
    public DialogLotteryTipBinding createBinding() {
        DialogLotteryTipBinding binding = DialogLotteryTipBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null window is treated as a fatal state rather than skipping the layout setup.
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width comes from a dimension resource while height wraps content, so longer content
        // makes the dialog taller, never wider.
        attributes.width = getDimen(R.dimen.dimen_280dp);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        getBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }



    @Override
    public void dismiss() {
        // release() follows the base dismiss on each dismissal, whether from the close icon or
        // elsewhere.
        super.dismiss();
        release();
    }



}
