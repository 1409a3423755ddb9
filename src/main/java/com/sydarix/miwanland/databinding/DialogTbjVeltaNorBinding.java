/*
 * Holds typed references to the views of the dialog_tbj_coin_setting layout: a LinearLayout root
 * with an image view, four RefreshView children and a WheelView. Either inflate overload inflates
 * that layout and passes the root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all six are found. Otherwise it throws, naming the first absent id.
 * Callers then reach the views through the public final fields or through getRoot.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.picker.wheelview.widget.WheelView;

public final class DialogTbjVeltaNorBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvConfirm;

  @NonNull
  public final RefreshView tvSueCoin;

  @NonNull
  public final RefreshView tvTitle;

  @NonNull
  public final WheelView wheelNum;

  /**
   * Stores the given views as they are, with no presence check; bind is the path that guarantees
   * each one was found.
   */
  public DialogTbjVeltaNorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSetting, @NonNull RefreshView tvCancel,
      @NonNull RefreshView tvConfirm, @NonNull RefreshView tvSueCoin, @NonNull RefreshView tvTitle,
      @NonNull WheelView wheelNum) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSueCoin = tvSueCoin;
    this.tvTitle = tvTitle;
    this.wheelNum = wheelNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTbjVeltaNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DialogTbjVeltaNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params while the
    // attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_tbj_coin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTbjVeltaNorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step writes id before its lookup, so on break id names the absent view; e.g. if only
    // tv_confirm is missing, the first two lookups succeed and the message ends with the resource
    // name for tv_confirm.
    missingId: {
      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sue_coin;
      RefreshView tvSueCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSueCoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_num;
      WheelView wheelNum = ViewBindings.findChildViewById(rootView, id);
      if (wheelNum == null) {
        break missingId;
      }

      return new DialogTbjVeltaNorBinding((LinearLayout) rootView, ivSetting, tvCancel,
          tvConfirm, tvSueCoin, tvTitle, wheelNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
