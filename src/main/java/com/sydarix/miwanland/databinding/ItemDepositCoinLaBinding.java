/*
 * Binds layout item_deposit_coin_la to typed fields, with the same ids and view types as
 * ItemDepositCoinBinding but read from a separate layout: inflate creates the tree and passes its
 * root to bind, which finds iv_image, price_iv, price_tv and tv_coin and builds the binding with
 * the root cast to ConstraintLayout. Because both layouts share these id names, the exception
 * names the missing id but not which layout lacked it.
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

public final class ItemDepositCoinLaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means this layout's root element must be a ConstraintLayout.
   */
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

  public ItemDepositCoinLaBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDepositCoinLaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositCoinLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps layout params suited to that parent while leaving
    // the add to the branch below; that branch calls addView on parent, so it must not be null
    // there.
    View root = inflater.inflate(R.layout.item_deposit_coin_la, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositCoinLaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any null lookup jumps past the return to the throw, with id left on the view that failed.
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

      return new ItemDepositCoinLaBinding((ConstraintLayout) rootView, ivImage, priceIv, priceTv,
          tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
