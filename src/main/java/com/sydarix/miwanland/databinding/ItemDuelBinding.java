/*
 * Binds the item_duel layout, rooted at a ConstraintLayout, to eighteen final view fields:
 * CircleImageView heads, AppCompatImageView icons, RefreshView texts, a TelbeNexView and one plain
 * View. Both inflate methods route through bind, which resolves every id in declaration order and
 * calls the constructor only when all eighteen are present. A missing id stops the lookup at that
 * view and raises NullPointerException naming its resource, while a view of the wrong type raises
 * ClassCastException. The binding keeps no other state.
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
import com.sydarix.miwanland.widget.TelbeNexView;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemDuelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead1;

  @NonNull
  public final CircleImageView civHead2;

  @NonNull
  public final TelbeNexView dStarView;

  @NonNull
  public final AppCompatImageView duelLevelIv;

  @NonNull
  public final AppCompatImageView duelLevelIv2;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView seekIv;

  @NonNull
  public final RefreshView seekTv;

  @NonNull
  public final RefreshView targetScoreTip;

  @NonNull
  public final RefreshView targetScoreTv;

  @NonNull
  public final RefreshView tvAccept;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvDuelLive;

  @NonNull
  public final RefreshView tvGameName;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvName2;

  @NonNull
  public final View viewLine;

  public ItemDuelBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead1,
      @NonNull CircleImageView civHead2, @NonNull TelbeNexView dStarView,
      @NonNull AppCompatImageView duelLevelIv, @NonNull AppCompatImageView duelLevelIv2,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatImageView seekIv, @NonNull RefreshView seekTv,
      @NonNull RefreshView targetScoreTip, @NonNull RefreshView targetScoreTv,
      @NonNull RefreshView tvAccept, @NonNull RefreshView tvCoin, @NonNull RefreshView tvDuelLive,
      @NonNull RefreshView tvGameName, @NonNull RefreshView tvName, @NonNull RefreshView tvName2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.civHead1 = civHead1;
    this.civHead2 = civHead2;
    this.dStarView = dStarView;
    this.duelLevelIv = duelLevelIv;
    this.duelLevelIv2 = duelLevelIv2;
    this.ivCoin = ivCoin;
    this.ivTitle = ivTitle;
    this.seekIv = seekIv;
    this.seekTv = seekTv;
    this.targetScoreTip = targetScoreTip;
    this.targetScoreTv = targetScoreTv;
    this.tvAccept = tvAccept;
    this.tvCoin = tvCoin;
    this.tvDuelLive = tvDuelLive;
    this.tvGameName = tvGameName;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemDuelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always false, so the returned view is the item's own root, which bind needs.
    // The parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_duel, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Both head images must be CircleImageView and are looked up separately. A layout that has
      // only civ_head1 fails on civ_head2.
      id = R.id.civ_head1;
      CircleImageView civHead1 = ViewBindings.findChildViewById(rootView, id);
      if (civHead1 == null) {
        break missingId;
      }

      id = R.id.civ_head2;
      CircleImageView civHead2 = ViewBindings.findChildViewById(rootView, id);
      if (civHead2 == null) {
        break missingId;
      }

      id = R.id.dStar_view;
      // TelbeNexView and CircleImageView are project view types. A view with the matching id but
      // another type fails at the assignment with ClassCastException.
      TelbeNexView dStarView = ViewBindings.findChildViewById(rootView, id);
      if (dStarView == null) {
        break missingId;
      }

      id = R.id.duel_level_iv;
      AppCompatImageView duelLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (duelLevelIv == null) {
        break missingId;
      }

      id = R.id.duel_level_iv2;
      AppCompatImageView duelLevelIv2 = ViewBindings.findChildViewById(rootView, id);
      if (duelLevelIv2 == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.seek_iv;
      AppCompatImageView seekIv = ViewBindings.findChildViewById(rootView, id);
      if (seekIv == null) {
        break missingId;
      }

      id = R.id.seek_tv;
      RefreshView seekTv = ViewBindings.findChildViewById(rootView, id);
      if (seekTv == null) {
        break missingId;
      }

      id = R.id.target_score_tip;
      RefreshView targetScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (targetScoreTip == null) {
        break missingId;
      }

      id = R.id.target_score_tv;
      RefreshView targetScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (targetScoreTv == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      RefreshView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_duelLive;
      RefreshView tvDuelLive = ViewBindings.findChildViewById(rootView, id);
      if (tvDuelLive == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      RefreshView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      RefreshView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // viewLine is the only child typed as plain View, so any view class with this id passes.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Because many arguments share the
      // RefreshView or AppCompatImageView type, a swap would still compile but bind fields to the
      // wrong views.
      return new ItemDuelBinding((ConstraintLayout) rootView, civHead1, civHead2, dStarView,
          duelLevelIv, duelLevelIv2, ivCoin, ivTitle, seekIv, seekTv, targetScoreTip, targetScoreTv,
          tvAccept, tvCoin, tvDuelLive, tvGameName, tvName, tvName2, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if every view up to tv_name is found but tv_name2 is not, id still holds
    // R.id.tv_name2 and the message ends with its package:id/tv_name2 name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
