/*
 * Binds the item_home_rank layout, exposing its root ConstraintLayout and ten required children:
 * one CircleImageView, three AppCompatImageViews and six RefreshViews. Both inflate overloads end
 * in bind, which resolves the children by id in name order and passes them to the constructor. The
 * first child that cannot be found ends bind with an exception naming its resource, so every field
 * of a returned binding is set.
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

public final class ItemHomeRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivScore;

  @NonNull
  public final RefreshView tvAddress;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvCoinTip;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvRank;

  @NonNull
  public final RefreshView tvScore;

  /**
   * The argument order matches the lookup order in bind. Six RefreshView parameters sit side by
   * side, so a reordering error would compile and bind the wrong text views.
   */
  public ItemHomeRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivScore,
      @NonNull RefreshView tvAddress, @NonNull RefreshView tvCoin, @NonNull RefreshView tvCoinTip,
      @NonNull RefreshView tvName, @NonNull RefreshView tvRank, @NonNull RefreshView tvScore) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivCoin = ivCoin;
    this.ivRank = ivRank;
    this.ivScore = ivScore;
    this.tvAddress = tvAddress;
    this.tvCoin = tvCoin;
    this.tvCoinTip = tvCoinTip;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so it gets parent-appropriate layout
    // params. Attaching is done below, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.civ_head;
      // findChildViewById returns null if rootView is not a ViewGroup, so a non-container root
      // fails here on civ_head.
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_score;
      AppCompatImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.tv_address;
      RefreshView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      RefreshView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      RefreshView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      RefreshView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // All ten children were found, but the cast still throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemHomeRankBinding((ConstraintLayout) rootView, civHead, ivCoin, ivRank, ivScore,
          tvAddress, tvCoin, tvCoinTip, tvName, tvRank, tvScore);
    }
    // id is the first failed lookup. With tv_coin_tip and tv_rank both absent, the earlier
    // tv_coin_tip is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
