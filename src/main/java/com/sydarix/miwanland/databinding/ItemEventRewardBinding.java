/*
 * Binds the item_event_reward layout to typed fields for its image view and three RefreshViews.
 * The inflate overloads create the view tree and delegate to bind. bind checks the four required
 * ids in order and fails with the name of the first one missing. Otherwise it builds the holder,
 * whose getRoot returns the ConstraintLayout top view.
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

/**
 * 赛事-赛事奖励
 */
public final class ItemEventRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvRank;

  @NonNull
  public final RefreshView tvXzTip;

  public ItemEventRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGold, @NonNull RefreshView tvCoin, @NonNull RefreshView tvRank,
      @NonNull RefreshView tvXzTip) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.tvCoin = tvCoin;
    this.tvRank = tvRank;
    this.tvXzTip = tvXzTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must supply a parent. The view is inflated detached and
   * then added, so bind always receives the layout root rather than the parent.
   */
  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventRewardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name
    // whichever view was absent. For example, if iv_gold and tv_coin exist but tv_rank does not,
    // the break leaves tv_rank's id here and tv_xz_tip is never searched.
    int id;
    missingId: {
      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      RefreshView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_xz_tip;
      RefreshView tvXzTip = ViewBindings.findChildViewById(rootView, id);
      if (tvXzTip == null) {
        break missingId;
      }

      return new ItemEventRewardBinding((ConstraintLayout) rootView, ivGold, tvCoin, tvRank,
          tvXzTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
