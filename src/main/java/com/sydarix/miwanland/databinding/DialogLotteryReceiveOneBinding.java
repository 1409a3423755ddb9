/*
 * Holds typed references into the dialog_lottery_receive_one layout. It is built either by
 * inflate, which creates the tree and then calls bind, or by calling bind on an existing root.
 * bind looks up three image views and two RefreshViews by id and fails fast on the first one
 * absent. It then casts the root to ConstraintLayout before calling the constructor. After that
 * the object only exposes the same view instances through final fields and getRoot.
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

public final class DialogLotteryReceiveOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvDetail;

  @NonNull
  public final RefreshView tvScoreCoin;

  /**
   * Assigns references as given with no null checks. Code that calls this directly instead of bind
   * must itself supply views from the same tree.
   */
  public DialogLotteryReceiveOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtn, @NonNull AppCompatImageView ivGold,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvDetail,
      @NonNull RefreshView tvScoreCoin) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivGold = ivGold;
    this.ivImage = ivImage;
    this.tvDetail = tvDetail;
    this.tvScoreCoin = tvScoreCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryReceiveOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryReceiveOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. A true attachToParent then adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lottery_receive_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryReceiveOneBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so whichever check breaks out leaves id naming the
    // view that was not found. The order below decides which of several missing ids is reported.
    missingId: {
      id = R.id.iv_btn;
      AppCompatImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      RefreshView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_score_coin;
      // A view with id tv_score_coin that is not a RefreshView fails at this assignment with
      // ClassCastException, not with the missing-view error.
      RefreshView tvScoreCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCoin == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new DialogLotteryReceiveOneBinding((ConstraintLayout) rootView, ivBtn, ivGold, ivImage,
          tvDetail, tvScoreCoin);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
