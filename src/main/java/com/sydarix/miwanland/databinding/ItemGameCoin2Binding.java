/*
 * Binds the item_game_coin2 layout, a LinearLayout root with two AppCompatImageView and two
 * RefreshView children, to final fields. Callers go through inflate, which inflates the layout and
 * may add it to a parent, or through bind on a view they already hold. Either way, bind performs
 * four ordered lookups and constructs the binding only if none comes back null. A failed lookup
 * ends the search at once, and the missing id is reported in a NullPointerException.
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

public final class ItemGameCoin2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvGold;

  @NonNull
  public final RefreshView tvNum;

  public ItemGameCoin2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivGold,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvGold,
      @NonNull RefreshView tvNum) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.ivImage = ivImage;
    this.tvGold = tvGold;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCoin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCoin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater while still giving the parent lets the root pick up the
    // parent's layout parameters; attachment then happens only through the addView below.
    View root = inflater.inflate(R.layout.item_game_coin2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCoin2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups stop at the first null. For example, a layout lacking both iv_image and tv_num
    // reports iv_image, because it is checked second while tv_num is checked last.
    missingId: {
      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      // tv_gold and tv_num must both be RefreshView instances. A view with the right id but
      // another class fails with a ClassCastException at the assignment, not with the missing-view
      // exception.
      RefreshView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemGameCoin2Binding((LinearLayout) rootView, ivGold, ivImage, tvGold, tvNum);
    }
    // getResourceName yields the package:type/name form of the failed id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
