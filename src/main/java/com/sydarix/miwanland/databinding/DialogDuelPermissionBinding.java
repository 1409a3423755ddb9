/*
 * Binds the dialog_duel_permission layout, whose root is a LinearLayout, to its four RefreshView
 * children. inflate creates the tree and passes it to bind, which requires all four ids and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogDuelPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvContent;

  @NonNull
  public final RefreshView tvSetting;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * The four views must be passed in the order bind uses; all share one type, so a mix-up still
   * compiles.
   */
  public DialogDuelPermissionBinding(@NonNull LinearLayout root, @NonNull RefreshView tvCancel,
      @NonNull RefreshView tvContent, @NonNull RefreshView tvSetting,
      @NonNull RefreshView tvTitle) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDuelPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuelPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; parent, if given, only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_duel_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_cancel, tv_content, tv_setting and tv_title in that order and reports only the first
   * one that is missing.
   */
  @NonNull
  public static DialogDuelPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to the id of that lookup.
    missingId: {
      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RefreshView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      RefreshView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all four views are found; the root must be a LinearLayout, or the cast
      // throws.
      return new DialogDuelPermissionBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvSetting, tvTitle);
    }
    // Reports the missing view by full name, e.g. "com.sydarix.miwanland:id/tv_setting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
