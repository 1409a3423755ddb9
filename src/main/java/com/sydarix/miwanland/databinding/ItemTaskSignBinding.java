/*
 * Binds the item_task_sign layout to typed fields. inflate builds the tree from that layout and
 * always ends in bind, which finds six required children by id and keeps them, with the root as a
 * ConstraintLayout, in final fields. bind can also wrap a view that is already inflated. A missing
 * child makes it throw, naming the id, instead of returning a partly filled binding.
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

public final class ItemTaskSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvDay;

  @NonNull
  public final RefreshView tvType;

  public ItemTaskSignBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivLine,
      @NonNull RefreshView tvCoin, @NonNull RefreshView tvDay, @NonNull RefreshView tvType) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.ivLine = ivLine;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params that suit it. Attaching stays false so
    // that inflate returns the item view rather than the parent.
    View root = inflater.inflate(R.layout.item_task_sign, parent, false);
    // This adds the item by hand, so it needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, and the first null ends the block. If iv_bg and iv_coin exist
    // but iv_line does not, id holds iv_line's id when the throw is reached.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_day;
      RefreshView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RefreshView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here instead of building a binding.
      return new ItemTaskSignBinding((ConstraintLayout) rootView, ivBg, ivCoin, ivLine, tvCoin,
          tvDay, tvType);
    }
    // This is reached only through a break, and id then names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
