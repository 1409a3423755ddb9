/*
 * Shows a bottom-anchored dialog in which the user enters a phone number and SMS code, accepts an
 * agreement, and logs in through LoginPresenter. onCreate sizes the window and wires the click and
 * text listeners. Each text change recomputes the login button's selected look and whether the
 * send-code button is enabled. Clicks validate the input before calling sendSms or login.
 * onLoginSuccess passes the UserSession to the listener and then dismisses; dismissal cancels the
 * countdown, drops the listener and calls release.
 */
package login;

import android.view.ViewGroup;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.mvp.BaseDialog;
import app.cache.UserSession;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.Validator;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogLogonPhoneBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 簡訊登入Dialog
 */
public final class PhoneLoginDialog extends BaseDialog<LoginPresenter, DialogLogonPhoneBinding> implements LoginContract.View, View.OnClickListener {
    /**
     * Receives the session once login succeeds, just before the dialog dismisses itself.
     */
    public interface OnLoginListener {
        void onResult(@NotNull UserSession user);
    }

    /**
     * Static bridge that the anonymous text watchers use to reach the private updateLoginButton.
     */
    public static final void notifyInputChanged(final PhoneLoginDialog dialog) {
        dialog.updateLoginButton();
    }

    /**
     * Set to null in dismiss, so a result arriving after dismissal reaches no listener.
     */
    public @Nullable OnLoginListener mListener;

    /**
     * The checkbox view's selected state stores the agreement flag. A false result also shows a
     * prompt, so this is not a pure query.
     */
    private boolean isAgreementChecked() {
        if (getBinding().agreementCheckbox.isSelected()) {
            return true;
        } else {
            showMessage(getMrString(R.string.launcher_check_agreement));
            return false;
        }
    }

    /**
     * Selection state and image are updated together, so what the user sees matches what
     * isAgreementChecked reads.
     */
    private void setAgreementChecked(boolean isChecked) {
        getBinding().agreementCheckbox.setSelected(isChecked);
        if (isChecked) {
            ImageLoader.loadResource(getBinding().agreementCheckbox, R.drawable.ic_cb_p);
        } else {
            ImageLoader.loadResource(getBinding().agreementCheckbox, R.drawable.ic_cb_n);
        }
    }

    private void updateLoginButton() {
        String lPhone = getBinding().phoneEdit.getTextString();
        String lCode = getBinding().codeEdit.getTextString();
        // The selected state is only a visual cue; the tv_logon click validates the same inputs
        // again regardless.
        getBinding().logonText.setSelected(Validator.isMobileNumber(lPhone) && Validator.isAtLeastFourChars(lCode));
    }

    public PhoneLoginDialog(@NotNull BaseActivity<?, ?> context, @Nullable PhoneLoginDialog.OnLoginListener listener) {
        super(context, R.style.bottom_theme);
        mListener = listener;
    }

    @Override
    public void initView() {
        // The presenter is created and attached here so that its callbacks can reach this view.
        presenter = new LoginPresenter();
        presenter.attachView(this);
    }

    @Override
    public @NotNull DialogLogonPhoneBinding createBinding() {
        return DialogLogonPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        getBinding().countDownText.cancelCountDown();
        mListener = null;
        release();
    }

    public final @Nullable PhoneLoginDialog.OnLoginListener getMListener() {
        return mListener;
    }

    public final void setMListener(@Nullable PhoneLoginDialog.OnLoginListener listener) {
        mListener = listener;
    }

    public final void showDialog() {
        // Prevents calling show again on a dialog that is already visible.
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view yields a null id, so no branch runs.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.launcher_cb) {
            setAgreementChecked(!getBinding().agreementCheckbox.isSelected());
        } else if (id != null && id == R.id.tv_cdt) {
            String lPhone = getBinding().phoneEdit.getTextString();
            if (!Validator.isMobileNumber(lPhone)) {
                showMessageRes(R.string.user_phone_msg);
                return;
            }
            // A fast repeated click skips both the countdown and the SMS request together.
            if (!AppUtils.isFastClick()) {
                getBinding().countDownText.startCountDown();
                presenter.sendSms(lPhone);
            }
        } else if (id != null && id == R.id.tv_cancel) {
            this.dismiss();
        } else if (id != null && id == R.id.tv_logon) {
            String lPhone = getBinding().phoneEdit.getTextString();
            String lCode = getBinding().codeEdit.getTextString();
            // Checks run in order: phone, then code, then agreement. Each failure shows its own
            // message and stops there.
            if (!Validator.isMobileNumber(lPhone)) {
                showMessageRes(R.string.user_phone_msg);
                return;
            }
            if (!Validator.isAtLeastFourChars(lCode)) {
                showMessageRes(R.string.user_sms_msg);
                return;
            }
            // isAgreementChecked runs before the fast-click check, so its prompt appears even on a
            // repeated tap. The app name is sent as the nickname with an empty picture.
            if (isAgreementChecked() && !AppUtils.isFastClick()) {
                presenter.login(5, lPhone, lCode, getMrString(R.string.app_name), "");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Without a window the dialog cannot be laid out, so this fails with
        // IllegalStateException.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            this.setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
            ImageLoader.loadResource(this.getBinding().contentImage, R.drawable.user_bind);
            // Initial state: send-code is disabled, the login button is recomputed from the empty
            // fields, and the agreement is unchecked.
            this.getBinding().countDownText.setEnable(false);
            this.updateLoginButton();
            this.setAgreementChecked(false);
            this.getBinding().agreementText.setLauncher(this.getMrString(R.string.launcher_agreement_cb));
            this.getBinding().agreementCheckbox.setOnClickListener(this);
            this.getBinding().countDownText.setOnClickListener(this);
            this.getBinding().cancelText.setOnClickListener(this);
            this.getBinding().logonText.setOnClickListener(this);
            this.getBinding().phoneEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(@Nullable Editable s) {
                    PhoneLoginDialog.notifyInputChanged(PhoneLoginDialog.this);
                    // Besides refreshing the login button, the phone watcher enables send-code
                    // only while the number passes isMobileNumber.
                    if (Validator.isMobileNumber(PhoneLoginDialog.this.getBinding().phoneEdit.getTextString())) {
                        PhoneLoginDialog.this.getBinding().countDownText.setEnable(true);
                    } else {
                        PhoneLoginDialog.this.getBinding().countDownText.setEnable(false);
                    }
                }
            });
            this.getBinding().codeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(@Nullable Editable s) {
                    // The code field affects only the login button, not the send-code button.
                    PhoneLoginDialog.notifyInputChanged(PhoneLoginDialog.this);
                }
            });
        }
    }

    @Override
    public void onLoginSuccess(@NotNull UserSession event) {
        // The listener is read into a local before the call, because dismiss then clears the
        // field.
        OnLoginListener listener = mListener;
        if (listener != null) {
            listener.onResult(event);
        }
        this.dismiss();
    }

}
