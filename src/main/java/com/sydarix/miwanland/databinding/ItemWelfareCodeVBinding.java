/*
 * Binds the item_welfare_code_v layout: finds its nineteen required child views under a
 * FrameLayout root and keeps them in final fields for direct use. inflate creates the tree from
 * that layout resource and then calls bind, and bind can also be used alone on a tree that already
 * exists. bind checks each ID in turn and builds the instance through the constructor only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Looks up the same IDs with the same view classes as ItemWelfareCodeHBinding, and bind has the
 * same flow; the only difference is the layout resource that inflate uses.
 */
public final class ItemWelfareCodeVBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns this exact object, and every other field is a view
   * found beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RefreshView claimCodeTv;

  @NonNull
  public final RefreshView claimCopy;

  @NonNull
  public final AppCompatImageView claimIv;

  @NonNull
  public final RefreshView claimNumTime;

  @NonNull
  public final ConstraintLayout claimRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView nUserCoinTv;

  @NonNull
  public final RefreshView nUserCopy;

  @NonNull
  public final AppCompatImageView nUserIv;

  @NonNull
  public final ConstraintLayout nUserRoot;

  @NonNull
  public final LinearLayout nUserTip;

  @NonNull
  public final AppCompatImageView nUserTipIv;

  @NonNull
  public final RefreshView tbaCoin;

  @NonNull
  public final RefreshView tbaHourTip;

  @NonNull
  public final RefreshView tbaHourTv;

  @NonNull
  public final RefreshView tbaMinTip;

  @NonNull
  public final RefreshView tbaMinTv;

  @NonNull
  public final ConstraintLayout tbaRoot;

  @NonNull
  public final RefreshView tbaSecTv;

  public ItemWelfareCodeVBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshView claimCodeTv, @NonNull RefreshView claimCopy,
      @NonNull AppCompatImageView claimIv, @NonNull RefreshView claimNumTime,
      @NonNull ConstraintLayout claimRoot, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView nUserCoinTv, @NonNull RefreshView nUserCopy,
      @NonNull AppCompatImageView nUserIv, @NonNull ConstraintLayout nUserRoot,
      @NonNull LinearLayout nUserTip, @NonNull AppCompatImageView nUserTipIv,
      @NonNull RefreshView tbaCoin, @NonNull RefreshView tbaHourTip, @NonNull RefreshView tbaHourTv,
      @NonNull RefreshView tbaMinTip, @NonNull RefreshView tbaMinTv,
      @NonNull ConstraintLayout tbaRoot, @NonNull RefreshView tbaSecTv) {
    this.rootView = rootView;
    this.claimCodeTv = claimCodeTv;
    this.claimCopy = claimCopy;
    this.claimIv = claimIv;
    this.claimNumTime = claimNumTime;
    this.claimRoot = claimRoot;
    this.ivImage = ivImage;
    this.nUserCoinTv = nUserCoinTv;
    this.nUserCopy = nUserCopy;
    this.nUserIv = nUserIv;
    this.nUserRoot = nUserRoot;
    this.nUserTip = nUserTip;
    this.nUserTipIv = nUserTipIv;
    this.tbaCoin = tbaCoin;
    this.tbaHourTip = tbaHourTip;
    this.tbaHourTv = tbaHourTv;
    this.tbaMinTip = tbaMinTip;
    this.tbaMinTv = tbaMinTv;
    this.tbaRoot = tbaRoot;
    this.tbaSecTv = tbaSecTv;
  }

  /**
   * Typed as FrameLayout so callers need no cast to use FrameLayout methods on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The caller must add getRoot() to a container itself,
   * and the root's layout params stay unset until then.
   */
  @NonNull
  public static ItemWelfareCodeVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareCodeVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, so the inflater returns the layout's
    // own root rather than parent; that root is what bind needs.
    View root = inflater.inflate(R.layout.item_welfare_code_v, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is missing, bind throws after the root may already have been added to
    // parent above.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose children include every ID below. The children are
   * searched beneath rootView, so an ID on rootView alone does not satisfy a lookup.
   */
  @NonNull
  public static ItemWelfareCodeVBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error below can name the first missing view.
    int id;
    // The label gives all nineteen checks one shared exit to the error code; the return at the end
    // of the block is the only way past that code.
    missingId: {
      // The first absent ID in this order is the one reported. With claim_iv and nUser_root both
      // absent, for example, the message names claim_iv.
      id = R.id.claim_code_tv;
      // A view with this ID but of another class fails with ClassCastException here, because the
      // generic result is cast on assignment.
      RefreshView claimCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (claimCodeTv == null) {
        break missingId;
      }

      id = R.id.claim_copy;
      RefreshView claimCopy = ViewBindings.findChildViewById(rootView, id);
      if (claimCopy == null) {
        break missingId;
      }

      id = R.id.claim_iv;
      AppCompatImageView claimIv = ViewBindings.findChildViewById(rootView, id);
      if (claimIv == null) {
        break missingId;
      }

      id = R.id.claim_num_time;
      RefreshView claimNumTime = ViewBindings.findChildViewById(rootView, id);
      if (claimNumTime == null) {
        break missingId;
      }

      id = R.id.claim_root;
      ConstraintLayout claimRoot = ViewBindings.findChildViewById(rootView, id);
      if (claimRoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.nUser_coin_tv;
      RefreshView nUserCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (nUserCoinTv == null) {
        break missingId;
      }

      id = R.id.nUser_copy;
      RefreshView nUserCopy = ViewBindings.findChildViewById(rootView, id);
      if (nUserCopy == null) {
        break missingId;
      }

      id = R.id.nUser_iv;
      AppCompatImageView nUserIv = ViewBindings.findChildViewById(rootView, id);
      if (nUserIv == null) {
        break missingId;
      }

      id = R.id.nUser_root;
      ConstraintLayout nUserRoot = ViewBindings.findChildViewById(rootView, id);
      if (nUserRoot == null) {
        break missingId;
      }

      id = R.id.nUser_tip;
      LinearLayout nUserTip = ViewBindings.findChildViewById(rootView, id);
      if (nUserTip == null) {
        break missingId;
      }

      id = R.id.nUser_tip_iv;
      AppCompatImageView nUserTipIv = ViewBindings.findChildViewById(rootView, id);
      if (nUserTipIv == null) {
        break missingId;
      }

      id = R.id.tba_coin;
      RefreshView tbaCoin = ViewBindings.findChildViewById(rootView, id);
      if (tbaCoin == null) {
        break missingId;
      }

      id = R.id.tba_hour_tip;
      RefreshView tbaHourTip = ViewBindings.findChildViewById(rootView, id);
      if (tbaHourTip == null) {
        break missingId;
      }

      id = R.id.tba_hour_tv;
      RefreshView tbaHourTv = ViewBindings.findChildViewById(rootView, id);
      if (tbaHourTv == null) {
        break missingId;
      }

      id = R.id.tba_min_tip;
      RefreshView tbaMinTip = ViewBindings.findChildViewById(rootView, id);
      if (tbaMinTip == null) {
        break missingId;
      }

      id = R.id.tba_min_tv;
      RefreshView tbaMinTv = ViewBindings.findChildViewById(rootView, id);
      if (tbaMinTv == null) {
        break missingId;
      }

      id = R.id.tba_root;
      ConstraintLayout tbaRoot = ViewBindings.findChildViewById(rootView, id);
      if (tbaRoot == null) {
        break missingId;
      }

      id = R.id.tba_sec_tv;
      // The last required lookup, so reaching the constructor means all nineteen views were found.
      RefreshView tbaSecTv = ViewBindings.findChildViewById(rootView, id);
      if (tbaSecTv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has passed, so a root of another class
      // fails here rather than with the missing-view error.
      return new ItemWelfareCodeVBinding((FrameLayout) rootView, claimCodeTv, claimCopy, claimIv,
          claimNumTime, claimRoot, ivImage, nUserCoinTv, nUserCopy, nUserIv, nUserRoot, nUserTip,
          nUserTipIv, tbaCoin, tbaHourTip, tbaHourTv, tbaMinTip, tbaMinTv, tbaRoot, tbaSecTv);
    }
    // id holds the ID of the lookup that broke out, turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete instance or throws this unchecked exception, so no
    // half-filled binding reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
