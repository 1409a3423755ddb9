/*
 * Holds direct references to the root ConstraintLayout of the item_good_luck_v layout and to seven
 * of its child views, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which resolves each child by id and passes the results to the constructor. bind can
 * also be called on its own for a view that already exists. Any absent child makes bind throw
 * instead of returning a partially filled binding.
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

public final class ItemGoodLuckVBinding implements ViewBinding {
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
   * Stores the views exactly as given. The NonNull annotations are not checked at runtime, so a
   * direct caller passing null gets a binding with a null field rather than an error.
   */
  public ItemGoodLuckVBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvCoin, @NonNull RefreshView tvName,
      @NonNull RefreshView tvTime, @NonNull RefreshView tvTip1) {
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
  public static ItemGoodLuckVBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodLuckVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for
    // parent while leaving the add to the step below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_good_luck_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodLuckVBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ItemGoodLuckVBinding((ConstraintLayout) rootView, civHead, ivCoin, ivImage, tvCoin,
          tvName, tvTime, tvTip1);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if iv_image
    // and tv_time are both absent, civ_head and iv_coin are found first and the message names
    // iv_image, never tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
