/*
 * Holds typed references to the views of the item_deposit_first layout, rooted at a
 * ConstraintLayout. Both inflate methods end in bind, which looks up seven required children in a
 * fixed order and builds the binding only once all are present. bind can also be used on its own
 * with a view inflated elsewhere. The fields are final, so a binding always points at the views
 * found when it was built.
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

public final class ItemDepositFirstBinding implements ViewBinding {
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

  public ItemDepositFirstBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same root view that bind received and cast, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ItemDepositFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the call returns the layout's root and not the parent.
    // The parent only supplies layout parameters, and adding to it is done separately below.
    View root = inflater.inflate(R.layout.item_deposit_first, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line_original;
      // Typed as plain View, so any view class with this id is accepted. The other lookups need an
      // AppCompatImageView or a RefreshView.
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

      return new ItemDepositFirstBinding((ConstraintLayout) rootView, ivImage, lineOriginal, priceIv,
          priceTv, tvBuyNum, tvCoin, tvOriginal);
    }
    // Reached only after a break. getResourceName turns the numeric id into a package:type/entry
    // string for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
