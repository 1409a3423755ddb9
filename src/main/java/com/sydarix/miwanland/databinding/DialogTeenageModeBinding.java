/*
 * Holds typed references to the dialog_teenage_mode layout: a ConstraintLayout root with a
 * MyEditText, a FrameLayout, an image view and fourteen RefreshView children. The inflate
 * overloads inflate that layout and hand the root to bind. bind resolves all seventeen children
 * one by one and either returns a fully populated binding or throws at the first id it cannot
 * find. No field is ever null once an instance exists through bind, so callers can use every view
 * without checks.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyEditText;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogTeenageModeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ConstraintLayout, so binding a root of another
   * type throws ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyEditText etPwd;

  @NonNull
  public final FrameLayout flPwd;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvDes1;

  @NonNull
  public final RefreshView tvDes2;

  @NonNull
  public final RefreshView tvDes2Num;

  @NonNull
  public final RefreshView tvDes3;

  @NonNull
  public final RefreshView tvDes3Num;

  @NonNull
  public final RefreshView tvOpenClose;

  @NonNull
  public final RefreshView tvPwd1;

  @NonNull
  public final RefreshView tvPwd2;

  @NonNull
  public final RefreshView tvPwd3;

  @NonNull
  public final RefreshView tvPwd4;

  @NonNull
  public final RefreshView tvState;

  @NonNull
  public final RefreshView tvTip;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Arguments follow the same order as the fields and as bind passes them. All but the first four
   * are RefreshView, so swapping two of them still compiles but binds the wrong views to the wrong
   * fields.
   */
  public DialogTeenageModeBinding(@NonNull ConstraintLayout rootView, @NonNull MyEditText etPwd,
      @NonNull FrameLayout flPwd, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvDes1, @NonNull RefreshView tvDes2,
      @NonNull RefreshView tvDes2Num, @NonNull RefreshView tvDes3, @NonNull RefreshView tvDes3Num,
      @NonNull RefreshView tvOpenClose, @NonNull RefreshView tvPwd1, @NonNull RefreshView tvPwd2,
      @NonNull RefreshView tvPwd3, @NonNull RefreshView tvPwd4, @NonNull RefreshView tvState,
      @NonNull RefreshView tvTip, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.flPwd = flPwd;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes2Num = tvDes2Num;
    this.tvDes3 = tvDes3;
    this.tvDes3Num = tvDes3Num;
    this.tvOpenClose = tvOpenClose;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is invoked on it without a
   * check.
   */
  @NonNull
  public static DialogTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only added afterwards, so attaching happens at
    // most once even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_teenage_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenageModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before every lookup, so after a break it holds the first id that failed; e.g.
    // with tv_des2_num absent, the six earlier lookups pass and the exception names tv_des2_num,
    // while the later ones are never tried.
    missingId: {
      id = R.id.et_pwd;
      MyEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.fl_pwd;
      FrameLayout flPwd = ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      RefreshView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      RefreshView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des2_num;
      RefreshView tvDes2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2Num == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      RefreshView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_des3_num;
      RefreshView tvDes3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3Num == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      RefreshView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_pwd1;
      RefreshView tvPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd1 == null) {
        break missingId;
      }

      id = R.id.tv_pwd2;
      RefreshView tvPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd3;
      RefreshView tvPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd3 == null) {
        break missingId;
      }

      id = R.id.tv_pwd4;
      RefreshView tvPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd4 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      RefreshView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new DialogTeenageModeBinding((ConstraintLayout) rootView, etPwd, flPwd, ivImage,
          tvCancel, tvDes1, tvDes2, tvDes2Num, tvDes3, tvDes3Num, tvOpenClose, tvPwd1, tvPwd2,
          tvPwd3, tvPwd4, tvState, tvTip, tvTitle);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message pinpoints
    // which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
