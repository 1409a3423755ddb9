/*
 * Binds layout item_deposit_day to typed fields: inflate builds the view tree and passes its root
 * to bind, which finds three image views and five RefreshView children by id and hands all eight,
 * with the root cast to LinearLayout, to the constructor. The constructor does no checks of its
 * own, so bind is the step that keeps every @NonNull field from being null.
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

public final class ItemDepositDayBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root element decides whether binding
   * succeeds; another root type throws ClassCastException after all eight lookups have passed.
   */
  @NonNull
  public final LinearLayout rootView;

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

  public ItemDepositDayBinding(@NonNull LinearLayout rootView,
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
  public static ItemDepositDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attach, leaving the caller to
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; the parent still shapes the root's layout
    // params, and the add below happens only on request, needing a non-null parent then.
    View root = inflater.inflate(R.layout.item_deposit_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositDayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Eight lookups in field order; the first miss ends the block, so with tv_discount and tv_vip
    // both absent only R.id.tv_discount is reported and tv_vip_coin is never searched.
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

      return new ItemDepositDayBinding((LinearLayout) rootView, ivDiscount, ivImage, priceIv,
          priceTv, tvCoin, tvDiscount, tvVip, tvVipCoin);
    }
    // Reached only through a break, never after the return, so id always names a view that was
    // searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
