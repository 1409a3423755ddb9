/*
 * A bottom dialog where the user types a four-character PIN to switch teen mode on or off.
 * initView creates and attaches a TeenagePresenter. The open/close button sends the PIN with mode
 * 0 when tvState is selected (mode on) or 1 otherwise. The presenter answers through onModeChanged
 * or onPasswordError, and both redraw through updateState. tvState's selected flag carries the
 * current mode, and tvTip's selected flag marks a shown password error until the next edit.
 */
package teenager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.AppUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogTeenageModeBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;

public final class TeenageModeDialog extends BaseDialog<TeenagePresenter, DialogTeenageModeBinding>
        implements TeenageContract.TeenageView, View.OnClickListener {

    public TeenageModeDialog(@NotNull final BaseActivity<?, ?> mContext) {
        super(mContext, R.style.bottom_theme);
    }

    @Override
    public void initView() {
        presenter = new TeenagePresenter();
        presenter.attachView(this);
    }

    @Override
    public void onModeChanged(boolean isOpened) {
        // Stores 2 for opened and 1 for closed under the "user_key_teenagers" preference before
        // redrawing.
        SpUtils.putInt("user_key_teenagers", isOpened ? 2 : 1);

        if (isOpened) {
            updateState(0);
        } else {
            updateState(1);
        }
    }

    @Override
    public void onPasswordError() {
        updateState(2);
    }

    @NotNull
    @Override
    public DialogTeenageModeBinding createBinding() {
        return DialogTeenageModeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.release();
    }

    /**
     * Returns the one-based position-th character of pin, or "" when pin is null, empty or
     * shorter. For pin "123": position 2 gives "2" through substring(1,2), position 3 hits the
     * equal-length branch and gives "3", and position 4 gives "".
     */
    public final String pinDigit(String pin, int position) {
        if (pin == null || pin.length() == 0) {
            return "";
        }

        if (pin.length() > position) {
            return pin.substring(position - 1, position);
        } else if (pin.length() == position) {
            return pin.substring(pin.length() - 1);
        }
        return "";
    }

    /**
     * Shows the dialog only if it is not already visible, then stores and draws the given mode
     * through onModeChanged.
     */
    public final void showWithMode(boolean isOpened) {
        if (!isShowing()) {
            show();
        }
        onModeChanged(isOpened);
    }

    /**
     * State 0 draws the mode as on and 1 as off; both clear the PIN. State 2 shows the
     * wrong-password tip, and 3 restores the normal tip after an error. Other values change
     * nothing.
     */
    public final void updateState(int state) {
        switch (state) {
            case 0: {
                //已开启
                getBinding().tvOpenClose.setTextString(getString2(R.string.user_teenage_close));
                getBinding().tvTip.setTextColorRes(R.color.color_CCFFFFFF);
                getBinding().tvTip.setTextString(getString2(R.string.user_teenage_close_pwd));

                getBinding().tvState.setSelected(true);
                getBinding().tvState.setBackgroundResource(R.drawable.bgr2_1a66d36e_66d36e);
                getBinding().tvState.setTextColorRes(R.color.color_66D36E);
                getBinding().tvState.setTextString(getString2(R.string.user_opened));

                getBinding().etPwd.setText("");

                // While the mode is on, cancel is disabled. With setCancelable(false), the dialog
                // stays until a correct PIN turns the mode off.
                getBinding().tvCancel.setEnabled(false);
                break;
            }
            case 1: {
                //未开启
                getBinding().tvOpenClose.setTextString(getString2(R.string.user_teenage_open));
                getBinding().tvTip.setTextColorRes(R.color.color_CCFFFFFF);
                getBinding().tvTip.setTextString(getString2(R.string.user_teenage_open_pwd));

                getBinding().tvState.setSelected(false);
                getBinding().tvState.setBackgroundResource(R.drawable.bgr2_2bd9d9d9);
                getBinding().tvState.setTextColorRes(R.color.color_99FFFFFF);
                getBinding().tvState.setTextString(getString2(R.string.user_unopened));

                getBinding().etPwd.setText("");
                getBinding().tvCancel.setEnabled(true);
                break;
            }
            case 2: {
                //密码错误
                getBinding().tvTip.setSelected(true);
                getBinding().tvTip.setTextColorRes(R.color.color_FB5050);
                getBinding().tvTip.setTextString(getString2(R.string.user_pwd_error));
                break;
            }
            case 3: {
                // tvState's selected flag reflects the current mode and picks which tip to
                // restore.
                if (getBinding().tvState.isSelected()) {
                    //已开启
                    getBinding().tvTip.setTextColorRes(R.color.color_CCFFFFFF);
                    getBinding().tvTip.setTextString(getString2(R.string.user_teenage_close_pwd));
                } else {
                    //未开启
                    getBinding().tvTip.setTextColorRes(R.color.color_CCFFFFFF);
                    getBinding().tvTip.setTextString(getString2(R.string.user_teenage_open_pwd));
                }
                break;
            }
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        // Boxed so that a null view stays null and matches neither button id.
        Integer viewId = view != null ? view.getId() : null;
        int id = R.id.tv_cancel;
        if (viewId != null && viewId == id) {
            dismiss();
        } else {
            id = R.id.tv_open_close;
            if (viewId != null && viewId == id) {
                String pwd = getBinding().etPwd.getTextString();

                // Fewer than four characters, such as "12", shows the error message and sends
                // nothing; the length check also covers empty input.
                if (pwd == null || pwd.length() == 0 || pwd.length() < 4) {
                    showMessageRes(R.string.user_pwd_error);
                    return;
                }

                // The request is skipped when AppUtils.isFastClick reports a repeated tap.
                if (!AppUtils.isFastClick()) {
                    // Mode 0 asks to close when the mode is currently on; mode 1 asks to open.
                    presenter.getTeenager(pwd, getBinding().tvState.isSelected() ? 0 : 1);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }

        setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);

        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // The back key and outside touches do not close the dialog, so it closes only through
        // dismiss, for example from the cancel button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ImageLoader.loadResource(getBinding().ivImage, R.drawable.user_teenage);

        getBinding().tvCancel.setOnClickListener(this);
        getBinding().tvOpenClose.setOnClickListener(this);

        getBinding().etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(@NotNull Editable s) {
                // Redraws the four digit boxes on every edit; "12" fills them with "1", "2", ""
                // and "".
                String pwd = getBinding().etPwd.getTextString();
                getBinding().tvPwd1.setTextString(pinDigit(pwd, 1));
                getBinding().tvPwd2.setTextString(pinDigit(pwd, 2));
                getBinding().tvPwd3.setTextString(pinDigit(pwd, 3));
                getBinding().tvPwd4.setTextString(pinDigit(pwd, 4));

                if (getBinding().tvTip.isSelected()) {
                    getBinding().tvTip.setSelected(false);
                    //密码错误刷新
                    updateState(3);
                }
            }
        });
    }
}
