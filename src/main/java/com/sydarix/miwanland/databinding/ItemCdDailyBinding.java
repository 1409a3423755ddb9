/*
 * Gives typed access to the views of the item_cd_daily layout, holding the ConstraintLayout root
 * and fourteen child views in final fields. Both inflate overloads end in bind. bind looks each
 * child up by ID once and throws a NullPointerException naming the first ID it cannot find, so an
 * instance exists only when every listed view was present. Callers then read the public fields
 * instead of repeating lookups.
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
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemCdDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from ID iv_bg, and ivButton and tvButton from iv_btn and tv_btn, so renaming an ID in
   * the layout means editing the matching lookup in bind.
   */
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivBox;

  @NonNull
  public final AppCompatImageView ivButton;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvBox;

  @NonNull
  public final RefreshView tvButton;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvDay;

  @NonNull
  public final RefreshView tvHot;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvTip;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  public ItemCdDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivBox,
      @NonNull AppCompatImageView ivButton, @NonNull AppCompatImageView ivHot,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvBox,
      @NonNull RefreshView tvButton, @NonNull RefreshView tvCoin, @NonNull RefreshView tvDay,
      @NonNull RefreshView tvHot, @NonNull RefreshView tvNum, @NonNull RefreshView tvTip,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBox = ivBox;
    this.ivButton = ivButton;
    this.ivHot = ivHot;
    this.ivImage = ivImage;
    this.tvBox = tvBox;
    this.tvButton = tvButton;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
    this.tvHot = tvHot;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater fit the layout parameters to parent but
    // leaves the add to the next step; parent may be null only when attachToParent is false, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cd_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdDailyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID that failed.
    int id;
    // Lookups run in this order and the first null leaves the block; if iv_bg, iv_box and iv_btn
    // are found but iv_hot is not, id is R.id.iv_hot and no later ID is checked.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_box;
      AppCompatImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      AppCompatImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_box;
      RefreshView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      RefreshView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_day;
      RefreshView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      RefreshView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemCdDailyBinding((ConstraintLayout) rootView, ivBackground, ivBox, ivButton,
          ivHot, ivImage, tvBox, tvButton, tvCoin, tvDay, tvHot, tvNum, tvTip, viewOne, viewTwo);
    }
    // getResourceName gives the ID in package:type/entry form, so the iv_hot case ends the message
    // with id/iv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
