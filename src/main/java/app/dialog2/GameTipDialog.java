/*
 * Shows a tip dialog whose content comes wholly from its inflated layout binding, with no logic of
 * its own beyond window setup. onCreate stretches the window to fill its parent in both
 * directions, centres it, and lets the user close it with back or by touching outside.
 */
package app.dialog2;

import android.view.Gravity;
import android.view.ViewGroup;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogGameTipVBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class GameTipDialog extends BaseDialog<BasePresenter<?>, DialogGameTipVBinding> {

  public GameTipDialog(@NotNull BaseActivity<?, ?> mContext) {
    super(mContext, R.style.center_dialog);
  }

  @Override
  public void initView() {

  }

  @NotNull
  @Override
  public DialogGameTipVBinding createBinding() {
    return DialogGameTipVBinding.inflate(getLayoutInflater());
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    // Without a window the size and gravity cannot be applied, so creation fails instead of going
    // on.
    if (window == null) {
      throw new IllegalStateException("Required value was null.");
    }
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
    attributes.gravity = Gravity.CENTER;
    window.setAttributes(attributes);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
  }
}
