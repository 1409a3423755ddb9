/*
 * Gives typed access to the twelve child views of the item_duel_rank layout and to its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, which checks each
 * required ID in a fixed order. bind returns a fully filled binding, or it throws
 * NullPointerException naming the first absent ID. No state is shared; each binding only keeps the
 * references passed to its constructor.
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

public final class ItemDuelRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivDan;

  @NonNull
  public final AppCompatImageView ivDan1;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivWinNum;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvCoinTip;

  @NonNull
  public final RefreshView tvDan1;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvRank;

  @NonNull
  public final RefreshView tvWinNum;

  /**
   * Assigns the references unchecked; only bind verifies that each one was actually found.
   */
  public ItemDuelRankBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivDan,
      @NonNull AppCompatImageView ivDan1, @NonNull AppCompatImageView ivRank,
      @NonNull AppCompatImageView ivWinNum, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvCoinTip, @NonNull RefreshView tvDan1, @NonNull RefreshView tvName,
      @NonNull RefreshView tvRank, @NonNull RefreshView tvWinNum) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivCoin = ivCoin;
    this.ivDan = ivDan;
    this.ivDan1 = ivDan1;
    this.ivRank = ivRank;
    this.ivWinNum = ivWinNum;
    this.tvCoin = tvCoin;
    this.tvCoinTip = tvCoinTip;
    this.tvDan1 = tvDan1;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvWinNum = tvWinNum;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuelRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the root's layout_ attributes get no LayoutParams because there
    // is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still yields LayoutParams matching the parent's
    // type. The optional attach happens next, and then bind runs on the same root.
    View root = inflater.inflate(R.layout.item_duel_rank, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuelRankBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a null result leaves the failing ID in id when control
    // leaves the block. For example, if civ_head and iv_coin exist but iv_dan does not, the thrown
    // message names iv_dan, and the later lookups never run.
    missingId: {
      id = R.id.civ_head;
      // A view with this ID but of a different class throws ClassCastException here, not the
      // missing-view error.
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_dan;
      AppCompatImageView ivDan = ViewBindings.findChildViewById(rootView, id);
      if (ivDan == null) {
        break missingId;
      }

      id = R.id.iv_dan1;
      AppCompatImageView ivDan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDan1 == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_win_num;
      AppCompatImageView ivWinNum = ViewBindings.findChildViewById(rootView, id);
      if (ivWinNum == null) {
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

      id = R.id.tv_dan1;
      RefreshView tvDan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDan1 == null) {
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

      id = R.id.tv_win_num;
      RefreshView tvWinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNum == null) {
        break missingId;
      }

      // All twelve lookups passed. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemDuelRankBinding((ConstraintLayout) rootView, civHead, ivCoin, ivDan, ivDan1,
          ivRank, ivWinNum, tvCoin, tvCoinTip, tvDan1, tvName, tvRank, tvWinNum);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
