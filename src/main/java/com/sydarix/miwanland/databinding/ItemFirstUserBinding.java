/*
 * Binds the item_first_user layout, whose ConstraintLayout root holds four AppCompatImageView and
 * three RefreshView children, to final typed fields. Callers obtain an instance either through
 * inflate, which inflates the layout and optionally adds it to a parent, or through bind on an
 * existing view. bind looks up every child in a fixed order and constructs the binding only after
 * all seven are found. If any lookup fails, nothing is built and the first missing id is reported.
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

public final class ItemFirstUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPrice;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvDiscount;

  @NonNull
  public final RefreshView tvPrice;

  /**
   * Takes views that are already located and performs no lookup or null check itself. bind is the
   * path that verifies every child before calling this constructor.
   */
  public ItemFirstUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivDiscount,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivPrice,
      @NonNull RefreshView tvCoin, @NonNull RefreshView tvDiscount, @NonNull RefreshView tvPrice) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivDiscount = ivDiscount;
    this.ivImage = ivImage;
    this.ivPrice = ivPrice;
    this.tvCoin = tvCoin;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call, and the view is added explicitly
    // afterwards. This keeps the view returned by inflate equal to the layout root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_first_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if iv_price and
    // tv_coin are both absent, id holds iv_price when the break happens, and the exception names
    // only that view.
    missingId: {
      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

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

      id = R.id.iv_price;
      AppCompatImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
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

      id = R.id.tv_price;
      RefreshView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ItemFirstUserBinding((ConstraintLayout) rootView, ivCoin, ivDiscount, ivImage,
          ivPrice, tvCoin, tvDiscount, tvPrice);
    }
    // The exception message is built from the id recorded just before the break, resolved to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
