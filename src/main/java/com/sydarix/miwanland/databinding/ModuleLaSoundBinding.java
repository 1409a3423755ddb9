/*
 * Binds the module_la_sound layout, a LinearLayout root with twelve required child views. These
 * are four pairs of an AppCompatImageView and a ConstraintLayout, named all, bg, btn and game,
 * plus cancel and confirm RefreshViews and a close image. The inflate overloads both end in bind.
 * bind looks up the ids in the order of their names and constructs the binding only when every
 * lookup returns a view. Otherwise it throws, naming the first id not found, so later views are
 * not searched.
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

public final class ModuleLaSoundBinding implements ViewBinding {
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
  public final RefreshView cancel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RefreshView confirm;

  @NonNull
  public final AppCompatImageView gameCb;

  @NonNull
  public final ConstraintLayout gameRoot;

  /**
   * Stores all twelve views as given, without checking them. Views passed here directly, rather
   * than through bind, are not guaranteed to come from this layout.
   */
  public ModuleLaSoundBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView allCb,
      @NonNull ConstraintLayout allRoot, @NonNull AppCompatImageView bgCb,
      @NonNull ConstraintLayout bgRoot, @NonNull AppCompatImageView btnCb,
      @NonNull ConstraintLayout btnRoot, @NonNull RefreshView cancel,
      @NonNull AppCompatImageView close, @NonNull RefreshView confirm,
      @NonNull AppCompatImageView gameCb, @NonNull ConstraintLayout gameRoot) {
    this.rootView = rootView;
    this.allCb = allCb;
    this.allRoot = allRoot;
    this.bgCb = bgCb;
    this.bgRoot = bgRoot;
    this.btnCb = btnCb;
    this.btnRoot = btnRoot;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.gameCb = gameCb;
    this.gameRoot = gameRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLaSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLaSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create matching LayoutParams for the root. It
    // also returns the root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.module_la_sound, parent, false);
    // attachToParent true with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLaSoundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Every null result breaks out with id still holding that view's id, and the constructor is
    // reached only after all twelve checks pass. Example: if sound_bg_cb and sound_btn_root are
    // both missing, id is R.id.sound_bg_cb when the block exits. Only sound_bg_cb is reported,
    // because it is looked up first.
    missingId: {
      id = R.id.sound_all_cb;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      AppCompatImageView allCb = ViewBindings.findChildViewById(rootView, id);
      if (allCb == null) {
        break missingId;
      }

      id = R.id.sound_all_root;
      ConstraintLayout allRoot = ViewBindings.findChildViewById(rootView, id);
      if (allRoot == null) {
        break missingId;
      }

      id = R.id.sound_bg_cb;
      AppCompatImageView bgCb = ViewBindings.findChildViewById(rootView, id);
      if (bgCb == null) {
        break missingId;
      }

      id = R.id.sound_bg_root;
      ConstraintLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
      if (bgRoot == null) {
        break missingId;
      }

      id = R.id.sound_btn_cb;
      AppCompatImageView btnCb = ViewBindings.findChildViewById(rootView, id);
      if (btnCb == null) {
        break missingId;
      }

      id = R.id.sound_btn_root;
      ConstraintLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.sound_cancel;
      RefreshView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sound_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sound_confirm;
      RefreshView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.sound_game_cb;
      AppCompatImageView gameCb = ViewBindings.findChildViewById(rootView, id);
      if (gameCb == null) {
        break missingId;
      }

      id = R.id.sound_game_root;
      ConstraintLayout gameRoot = ViewBindings.findChildViewById(rootView, id);
      if (gameRoot == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the layout is not a LinearLayout, even
      // when every child was found.
      return new ModuleLaSoundBinding((LinearLayout) rootView, allCb, allRoot, bgCb, bgRoot, btnCb,
          btnRoot, cancel, close, confirm, gameCb, gameRoot);
    }
    // getResourceName yields the package:id/entry form of the failing id, which is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
