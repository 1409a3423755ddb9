/*
 * Gives typed access to the item_game_coin layout: a LinearLayout root with one AppCompatImageView
 * and three RefreshView children. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks each child in a fixed order and returns a fully populated binding. If any
 * child is absent, it throws a NullPointerException naming the first one found missing.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemGameCoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final RefreshView tvGold;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvTip;

  public ItemGameCoinBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivGold,
      @NonNull RefreshView tvGold, @NonNull RefreshView tvNum, @NonNull RefreshView tvTip) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.tvGold = tvGold;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The optional addView that follows is the only
    // attachment step, which keeps root equal to the layout's own top view.
    View root = inflater.inflate(R.layout.item_game_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order iv_gold, tv_gold, tv_num, tv_tip. If tv_gold and tv_tip are both
    // absent, the break occurs at tv_gold, and that is the only id reported.
    missingId: {
      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      RefreshView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Every required child has been found at this point. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ItemGameCoinBinding((LinearLayout) rootView, ivGold, tvGold, tvNum, tvTip);
    }
    // The id still held from the failed step is turned into its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
