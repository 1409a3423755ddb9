/*
 * Binds the dialog_welfare_wx layout: a LinearLayout root with an image view, a nested
 * LinearLayout and three RefreshView children. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the five children in a fixed order and builds the binding only
 * if every one is present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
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

public final class DialogWelfareWxBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts its argument to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A LinearLayout nested inside the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RefreshView tvClose;

  @NonNull
  public final RefreshView tvContent;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Parameter order matches the field order and the call in bind. The three RefreshView parameters
   * are interchangeable at compile time, so a mix-up would go unnoticed by the compiler.
   */
  public DialogWelfareWxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llSave,
      @NonNull RefreshView tvClose, @NonNull RefreshView tvContent, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llSave = llSave;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is called on it without
   * a null check.
   */
  @NonNull
  public static DialogWelfareWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent provide layout params, while attaching
    // is done once by the addView below.
    View root = inflater.inflate(R.layout.dialog_welfare_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareWxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup so the exception can name the first absent view; e.g. if
    // tv_close is missing, iv_image and ll_save are found and the message names tv_close.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RefreshView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RefreshView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new DialogWelfareWxBinding((LinearLayout) rootView, ivImage, llSave, tvClose,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
