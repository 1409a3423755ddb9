/*
 * Binds the item_task_la layout to typed fields. Both inflate overloads build the view tree from
 * that layout and pass its root to bind, which looks up nine required children by id and stores
 * them, with the root cast to ConstraintLayout, in final fields. Callers either inflate a new item
 * or call bind on a view they already hold. Either way bind runs, so a layout that lacks any of
 * these ids fails at once rather than when a field is first used.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Fields are final and set once in the constructor. An instance built through bind points only
 * into the one tree under rootView and keeps no other state.
 */
public final class ItemTaskLaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ProgressBar pbCoin;

  @NonNull
  public final RefreshView pbCoinNum;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvState;

  @NonNull
  public final RefreshView tvTip;

  @NonNull
  public final RefreshView tvTitle;

  public ItemTaskLaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivType,
      @NonNull ProgressBar pbCoin, @NonNull RefreshView pbCoinNum, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvState, @NonNull RefreshView tvTip, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.pbCoin = pbCoin;
    this.pbCoinNum = pbCoinNum;
    this.tvCoin = tvCoin;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskLaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one
    // somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it. Attaching stays false because
    // LayoutInflater would otherwise return the parent instead of the item view, and bind needs
    // the item view as its root.
    View root = inflater.inflate(R.layout.item_task_la, parent, false);
    // The attach is done by hand here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLaBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Any break skips the return and falls through to the throw, with id still set to the lookup
    // that failed. For example, if iv_coin is found but iv_image is not, the message names
    // iv_image and the seven later ids are never looked up.
    missingId: {
      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.pb_coin;
      ProgressBar pbCoin = ViewBindings.findChildViewById(rootView, id);
      if (pbCoin == null) {
        break missingId;
      }

      id = R.id.pb_coin_num;
      RefreshView pbCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_state;
      RefreshView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; if bind is given a view of
      // another type, it throws ClassCastException here.
      return new ItemTaskLaBinding((ConstraintLayout) rootView, ivCoin, ivImage, ivType, pbCoin,
          pbCoinNum, tvCoin, tvState, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
