/*
 * Wraps the dialog_game_sound layout so its root LinearLayout and eleven child views can be used
 * as typed final fields. The inflate overloads build the view tree and pass it to bind, which
 * looks up every child by id in a fixed order. It then either fills a new instance through the
 * constructor or throws, naming the first id it could not find. Fields are set once, so an
 * instance stays tied to the one inflated tree it was built from.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogGameSoundBinding implements ViewBinding {
  /**
   * The layout's top view, which is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView allCb;

  @NonNull
  public final ConstraintLayout allRoot;

  @NonNull
  public final AppCompatImageView bgCb;

  @NonNull
  public final ConstraintLayout bgRoot;

  @NonNull
  public final AppCompatImageView btnCb;

  @NonNull
  public final ConstraintLayout btnRoot;

  @NonNull
  public final AppCompatImageView gameCb;

  @NonNull
  public final ConstraintLayout gameRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvConfirm;

  public DialogGameSoundBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView allCb,
      @NonNull ConstraintLayout allRoot, @NonNull AppCompatImageView bgCb,
      @NonNull ConstraintLayout bgRoot, @NonNull AppCompatImageView btnCb,
      @NonNull ConstraintLayout btnRoot, @NonNull AppCompatImageView gameCb,
      @NonNull ConstraintLayout gameRoot, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvConfirm) {
    this.rootView = rootView;
    this.allCb = allCb;
    this.allRoot = allRoot;
    this.bgCb = bgCb;
    this.bgRoot = bgRoot;
    this.btnCb = btnCb;
    this.btnRoot = btnRoot;
    this.gameCb = gameCb;
    this.gameRoot = gameRoot;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. Passing parent still lets the inflater make layout params for the root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_game_sound, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogGameSoundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.all_cb;
      AppCompatImageView allCb = ViewBindings.findChildViewById(rootView, id);
      if (allCb == null) {
        break missingId;
      }

      id = R.id.all_root;
      ConstraintLayout allRoot = ViewBindings.findChildViewById(rootView, id);
      if (allRoot == null) {
        break missingId;
      }

      id = R.id.bg_cb;
      AppCompatImageView bgCb = ViewBindings.findChildViewById(rootView, id);
      if (bgCb == null) {
        break missingId;
      }

      id = R.id.bg_root;
      ConstraintLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
      if (bgRoot == null) {
        break missingId;
      }

      id = R.id.btn_cb;
      AppCompatImageView btnCb = ViewBindings.findChildViewById(rootView, id);
      if (btnCb == null) {
        break missingId;
      }

      id = R.id.btn_root;
      ConstraintLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.game_cb;
      AppCompatImageView gameCb = ViewBindings.findChildViewById(rootView, id);
      if (gameCb == null) {
        break missingId;
      }

      id = R.id.game_root;
      ConstraintLayout gameRoot = ViewBindings.findChildViewById(rootView, id);
      if (gameRoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, and it only runs after all eleven lookups
      // have succeeded.
      return new DialogGameSoundBinding((LinearLayout) rootView, allCb, allRoot, bgCb, bgRoot,
          btnCb, btnRoot, gameCb, gameRoot, ivImage, tvCancel, tvConfirm);
    }
    // The name has the form "package:type/entry". For example, "com.sydarix.miwanland:id/all_cb"
    // when all_cb is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so a layout lacking both bg_cb and tv_cancel reports only
    // bg_cb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
