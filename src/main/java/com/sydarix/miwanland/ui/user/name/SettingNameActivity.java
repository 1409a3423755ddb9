/*
 * Lets the user edit their nickname. The screen is prefilled from the value stored under
 * user_key_nickname. Save checks the length and a fast-click guard, then asks UserNamePresenter to
 * update the name on the server. Only when the presenter reports success through onNameSaved is
 * the same key rewritten and the screen closed; a failure leaves it open with the presenter's
 * message.
 */
package com.sydarix.miwanland.ui.user.name;

import android.text.TextUtils;
import android.view.View;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.StatusBarHelper;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.ActivitySettingNameBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingNameActivity extends BaseActivity<UserNamePresenter, ActivitySettingNameBinding> implements UserNameContract.View, View.OnClickListener {
    @Override // com.sydarix.miwanland.base.BaseActivity
    public void initView() {
        this.presenter = new UserNamePresenter();
        this.presenter.attachView(this);
    }

    @Override
    @NotNull
    public ActivitySettingNameBinding createViewBinding() {
        return ActivitySettingNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        StatusBarHelper.transparentStatusBar(this);
        StatusBarHelper.fitStatusBarSpacer(this, getViewBinding().viewZw);
        ImageLoader.loadResource(getViewBinding().ivBg, R.drawable.home_bg);
        // This is the key onNameSaved writes, so a saved name prefills the field the next time the
        // screen opens.
        String nickname = SpUtils.getString("user_key_nickname");
        getViewBinding().etName.setTextString(nickname);
        // Puts the cursor after the last character of the prefilled name.
        getViewBinding().etName.setSelection(getViewBinding().etName.getTextString().length());
        getViewBinding().ivBack.setOnClickListener(this);
        getViewBinding().ivClear.setOnClickListener(this);
        getViewBinding().tvExit.setOnClickListener(this);
        getViewBinding().tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view gives a null id, which matches no branch, so the click does nothing.
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.iv_back) {
            finish();
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.iv_clear) {
            getViewBinding().etName.setText("");
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.tv_exit) {
            finish();
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.tv_save) {
            String str = getViewBinding().etName.getTextString();
            // Names shorter than two characters are rejected before any request. For example, "A"
            // shows user_nickname_error and "Al" is sent; TextUtils.isEmpty already covers null.
            if (TextUtils.isEmpty(str) || str == null || str.length() < 2) {
                showMessageRes(R.string.user_nickname_error);
            } else if (!AppUtils.isFastClick()) {
                UserNamePresenter userNamePresenter = this.presenter;
                userNamePresenter.updateName(str);
            }
        }
    }

    @Override // com.sydarix.miwanland.ui.user.name.UserNameContract.View
    public void onNameSaved(@NotNull String name) {
        SpUtils.putString("user_key_nickname", name);
        finish();
    }
}
