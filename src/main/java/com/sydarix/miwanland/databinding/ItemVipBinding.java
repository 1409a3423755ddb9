/*
 * Binds the item_vip layout to typed fields. Unlike the other item bindings, its root is a
 * LinearLayout, and one child, titleRoot, is itself a ConstraintLayout that holds further views.
 * inflate builds the tree and passes the root to bind. bind looks up eleven required children, one
 * at a time in field order, and stores them in final fields. The first id not found ends binding
 * with an exception that names that id.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * All fields refer into the one view tree under rootView, including views that sit inside
 * titleRoot, and are fixed once the instance is built.
 */
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView titleContentTv;

  @NonNull
  public final RefreshView titleNameTv;

  @NonNull
  public final RefreshView titleNumTv;

  /**
   * This nested container is held as its own field, separate from the root.
   */
  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final RefreshView tvClaim;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvProgress;

  /**
   * Held as a plain View, so callers get no typed widget methods on it.
   */
  @NonNull
  public final View viewLine;

  public ItemVipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView titleContentTv,
      @NonNull RefreshView titleNameTv, @NonNull RefreshView titleNumTv,
      @NonNull ConstraintLayout titleRoot, @NonNull RefreshView tvClaim, @NonNull RefreshView tvName,
      @NonNull RefreshView tvNum, @NonNull RefreshView tvProgress, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.titleContentTv = titleContentTv;
    this.titleNameTv = titleNameTv;
    this.titleNumTv = titleNumTv;
    this.titleRoot = titleRoot;
    this.tvClaim = tvClaim;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvProgress = tvProgress;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching stays false so inflate returns the item view; the parent only provides fitting
    // layout params.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    // This adds the item by hand, so it needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out with id set to that child's id, and later lookups are skipped.
    // For example, with title_root absent, the five views before it are found but tv_claim through
    // view_line are not searched.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title_content_tv;
      RefreshView titleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (titleContentTv == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      RefreshView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.title_num_tv;
      RefreshView titleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNumTv == null) {
        break missingId;
      }

      id = R.id.title_root;
      // findChildViewById takes its return type from this assignment, so a view with this id that
      // is not a ConstraintLayout throws ClassCastException here instead of breaking out.
      ConstraintLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      RefreshView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      RefreshView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a ConstraintLayout root, as in the other
      // item layouts, would throw ClassCastException.
      return new ItemVipBinding((LinearLayout) rootView, ivIcon, ivImage, titleContentTv,
          titleNameTv, titleNumTv, titleRoot, tvClaim, tvName, tvNum, tvProgress, viewLine);
    }
    // This is reached only through a break; it turns the failing id into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
