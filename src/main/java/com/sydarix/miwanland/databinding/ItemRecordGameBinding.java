/*
 * Holds typed references to the views of the item_record_game layout: a ConstraintLayout root, two
 * AppCompatImageView children and four RefreshView children. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves each child by ID, then either constructs the
 * binding or throws with the first ID it could not find.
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

public final class ItemRecordGameBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the item_record_game root element must be
   * of that type or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvDate;

  @NonNull
  public final RefreshView tvStar;

  @NonNull
  public final RefreshView tvTitle;

  public ItemRecordGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivStar,
      @NonNull RefreshView tvCoin, @NonNull RefreshView tvDate, @NonNull RefreshView tvStar,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivStar = ivStar;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no parent supplies layout parameters for the
    // root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_game, parent, false);
    // The layout is inflated detached and only then added here, which requires a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordGameBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required child view that is missing.
    int id;
    // Lookups run in field order and the first null ends the block with id set. Example: a tree
    // missing both iv_star and tv_title gets as far as iv_star, the second lookup, and reports
    // only that ID.
    missingId: {
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, R.id.iv_coin);
      if (ivCoin == null) {
        id = R.id.iv_coin;
        break missingId;
      }
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, R.id.iv_star);
      if (ivStar == null) {
        id = R.id.iv_star;
        break missingId;
      }
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, R.id.tv_coin);
      if (tvCoin == null) {
        id = R.id.tv_coin;
        break missingId;
      }
      RefreshView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }
      RefreshView tvStar = ViewBindings.findChildViewById(rootView, R.id.tv_star);
      if (tvStar == null) {
        id = R.id.tv_star;
        break missingId;
      }
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemRecordGameBinding((ConstraintLayout) rootView, ivCoin, ivStar, tvCoin, tvDate,
          tvStar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
