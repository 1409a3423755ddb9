/*
 * Resolves the fourteen child views of the item_duel_record layout once, so callers reach them
 * through typed fields instead of repeated lookups. inflate creates the layout from a
 * LayoutInflater and always finishes in bind. bind walks the IDs in a fixed order and stops at the
 * first absent one, reporting it by resource name in a NullPointerException. When every view is
 * present, bind passes them all to the constructor along with the ConstraintLayout root. Each
 * instance holds only its own references.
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
 * Holds direct references to the views of the item_duel_record layout, including both TelbeNexView
 * and the plain View zw_view. All fourteen are required.
 */
public final class ItemDuelRecordBinding implements ViewBinding {
  /**
   * The root that bind received, typed as ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead1;

  @NonNull
  public final CircleImageView civHead2;

  @NonNull
  public final RefreshView dStarTip;

  /**
   * Typed as TelbeNexView, so a view with the dStar_view ID but of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TelbeNexView dStarView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivLevel1;

  @NonNull
  public final AppCompatImageView ivLevel2;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvName1;

  @NonNull
  public final RefreshView tvName2;

  @NonNull
  public final RefreshView tvState;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvVs;

  /**
   * Only View methods are available on this field without a cast.
   */
  @NonNull
  public final View zwView;

  /**
   * Nothing here checks for null despite the annotations. Calling the constructor directly skips
   * the guarantee that bind gives.
   */
  public ItemDuelRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead1, @NonNull CircleImageView civHead2,
      @NonNull RefreshView dStarTip, @NonNull TelbeNexView dStarView, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivLevel1, @NonNull AppCompatImageView ivLevel2,
      @NonNull RefreshView tvCoin, @NonNull RefreshView tvName1, @NonNull RefreshView tvName2,
      @NonNull RefreshView tvState, @NonNull RefreshView tvTime, @NonNull RefreshView tvVs,
      @NonNull View zwView) {
    this.rootView = rootView;
    this.civHead1 = civHead1;
    this.civHead2 = civHead2;
    this.dStarTip = dStarTip;
    this.dStarView = dStarView;
    this.ivCoin = ivCoin;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.tvCoin = tvCoin;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvVs = tvVs;
    this.zwView = zwView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams and the returned view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving LayoutInflater the parent, with attach false, still produces LayoutParams of the
    // parent's type for the root.
    View root = inflater.inflate(R.layout.item_duel_record, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuelRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is written before each search, it still holds the failing ID when a break leaves
    // the block. For example, if civ_head1, civ_head2 and dStar_tip are found but dStar_view is
    // missing, the exception names dStar_view and the later lookups are skipped.
    missingId: {
      id = R.id.civ_head1;
      // findChildViewById looks among the root's descendants, not the root itself.
      CircleImageView civHead1 = ViewBindings.findChildViewById(rootView, id);
      if (civHead1 == null) {
        break missingId;
      }

      id = R.id.civ_head2;
      CircleImageView civHead2 = ViewBindings.findChildViewById(rootView, id);
      if (civHead2 == null) {
        break missingId;
      }

      id = R.id.dStar_tip;
      RefreshView dStarTip = ViewBindings.findChildViewById(rootView, id);
      if (dStarTip == null) {
        break missingId;
      }

      id = R.id.dStar_view;
      TelbeNexView dStarView = ViewBindings.findChildViewById(rootView, id);
      if (dStarView == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      AppCompatImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      AppCompatImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      RefreshView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      RefreshView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      RefreshView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      RefreshView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.zw_view;
      View zwView = ViewBindings.findChildViewById(rootView, id);
      if (zwView == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. A root that is not a ConstraintLayout throws
      // ClassCastException from this cast.
      return new ItemDuelRecordBinding((ConstraintLayout) rootView, civHead1, civHead2, dStarTip,
          dStarView, ivCoin, ivLevel1, ivLevel2, tvCoin, tvName1, tvName2, tvState, tvTime, tvVs,
          zwView);
    }
    // The message uses the full package:type/entry name, which makes the absent view easy to find
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
