/*
 * Connects the item_home_rank_la layout, which has a ConstraintLayout root, to one object that
 * holds typed references to ten child views: a circle image, three image views and six RefreshView
 * text views. A caller can inflate the layout through either inflate overload, and both end in
 * bind, or it can pass an already inflated view straight to bind. bind looks up each child by id
 * once, so later code reads the fields instead of searching the tree again. The fields are final
 * and set only in the constructor, so a binding keeps referring to the views found at bind time.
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

public final class ItemHomeRankLaBinding implements ViewBinding {
  /**
   * The layout's own root, kept as the concrete ConstraintLayout type so getRoot can return it
   * without a cast.
   */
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
   * Takes views that bind has already resolved and checks nothing itself, so code that builds a
   * binding by hand must pass views from the same inflated tree.
   */
  public ItemHomeRankLaBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivRank,
      @NonNull AppCompatImageView ivScore, @NonNull RefreshView tvAddress,
      @NonNull RefreshView tvCoin, @NonNull RefreshView tvCoinTip, @NonNull RefreshView tvName,
      @NonNull RefreshView tvRank, @NonNull RefreshView tvScore) {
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
  public static ItemHomeRankLaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRankLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so root is the
    // layout's own root and not the parent; parent is still passed so its layout params are
    // generated. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_home_rank_la, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRankLaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores its id in id before the search, so when a break leaves the block, id names
    // the view that was not found. The order decides which view is reported when several are
    // absent: with iv_rank and tv_name both gone, the error names iv_rank.
    missingId: {
      id = R.id.civ_head;
      // findChildViewById searches the views below rootView and returns null instead of throwing
      // when nothing matches.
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

      // Reached only when all ten lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ItemHomeRankLaBinding((ConstraintLayout) rootView, civHead, ivCoin, ivRank,
          ivScore, tvAddress, tvCoin, tvCoinTip, tvName, tvRank, tvScore);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // XML id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
