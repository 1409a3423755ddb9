/*
 * Binds the views of the activity_setting_name layout, whose root is a ConstraintLayout, to typed
 * final fields. inflate inflates the layout and passes its root to bind. bind finds each child by
 * ID in a fixed order and builds the binding only when all of them exist. Otherwise it throws an
 * exception naming the first missing ID.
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

/**
 * Every field is final and non-null. In this document the constructor's only caller is bind, which
 * reaches it only after all nine child views are found.
 */
public final class ActivitySettingNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RefreshView tvExit;

  @NonNull
  public final RefreshView tvSave;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewZw;

  public ActivitySettingNameBinding(@NonNull ConstraintLayout rootView, @NonNull MyEditText etName,
      @NonNull FrameLayout floatingContent, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClear,
      @NonNull RefreshView tvExit, @NonNull RefreshView tvSave, @NonNull View viewLine,
      @NonNull View viewZw) {
    this.rootView = rootView;
    this.etName = etName;
    this.floatingContent = floatingContent;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivClear = ivClear;
    this.tvExit = tvExit;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the root by hand, because inflating with attach true
   * returns the parent rather than the layout root that bind requires. parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up et_name first and view_zw last, stopping at the first missing ID, so only that one
   * appears in the error. rootView must be a ConstraintLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySettingNameBinding bind(@NonNull View rootView) {
    // id holds the first required view that is not found; it is reported below.
    int id;
    missingId: {
      id = R.id.et_name;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      RefreshView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RefreshView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_zw;
      View viewZw = ViewBindings.findChildViewById(rootView, id);
      if (viewZw == null) {
        break missingId;
      }

      // The root is passed in by cast, not found by ID, since the lookups search only beneath it.
      return new ActivitySettingNameBinding((ConstraintLayout) rootView, etName, floatingContent,
          ivBack, ivBg, ivClear, tvExit, tvSave, viewLine, viewZw);
    }
    // The resource name, not the numeric ID, goes into the NullPointerException message, so the
    // failing view can be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
