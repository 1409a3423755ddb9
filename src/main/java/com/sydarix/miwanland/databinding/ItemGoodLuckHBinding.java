/*
 * Binds the item_good_luck_h layout, whose ConstraintLayout root holds one CircleImageView, two
 * AppCompatImageViews and four RefreshViews. inflate builds the tree and calls bind, which looks
 * up the seven children by id in field order. bind stops at the first missing child and throws
 * with its resource name. The constructor is called only when all seven are found, and its fields
 * are final and set once.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * item_good_luck_h布局的视图绑定类
 */
public final class ItemGoodLuckHBinding implements ViewBinding {


  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvTip1;

  /**
   * Two AppCompatImageView and four RefreshView parameters sit side by side, so a reordered call
   * would compile unnoticed; bind passes them in this same order.
   */
  public ItemGoodLuckHBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvCoin, @NonNull RefreshView tvName, @NonNull RefreshView tvTime,
      @NonNull RefreshView tvTip1) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivCoin = ivCoin;
    this.ivImage = ivImage;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodLuckHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodLuckHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root here; passing false keeps the return value
    // as the new root rather than parent.
    View root = inflater.inflate(R.layout.item_good_luck_h, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, and the view stays attached
      // even if bind later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodLuckHBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Example: if tv_time is missing, the five earlier lookups succeed, id stays R.id.tv_time,
    // tv_tip1 is never checked, and the message names tv_time.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      RefreshView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemGoodLuckHBinding((ConstraintLayout) rootView, civHead, ivCoin, ivImage,
          tvCoin, tvName, tvTime, tvTip1);
    }
    // The resource name makes the message point at the layout child's id name rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
