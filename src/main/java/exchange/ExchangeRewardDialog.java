/*
 * A dialog pinned to the bottom of the screen, where the user enters an exchange code to claim a
 * reward. initView creates and attaches an ExchangeRewardPresenter. While the user types, the
 * claim button shows whether the code is valid, and valid codes are sent to the presenter. The
 * presenter answers through onExchangeResult: an empty result reveals the inline tip view, and a
 * non-empty one closes the dialog and is shown as a message.
 */
package exchange;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.mvp.BaseDialog;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogExchangeRewardBinding;

import exchange.ExchangeContract.ExchangeView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExchangeRewardDialog extends BaseDialog<ExchangeRewardPresenter, DialogExchangeRewardBinding> implements ExchangeView {
    public ExchangeRewardDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.bottom_theme);
    }

    @Override
    public void initView() {
        this.presenter = new ExchangeRewardPresenter();
        // Attaching this dialog as the view lets the presenter's request callbacks drive loading
        // and reach onExchangeResult.
        this.presenter.attachView(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // release runs after the dialog is dismissed. Both the cancel button and a non-empty
        // exchange result close the dialog through this override.
        this.release();
    }

    @Override
    @NotNull
    public DialogExchangeRewardBinding createBinding() {
        return DialogExchangeRewardBinding.inflate(this.getLayoutInflater());
    }

    public final void showDialog() {
        // Showing only when hidden avoids calling show on a dialog that is already visible.
        if (!this.isShowing()) {
            this.show();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // The layout changes below need the window, so a dialog without one fails here with
        // IllegalStateException.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog spans the full width, wraps its height and sits at the bottom edge.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // The tip starts hidden but keeps its space. Only an empty exchange result makes it
        // visible.
        this.getBinding().tipView.setVisibility(View.INVISIBLE);
        this.getBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // Any edit hides a tip left over from a rejected code.
                if (ExchangeRewardDialog.this.getBinding().tipView.getVisibility() == View.VISIBLE) {
                    ExchangeRewardDialog.this.getBinding().tipView.setVisibility(View.INVISIBLE);
                }

                String text = ExchangeRewardDialog.this.getBinding().editText.getTextString();
                // The selected state is only a visual cue. onSubmitClick checks the code again, so
                // tapping with an invalid code still shows the error message.
                ExchangeRewardDialog.this.getBinding().claimView.setSelected(ExchangeRewardDialog.checkCode(ExchangeRewardDialog.this, text));
            }
        });
        ExchangeRewardDialog dialog = this;
        this.getBinding().cancelView.setOnClickListener(it -> onCancelClick(dialog, it));
        this.getBinding().claimView.setOnClickListener(it -> onSubmitClick(dialog, it));
    }

    // A code must have at least 5 characters
    private final boolean isCodeValid(String code) {
        // Example: "AB12" fails with four characters, "AB123" passes, and null fails.
        return code != null && code.length() != 0 && code.length() >= 5;
    }

    public static final void onCancelClick(ExchangeRewardDialog dialog, View it) {
        dialog.dismiss();
    }

    public static final void onSubmitClick(ExchangeRewardDialog dialog, View it) {
        String text = ((DialogExchangeRewardBinding)dialog.getBinding()).editText.getTextString();
        // A valid code goes to the presenter. A shorter code only shows the error string resource
        // and sends no request.
        if (dialog.isCodeValid(text)) {
            ((ExchangeRewardPresenter)dialog.presenter).getExchangeReward(text);
        } else {
            dialog.showMessageRes(R.string.user_enter_exchange_error);
        }

    }

    @Override
    public void onExchangeResult(@Nullable String result) {
        // TextUtils.isEmpty treats null and "" alike. The presenter sends "" for error message
        // "10001", so that case lands here.
        if (TextUtils.isEmpty(result)) {
            this.getBinding().tipView.setVisibility(View.VISIBLE);
        } else {
            // A non-empty result is treated as success text: the dialog closes first and then the
            // text is shown.
            this.dismiss();
            this.showMessage(result);
        }

    }

   /**
    * A static bridge that lets the text watcher reach the private validity check.
    */
   public static final boolean checkCode(ExchangeRewardDialog dialog, String it) {
        return dialog.isCodeValid(it);
    }
}
