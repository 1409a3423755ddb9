/*
 * Shows a centered, content-sized dialog with a cancel button and a setting button. httpShow
 * stores a listener and shows the dialog if it is not already up. The cancel button dismisses the
 * dialog, and the setting button forwards the dialog to the stored listener. Every dismiss runs
 * release, which drops the listener, so the listener must be supplied again through httpShow
 * before the next show.
 */
package app.duel.dialog2;

import android.view.Gravity;
import android.view.ViewGroup;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogDuelPermissionBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class DuelPermissionDialog
extends BaseDialog<BasePresenter<?>, DialogDuelPermissionBinding> {
   /**
    * Set by httpShow and cleared by release; while it is null, the setting button does nothing.
    */
   @Nullable
   public DialogReadyCallback dismissListener;

   public DuelPermissionDialog(@NotNull BaseActivity<?, ?> mContext) {
      super(mContext, R.style.center_dialog);
      Intrinsics.checkNotNullParameter(mContext, "mContext");
   }

   /**
    * Static handler bound to the cancel button; it only dismisses the dialog, which also releases
    * the listener.
    */
   public static final void onCloseClicked(DuelPermissionDialog this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.dismiss();
   }

   @Override
   public void initView() {
   }

   @Override
   public void release() {
      this.dismissListener = null;
      super.release();
   }

   @Override
   @NotNull
   public DialogDuelPermissionBinding createBinding() {
      DialogDuelPermissionBinding binding = DialogDuelPermissionBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   @Override
   public void dismiss() {
      super.dismiss();
      this.release();
   }

   /**
    * The listener is replaced even when the dialog is already showing, and in that case show is
    * skipped.
    */
   public final void httpShow(@Nullable DialogReadyCallback listener) {
      this.dismissListener = listener;
      if (!this.isShowing()) {
         this.show();
      }

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = this.getWindow();
      // Without a window the dialog cannot be sized, so the method throws instead of continuing.
      if (window == null) {
         throw new IllegalStateException("Required value was null.");
      } else {
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
         attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
         attributes.gravity = Gravity.CENTER;
         window.setAttributes(attributes);
         this.getBinding().tvCancel.setOnClickListener(view -> onCloseClicked(this, view));
         // The setting button hands the dialog to the caller's listener, which decides whether to
         // close it.
         this.getBinding().tvSetting.setOnClickListener(view -> {
            if (this.dismissListener != null) {
               this.dismissListener.onDialogReady(this);
            }
         });
      }
   }
}
