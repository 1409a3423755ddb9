/*
 * Gives typed access to the views of the item_cd_daily_h layout: a ConstraintLayout root plus
 * fifteen child views, among them the LinearLayout coinRoot. Either inflate overload inflates the
 * layout detached, optionally attaches it, and passes the root to bind. bind resolves every child
 * by ID in a fixed order and either returns a complete instance or throws a NullPointerException
 * that names the first ID not found. The public final fields are then read directly, so no lookup
 * repeats after binding.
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

public final class ItemCdDailyHBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from coin_root and looked up before every other child, so a layout without it fails on
   * that ID first.
   */
  @NonNull
  public final LinearLayout coinRoot;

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

  /**
   * Assigns each argument to its field unchecked; only bind runs the lookups that make sure the
   * views exist.
   */
  public ItemCdDailyHBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout coinRoot, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivBox, @NonNull AppCompatImageView ivButton,
      @NonNull AppCompatImageView ivHot, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvBox, @NonNull RefreshView tvButton, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvDay, @NonNull RefreshView tvHot, @NonNull RefreshView tvNum,
      @NonNull RefreshView tvTip, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.coinRoot = coinRoot;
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
  public static ItemCdDailyHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdDailyHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true, so the add happens through
    // the explicit addView below, after which bind still runs on the same root; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_cd_daily_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdDailyHBinding bind(@NonNull View rootView) {
    int id;
    // On any null the break skips the return and falls through to the throw, with id assigned just
    // before the failed lookup; a layout holding coin_root, iv_bg and iv_box but no iv_btn breaks
    // with id equal to R.id.iv_btn.
    missingId: {
      id = R.id.coin_root;
      LinearLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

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

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemCdDailyHBinding((ConstraintLayout) rootView, coinRoot, ivBackground, ivBox,
          ivButton, ivHot, ivImage, tvBox, tvButton, tvCoin, tvDay, tvHot, tvNum, tvTip,
          viewOne, viewTwo);
    }
    // Resolves the failed ID to its resource name in package:type/entry form, so the iv_btn case
    // reports a name ending in id/iv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
