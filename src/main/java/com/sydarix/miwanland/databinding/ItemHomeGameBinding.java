/*
 * Binds the item_home_game layout, exposing its root ConstraintLayout and ten required children.
 * gxRoot is a second, nested ConstraintLayout and sumRoot is a LinearLayout; the rest are image
 * and RefreshView children. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order, and the first one missing aborts the whole bind with an exception naming it.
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
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemHomeGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView gxHead;

  /**
   * gxRoot is a distinct ConstraintLayout found inside the tree. It is not the same object as
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gxRoot;

  @NonNull
  public final RefreshView gxTime;

  @NonNull
  public final RefreshView gxTip;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView sumIv;

  @NonNull
  public final AppCompatImageView sumRenIv;

  @NonNull
  public final LinearLayout sumRoot;

  @NonNull
  public final RefreshView sumTv;

  @NonNull
  public final RefreshView tvCertificate;

  /**
   * Assigns the arguments without checks. The NonNull annotations only inform tools, so null
   * passed here is stored as is.
   */
  public ItemHomeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView gxHead, @NonNull ConstraintLayout gxRoot,
      @NonNull RefreshView gxTime, @NonNull RefreshView gxTip, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView sumIv, @NonNull AppCompatImageView sumRenIv,
      @NonNull LinearLayout sumRoot, @NonNull RefreshView sumTv,
      @NonNull RefreshView tvCertificate) {
    this.rootView = rootView;
    this.gxHead = gxHead;
    this.gxRoot = gxRoot;
    this.gxTime = gxTime;
    this.gxTip = gxTip;
    this.ivImage = ivImage;
    this.sumIv = sumIv;
    this.sumRenIv = sumRenIv;
    this.sumRoot = sumRoot;
    this.sumTv = sumTv;
    this.tvCertificate = tvCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the add below is the only attach. A true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.gx_head;
      CircleImageView gxHead = ViewBindings.findChildViewById(rootView, id);
      if (gxHead == null) {
        break missingId;
      }

      id = R.id.gx_root;
      // The generic lookup casts to the declared type at this assignment. A view with id gx_root
      // that is not a ConstraintLayout throws ClassCastException here rather than taking the
      // missing-view path.
      ConstraintLayout gxRoot = ViewBindings.findChildViewById(rootView, id);
      if (gxRoot == null) {
        break missingId;
      }

      id = R.id.gx_time;
      RefreshView gxTime = ViewBindings.findChildViewById(rootView, id);
      if (gxTime == null) {
        break missingId;
      }

      id = R.id.gx_tip;
      RefreshView gxTip = ViewBindings.findChildViewById(rootView, id);
      if (gxTip == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.sum_iv;
      AppCompatImageView sumIv = ViewBindings.findChildViewById(rootView, id);
      if (sumIv == null) {
        break missingId;
      }

      id = R.id.sum_ren_iv;
      AppCompatImageView sumRenIv = ViewBindings.findChildViewById(rootView, id);
      if (sumRenIv == null) {
        break missingId;
      }

      id = R.id.sum_root;
      // The same cast rule applies: the view with id sum_root must be a LinearLayout, or this line
      // throws ClassCastException.
      LinearLayout sumRoot = ViewBindings.findChildViewById(rootView, id);
      if (sumRoot == null) {
        break missingId;
      }

      id = R.id.sum_tv;
      RefreshView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      RefreshView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      // The outer cast requires the layout root itself to be a ConstraintLayout, separate from the
      // gxRoot check above.
      return new ItemHomeGameBinding((ConstraintLayout) rootView, gxHead, gxRoot, gxTime, gxTip,
          ivImage, sumIv, sumRenIv, sumRoot, sumTv, tvCertificate);
    }
    // Only the first failing id is reported. With sum_tv and tv_certificate both absent, the
    // message names sum_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
