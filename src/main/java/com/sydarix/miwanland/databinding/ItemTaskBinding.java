/*
 * Holds typed references to the views of the item_task layout: a ConstraintLayout root, three
 * image views, a ProgressBar and five RefreshView children. Both inflate overloads inflate the
 * layout and pass the tree to bind. bind resolves the nine child IDs in field order and returns a
 * binding only if each one is present, otherwise throwing with the name of the first missing ID.
 * Fields are final and filled once by the constructor.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * pbCoin is the only ProgressBar in this binding; pbCoinNum below shares its prefix but is bound
   * as a RefreshView.
   */
  @NonNull
  public final ProgressBar pbCoin;

  @NonNull
  public final RefreshView pbCoinNum;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvState;

  @NonNull
  public final RefreshView tvTip;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Ten arguments in field order; bind must pass them in this exact sequence because several share
   * a type, such as the three AppCompatImageView parameters, and a swap would compile yet bind the
   * wrong view.
   */
  public ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivType,
      @NonNull ProgressBar pbCoin, @NonNull RefreshView pbCoinNum, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvState, @NonNull RefreshView tvTip, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.pbCoin = pbCoin;
    this.pbCoinNum = pbCoinNum;
    this.tvCoin = tvCoin;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout parameters; the manual addView requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required child view that is missing.
    int id;
    // Any null lookup stores its ID and jumps past the return to the throw. Example: if pb_coin
    // and tv_tip are both absent, lookups one to three succeed, the fourth fails on pb_coin, and
    // tv_tip is never reached.
    missingId: {
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, R.id.iv_coin);
      if (ivCoin == null) {
        id = R.id.iv_coin;
        break missingId;
      }
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
      if (ivType == null) {
        id = R.id.iv_type;
        break missingId;
      }
      // A view found under pb_coin that is not a ProgressBar fails with ClassCastException at this
      // assignment, not with the missing-view message.
      ProgressBar pbCoin = ViewBindings.findChildViewById(rootView, R.id.pb_coin);
      if (pbCoin == null) {
        id = R.id.pb_coin;
        break missingId;
      }
      RefreshView pbCoinNum = ViewBindings.findChildViewById(rootView, R.id.pb_coin_num);
      if (pbCoinNum == null) {
        id = R.id.pb_coin_num;
        break missingId;
      }
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, R.id.tv_coin);
      if (tvCoin == null) {
        id = R.id.tv_coin;
        break missingId;
      }
      RefreshView tvState = ViewBindings.findChildViewById(rootView, R.id.tv_state);
      if (tvState == null) {
        id = R.id.tv_state;
        break missingId;
      }
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemTaskBinding((ConstraintLayout) rootView, ivCoin, ivImage, ivType, pbCoin,
          pbCoinNum, tvCoin, tvState, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
