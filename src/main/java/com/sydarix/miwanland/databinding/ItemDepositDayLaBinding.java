/*
 * Binds layout item_deposit_day_la to typed fields, with the same eight ids and view types as
 * ItemDepositDayBinding: inflate creates the tree and gives its root to bind, which looks up each
 * view under the root and builds the binding with the root cast to LinearLayout. A binding holds
 * the views of the tree it was made from; binding a second tree gives a separate object.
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

public final class ItemDepositDayLaBinding implements ViewBinding {
  /**
   * The layout's root element; getRoot returns it, and bind's cast requires it to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every view field, found by its id anywhere below rootView and never null after bind
   * returns.
   */
  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView priceIv;

  @NonNull
  public final RefreshView priceTv;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvDiscount;

  @NonNull
  public final RefreshView tvVip;

  @NonNull
  public final RefreshView tvVipCoin;

  public ItemDepositDayLaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDiscount, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView priceIv, @NonNull RefreshView priceTv,
      @NonNull RefreshView tvCoin, @NonNull RefreshView tvDiscount, @NonNull RefreshView tvVip,
      @NonNull RefreshView tvVipCoin) {
    this.rootView = rootView;
    this.ivDiscount = ivDiscount;
    this.ivImage = ivImage;
    this.priceIv = priceIv;
    this.priceTv = priceTv;
    this.tvCoin = tvCoin;
    this.tvDiscount = tvDiscount;
    this.tvVip = tvVip;
    this.tvVipCoin = tvVipCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositDayLaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attach, so the caller must add
    // getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositDayLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below is the only way the root joins parent;
    // parent is still passed for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_day_la, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositDayLaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first lookup that returns null breaks out with id unchanged, so if only iv_image is
    // missing the message names iv_image and the six later ids are skipped.
    missingId: {
      id = R.id.iv_discount;
      AppCompatImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.price_iv;
      AppCompatImageView priceIv = ViewBindings.findChildViewById(rootView, id);
      if (priceIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      RefreshView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      RefreshView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      RefreshView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_coin;
      RefreshView tvVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCoin == null) {
        break missingId;
      }

      return new ItemDepositDayLaBinding((LinearLayout) rootView, ivDiscount, ivImage, priceIv,
          priceTv, tvCoin, tvDiscount, tvVip, tvVipCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
