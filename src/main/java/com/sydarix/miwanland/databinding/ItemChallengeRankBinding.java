/*
 * Binds the item_challenge_rank layout: a ConstraintLayout root and twelve child views, including
 * a CircleImageView and a LinearLayout named levelRoot. inflate turns the layout into views,
 * optionally attaches them to a parent, and passes the root to bind. bind fetches each child once
 * by ID and stores it in a public final field. A child that cannot be found stops bind with a
 * NullPointerException naming that ID, so no partly filled instance is returned.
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

public final class ItemChallengeRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivWin;

  /**
   * Bound from level_iv, and tvLevel from level_tv, so these field names do not follow their IDs
   * and renaming either ID means editing bind.
   */
  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LinearLayout levelRoot;

  @NonNull
  public final RefreshView tvLevel;

  @NonNull
  public final RefreshView tvAddress;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvRank;

  @NonNull
  public final RefreshView tvWin;

  /**
   * Stores the views as passed, without lookups or null checks.
   */
  public ItemChallengeRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivWin,
      @NonNull AppCompatImageView ivLevel, @NonNull LinearLayout levelRoot,
      @NonNull RefreshView tvLevel, @NonNull RefreshView tvAddress, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvName, @NonNull RefreshView tvRank, @NonNull RefreshView tvWin) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivCoin = ivCoin;
    this.ivRank = ivRank;
    this.ivWin = ivWin;
    this.ivLevel = ivLevel;
    this.levelRoot = levelRoot;
    this.tvLevel = tvLevel;
    this.tvAddress = tvAddress;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; the root is added by hand
    // afterwards when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_challenge_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRankBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw after the block reports whichever ID failed.
    int id;
    // Children are checked in the written order; if civ_head, iv_coin, iv_rank and iv_win are
    // found but level_iv is missing, id ends as R.id.level_iv and level_root and the rest are
    // never searched.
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

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_win;
      AppCompatImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.level_iv;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.level_root;
      LinearLayout levelRoot = ViewBindings.findChildViewById(rootView, id);
      if (levelRoot == null) {
        break missingId;
      }

      id = R.id.level_tv;
      RefreshView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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

      id = R.id.tv_win;
      RefreshView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ItemChallengeRankBinding((ConstraintLayout) rootView, civHead, ivCoin, ivRank,
          ivWin, ivLevel, levelRoot, tvLevel, tvAddress, tvCoin, tvName, tvRank, tvWin);
    }
    // In the level_iv case the message ends with the name id/level_iv in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
