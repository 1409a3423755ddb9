/*
 * Binds the item_deposit_first_la layout, whose root is a ConstraintLayout, to typed view fields.
 * It expects the same seven ids and view types as the item_deposit_first binding, so code filling
 * either one can use the same field names, but each class inflates only its own layout. inflate
 * hands the new root to bind, which stops at the first absent child and throws.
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

public final class ItemDepositFirstLaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final View lineOriginal;

  @NonNull
  public final AppCompatImageView priceIv;

  @NonNull
  public final RefreshView priceTv;

  @NonNull
  public final RefreshView tvBuyNum;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvOriginal;

  public ItemDepositFirstLaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull View lineOriginal,
      @NonNull AppCompatImageView priceIv, @NonNull RefreshView priceTv,
      @NonNull RefreshView tvBuyNum, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvOriginal) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lineOriginal = lineOriginal;
    this.priceIv = priceIv;
    this.priceTv = priceTv;
    this.tvBuyNum = tvBuyNum;
    this.tvCoin = tvCoin;
    this.tvOriginal = tvOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositFirstLaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositFirstLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_first_la, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositFirstLaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // named in the exception. With none present, that is iv_image.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line_original;
      View lineOriginal = ViewBindings.findChildViewById(rootView, id);
      if (lineOriginal == null) {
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

      id = R.id.tv_buy_num;
      RefreshView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_original;
      RefreshView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and no binding is
      // created.
      return new ItemDepositFirstLaBinding((ConstraintLayout) rootView, ivImage, lineOriginal,
          priceIv, priceTv, tvBuyNum, tvCoin, tvOriginal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
