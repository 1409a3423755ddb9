/*
 * Gives typed access to the nineteen child views of the item_duel_lan layout and to its
 * ConstraintLayout root. A caller either uses inflate, which builds the layout and passes the new
 * root to bind, or calls bind on a view tree that is already inflated. bind looks up every
 * required ID in a fixed order. It then either returns a binding whose public final fields all
 * hold found views, or throws NullPointerException naming the first ID it could not find.
 * Instances share no state; each one only keeps the references it was built with.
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

/**
 * Implementing ViewBinding lets code that knows only the interface still reach this layout's root
 * through getRoot.
 */
public final class ItemDuelLanBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout.
   */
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
  public final RefreshView roomCoinTip;

  @NonNull
  public final RefreshView roomCoinTv;

  @NonNull
  public final AppCompatImageView seekIv;

  @NonNull
  public final RefreshView seekTv;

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

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  public ItemDuelLanBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead1,
      @NonNull CircleImageView civHead2, @NonNull TelbeNexView dStarView,
      @NonNull AppCompatImageView duelLevelIv, @NonNull AppCompatImageView duelLevelIv2,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivTitle,
      @NonNull RefreshView roomCoinTip, @NonNull RefreshView roomCoinTv,
      @NonNull AppCompatImageView seekIv, @NonNull RefreshView seekTv,
      @NonNull RefreshView targetScoreTv, @NonNull RefreshView tvAccept, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvDuelLive, @NonNull RefreshView tvGameName, @NonNull RefreshView tvName,
      @NonNull RefreshView tvName2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.civHead1 = civHead1;
    this.civHead2 = civHead2;
    this.dStarView = dStarView;
    this.duelLevelIv = duelLevelIv;
    this.duelLevelIv2 = duelLevelIv2;
    this.ivCoin = ivCoin;
    this.ivTitle = ivTitle;
    this.roomCoinTip = roomCoinTip;
    this.roomCoinTv = roomCoinTv;
    this.seekIv = seekIv;
    this.seekTv = seekTv;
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
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied and the view stays detached.
   */
  @NonNull
  public static ItemDuelLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuelLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutInflater build LayoutParams for the
    // root from the parent. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_duel_lan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the missing-view check runs for every binding this class
    // creates.
    return bind(root);
  }

  @NonNull
  public static ItemDuelLanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup assigns id before it searches, so after a break id still holds the ID that
    // failed. For example, if civ_head1 and civ_head2 are found but dStar_view is not, id equals
    // R.id.dStar_view and the error names that entry. When several views are absent, this order
    // decides which one is reported.
    missingId: {
      id = R.id.civ_head1;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view with this ID but of another class
      // throws ClassCastException.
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

      id = R.id.room_coin_tip;
      RefreshView roomCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (roomCoinTip == null) {
        break missingId;
      }

      id = R.id.room_coin_tv;
      RefreshView roomCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (roomCoinTv == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. If the layout's root is not a
      // ConstraintLayout, the cast throws ClassCastException rather than the missing-view error.
      return new ItemDuelLanBinding((ConstraintLayout) rootView, civHead1, civHead2, dStarView,
          duelLevelIv, duelLevelIv2, ivCoin, ivTitle, roomCoinTip, roomCoinTv, seekIv, seekTv,
          targetScoreTv, tvAccept, tvCoin, tvDuelLive, tvGameName, tvName, tvName2, viewLine);
    }
    // Converts the numeric ID into its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
