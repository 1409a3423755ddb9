/*
 * Binds the loading_tip_game_tip_v layout: eight required child views plus a FrameLayout root,
 * each kept in a final field. LoadingTipGameTipHBinding binds five of these IDs; the extra ones
 * here are loadTip_tip_btn, loadTip_tip_finger_iv2 and loadTip_tip_finger_tv2. inflate creates the
 * tree from the layout resource and passes it to bind. bind looks up each ID in order and builds
 * the instance only when all eight are present, otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class LoadingTipGameTipVBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView loadTipLoadRoot;

  @NonNull
  public final RefreshView loadTipTipBtn;

  @NonNull
  public final AppCompatImageView loadTipTipFingerIv1;

  @NonNull
  public final AppCompatImageView loadTipTipFingerIv2;

  @NonNull
  public final RefreshView loadTipTipFingerTv1;

  @NonNull
  public final RefreshView loadTipTipFingerTv2;

  @NonNull
  public final ConstraintLayout loadTipTipRoot;

  @NonNull
  public final View loadTipTipView;

  /**
   * Stores the given references without checks, so callers other than bind must supply non-null
   * views themselves.
   */
  public LoadingTipGameTipVBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView loadTipLoadRoot, @NonNull RefreshView loadTipTipBtn,
      @NonNull AppCompatImageView loadTipTipFingerIv1,
      @NonNull AppCompatImageView loadTipTipFingerIv2, @NonNull RefreshView loadTipTipFingerTv1,
      @NonNull RefreshView loadTipTipFingerTv2, @NonNull ConstraintLayout loadTipTipRoot,
      @NonNull View loadTipTipView) {
    this.rootView = rootView;
    this.loadTipLoadRoot = loadTipLoadRoot;
    this.loadTipTipBtn = loadTipTipBtn;
    this.loadTipTipFingerIv1 = loadTipTipFingerIv1;
    this.loadTipTipFingerIv2 = loadTipTipFingerIv2;
    this.loadTipTipFingerTv1 = loadTipTipFingerTv1;
    this.loadTipTipFingerTv2 = loadTipTipFingerTv2;
    this.loadTipTipRoot = loadTipTipRoot;
    this.loadTipTipView = loadTipTipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTipGameTipVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTipGameTipVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not parent, comes back for bind to use.
    View root = inflater.inflate(R.layout.loading_tip_game_tip_v, parent, false);
    // With attachToParent true, parent must be non-null; the root is added before bind runs, so a
    // binding failure leaves it already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTipGameTipVBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error below can name the first missing view.
    int id;
    // The label gives all eight lookups one shared exit to the error code below.
    missingId: {
      id = R.id.loadTip_load_root;
      AppCompatImageView loadTipLoadRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadTipLoadRoot == null) {
        break missingId;
      }

      // Checked second, after loadTip_load_root and before the finger views; if loadTip_tip_btn
      // and loadTip_tip_finger_tv2 are both absent, this one is reported.
      id = R.id.loadTip_tip_btn;
      RefreshView loadTipTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipBtn == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_finger_iv1;
      AppCompatImageView loadTipTipFingerIv1 = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipFingerIv1 == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_finger_iv2;
      AppCompatImageView loadTipTipFingerIv2 = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipFingerIv2 == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_finger_tv1;
      RefreshView loadTipTipFingerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipFingerTv1 == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_finger_tv2;
      RefreshView loadTipTipFingerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipFingerTv2 == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_root;
      ConstraintLayout loadTipTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipRoot == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_view;
      // Held as plain View, so this lookup accepts any view class; the other lookups throw
      // ClassCastException on a view with the right ID but the wrong class.
      View loadTipTipView = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipView == null) {
        break missingId;
      }

      // The cast of rootView comes after all eight lookups, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new LoadingTipGameTipVBinding((FrameLayout) rootView, loadTipLoadRoot, loadTipTipBtn,
          loadTipTipFingerIv1, loadTipTipFingerIv2, loadTipTipFingerTv1, loadTipTipFingerTv2,
          loadTipTipRoot, loadTipTipView);
    }
    // id holds the value from the lookup that broke out, expanded to a readable resource name so
    // the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
