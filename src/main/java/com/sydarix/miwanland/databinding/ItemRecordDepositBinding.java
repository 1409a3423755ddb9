/*
 * Holds typed references to the views of the item_record_deposit layout: a LinearLayout root and
 * six required children. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by ID in a fixed order, then either builds the binding or throws with the
 * first ID it could not find. All fields are final and set once by the constructor, so a binding
 * built by bind never changes which views it points at.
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

public final class ItemRecordDepositBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a root of any other type fails with
   * ClassCastException before this field is set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteRoot;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvDate;

  @NonNull
  public final RefreshView tvRmb;

  @NonNull
  public final RefreshView tvTitle;

  public ItemRecordDepositBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteRoot, @NonNull AppCompatImageView ivCoin,
      @NonNull RefreshView tvCoin, @NonNull RefreshView tvDate, @NonNull RefreshView tvRmb,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.deleteRoot = deleteRoot;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, with parent only supplying layout parameters;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_record_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDepositBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required child view that is missing.
    int id;
    // Each failed lookup sets id and breaks out of this labeled block, skipping the return and
    // reaching the throw. Example: if iv_coin and tv_rmb are both absent, the checks stop at
    // iv_coin, so only iv_coin is named.
    missingId: {
      LinearLayout deleteRoot = ViewBindings.findChildViewById(rootView, R.id.delete_root);
      if (deleteRoot == null) {
        id = R.id.delete_root;
        break missingId;
      }
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, R.id.iv_coin);
      if (ivCoin == null) {
        id = R.id.iv_coin;
        break missingId;
      }
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, R.id.tv_coin);
      if (tvCoin == null) {
        id = R.id.tv_coin;
        break missingId;
      }
      RefreshView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }
      RefreshView tvRmb = ViewBindings.findChildViewById(rootView, R.id.tv_rmb);
      if (tvRmb == null) {
        id = R.id.tv_rmb;
        break missingId;
      }
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemRecordDepositBinding((LinearLayout) rootView, deleteRoot, ivCoin, tvCoin,
          tvDate, tvRmb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
