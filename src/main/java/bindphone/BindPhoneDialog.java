/*
 * Bottom-anchored dialog where the user enters a phone number and SMS code to bind the phone, then
 * may see a coin reward tip. Calling setCoinParams stores the reward values and shows the dialog.
 * The first show runs onCreate, which sizes the window, fills the coin text and wires the text
 * watchers and click listeners. Clicks go to the presenter created in initView. The presenter
 * calls back onBindSuccess, which shows the tip when a coin name is set and then dismisses.
 */
package bindphone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.dialog.GxTipDialog;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.Validator;

import app.mvp.BaseDialog;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogBindPhoneBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindPhoneDialog extends BaseDialog<BindPhonePresenter, DialogBindPhoneBinding>
        implements BindPhoneContract.View, View.OnClickListener {
    /**
     * Sent to the tip dialog as flag 1 when true and 0 when false.
     */
    public boolean isCoinPending = false;

    /**
     * When null or empty, no tip is shown after binding; it is also the highlighted part of the
     * coin text set in onCreate.
     */
    @Nullable
    public String coinName = "";

    /**
     * Forwarded unchanged as the first argument of the tip dialog; showForCoin always sets it
     * true.
     */
    public boolean isDirect = true;

    public BindPhoneDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.bottom_theme);
    }

    @Override
    public void initView() {
        // The presenter is attached to this view so its request callbacks can reach onBindSuccess,
        // showMessage and the loading calls.
        presenter = new BindPhonePresenter();
        presenter.attachView(this);
    }

    @Override
    public void onBindSuccess() {
        if (!TextUtils.isEmpty(coinName)) {
            new GxTipDialog(activity).showTipWithFlag(isDirect, isCoinPending ? 1 : 0, coinName, null);
        }
        dismiss();
    }

    @NotNull
    @Override
    public DialogBindPhoneBinding createBinding() {
        DialogBindPhoneBinding binding = DialogBindPhoneBinding.inflate(getLayoutInflater());
        return binding;
    }

    public final void showForCoin(@NotNull String coin, boolean coinPending) {
        setCoinParams(true, coin, coinPending);
    }


    /**
     * Fields are set before show() so that onCreate on the first show reads the new coin name; if
     * the dialog is already showing, only the fields change and onCreate is not run again.
     */
    public final void setCoinParams(boolean isDirect, @NotNull String coin, boolean isCoinPending) {
        this.isDirect = isDirect;
        this.coinName = coin;
        this.isCoinPending = isCoinPending;
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void dismiss() {
        // Stops the send-code countdown so it does not keep running after the dialog closes, then
        // calls release.
        super.dismiss();
        getBinding().tvCdt.stopCountdown();
        release();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The layout parameters below need the window, so a missing window stops here with an
        // exception.
        if (window == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Applies 10dp margins on the left, right and bottom, leaving the top unset.
        setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        getBinding().tvCoin.setColoredText(R.color.color_FFCA49, coinName, R.string.user_bind_coin);
        ImageLoader.loadResource(getBinding().ivImage, R.drawable.user_bind);
        // Both actions start disabled and are re-evaluated by the watchers below on every text
        // change.
        getBinding().tvClaim.setSelected(false);
        getBinding().tvCdt.setEnable(false);
        getBinding().tvCdt.setOnClickListener(this);
        getBinding().tvCancel.setOnClickListener(this);
        getBinding().tvClaim.setOnClickListener(this);

        getBinding().etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                refreshButtons();
                // The send-code button is enabled only while the phone text passes the
                // mobile-number check, so deleting one digit disables it again.
                if (Validator.isMobileNumber(getBinding().etPhone.getTextString())) {
                    getBinding().tvCdt.setEnable(true);
                } else {
                    getBinding().tvCdt.setEnable(false);
                }
            }
        });
        getBinding().etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                refreshButtons();
            }
        });
    }

    public final void refreshButtons() {
        String phone = getBinding().etPhone.getTextString();
        String smsCode = getBinding().etCode.getTextString();
        // The claim button is selected only when both checks pass; onClick validates again because
        // a view that is not selected still receives clicks.
        getBinding().tvClaim.setSelected(Validator.isMobileNumber(phone) && Validator.isValidCode(smsCode));
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view gives a null id, so no branch matches and nothing happens.
        Integer v_id = v != null ? v.getId() : null;
        if (v_id != null && v_id == R.id.tv_cdt) {
            String phone = getBinding().etPhone.getTextString();
            if (!Validator.isMobileNumber(phone)) {
                showMessageRes(R.string.user_phone_msg);
                return;
            }
            // Repeated fast taps are ignored; the countdown starts before the request is sent,
            // whatever the request returns.
            if (!AppUtils.isFastClick()) {
                //发送验证码
                getBinding().tvCdt.startCountdown();
                presenter.sendSmsCode(phone);
            }
        } else if (v_id != null && v_id == R.id.tv_cancel) {
            dismiss();
        } else if (v_id != null && v_id == R.id.tv_claim) {
            String phone = getBinding().etPhone.getTextString();
            String smsCode = getBinding().etCode.getTextString();
            if (!Validator.isMobileNumber(phone)) {
                showMessageRes(R.string.user_phone_msg);
                return;
            }
            if (!Validator.isValidCode(smsCode)) {
                showMessageRes(R.string.user_sms_msg);
                return;
            }
            // Debounced like the send-code tap, so a double tap sends one bind request.
            if (!AppUtils.isFastClick()) {
                presenter.getBindMobile(phone, smsCode);
            }
        }
    }
}
