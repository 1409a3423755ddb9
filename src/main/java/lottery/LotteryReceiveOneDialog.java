/*
 * Centered, content-sized dialog announcing a single lottery reward. showReward shows the dialog
 * first, then picks the icon from bean.type and fills the reward text; the button dismisses it,
 * and dismissing also calls release().
 */
package lottery;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;
import com.sydarix.miwanland.databinding.DialogLotteryReceiveOneBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class LotteryReceiveOneDialog extends BaseDialog<BasePresenter<?>, DialogLotteryReceiveOneBinding> {

    public LotteryReceiveOneDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.center_dialog);
    }

    @Override
    public void initView() {

    }

    @NotNull
    @Override
    public DialogLotteryReceiveOneBinding createBinding() {
        DialogLotteryReceiveOneBinding binding = DialogLotteryReceiveOneBinding.inflate(getLayoutInflater());
        return binding;
    }

    public final void showReward(@NotNull LotteryNumBean bean) {
        // Shown before the views are filled, so on the first call onCreate has already run and the
        // window, background and button are in place.
        show();
        // Type 0 gets the star icon and 1 the gold icon; every other value, including negatives,
        // falls through to the card icon.
        if (bean.type == 0) {
            ImageLoader.loadResource(getBinding().ivGold, R.drawable.ic_star);
        } else if (bean.type == 1) {
            ImageLoader.loadResource(getBinding().ivGold, R.drawable.lottery_gold);
        } else {
            ImageLoader.loadResource(getBinding().ivGold, R.drawable.ic_card);
        }
        // Text is built from rewardNum + rewardInfo with nothing inserted between them.
        getBinding().tvScoreCoin.setContentText(bean.rewardNum + bean.rewardInfo);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        release();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Both dimensions wrap the content, unlike the fixed-width list and tip dialogs.
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        ImageLoader.loadResource(getBinding().ivImage, R.drawable.lottery_bg);
        ImageLoader.loadResource(getBinding().ivBtn, R.drawable.lottery_btn1);
        // The button only closes the dialog.
        getBinding().ivBtn.setOnClickListener(v -> {
            dismiss();
        });
    }


}
