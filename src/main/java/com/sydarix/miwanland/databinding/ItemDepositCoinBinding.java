/*
 * Binds layout item_deposit_coin to typed fields: inflate builds the view tree and hands its root
 * to bind, which finds two image views and two RefreshView children by id and passes them, with
 * the root cast to ConstraintLayout, to the constructor. Every field is non-null once construction
 * succeeds, since bind throws instead of passing a missing view.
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

public final class ItemDepositCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView priceIv;

  @NonNull
  public final RefreshView priceTv;

  @NonNull
  public final RefreshView tvCoin;

  public ItemDepositCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView priceIv,
      @NonNull RefreshView priceTv, @NonNull RefreshView tvCoin) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.priceIv = priceIv;
    this.priceTv = priceTv;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so any the caller needs
    // must be set before adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositCoinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each view is required: the first id that finds nothing, for example price_tv when both
    // images exist, ends the block and is named in the exception.
    missingId: {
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

      return new ItemDepositCoinBinding((ConstraintLayout) rootView, ivImage, priceIv, priceTv,
          tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
