/*
 * Binds the loading_tip_game_tip_h layout: five required child views plus a FrameLayout root, each
 * kept in a final field. inflate creates the tree from the layout resource and hands it to bind,
 * which checks each ID in a fixed order before calling the constructor. The first ID not found
 * ends binding with a NullPointerException that names it.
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

public final class LoadingTipGameTipHBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView loadTipLoadRoot;

  @NonNull
  public final AppCompatImageView loadTipTipFingerIv1;

  @NonNull
  public final RefreshView loadTipTipFingerTv1;

  @NonNull
  public final ConstraintLayout loadTipTipRoot;

  /**
   * Declared as plain View, so the lookup for this ID accepts a view of any class and cannot fail
   * with ClassCastException.
   */
  @NonNull
  public final View loadTipTipView;

  public LoadingTipGameTipHBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView loadTipLoadRoot,
      @NonNull AppCompatImageView loadTipTipFingerIv1, @NonNull RefreshView loadTipTipFingerTv1,
      @NonNull ConstraintLayout loadTipTipRoot, @NonNull View loadTipTipView) {
    this.rootView = rootView;
    this.loadTipLoadRoot = loadTipLoadRoot;
    this.loadTipTipFingerIv1 = loadTipTipFingerIv1;
    this.loadTipTipFingerTv1 = loadTipTipFingerTv1;
    this.loadTipTipRoot = loadTipTipRoot;
    this.loadTipTipView = loadTipTipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTipGameTipHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTipGameTipHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root even when parent is
    // given; attachToParent true then needs parent to be non-null.
    View root = inflater.inflate(R.layout.loading_tip_game_tip_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTipGameTipHBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks to the error code below, and the return inside the block is the
    // only way to skip it.
    missingId: {
      // Checked first, so if this ID and loadTip_tip_view are both absent, the message names
      // loadTip_load_root.
      id = R.id.loadTip_load_root;
      AppCompatImageView loadTipLoadRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadTipLoadRoot == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_finger_iv1;
      AppCompatImageView loadTipTipFingerIv1 = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipFingerIv1 == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_finger_tv1;
      RefreshView loadTipTipFingerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipFingerTv1 == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_root;
      ConstraintLayout loadTipTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipRoot == null) {
        break missingId;
      }

      id = R.id.loadTip_tip_view;
      View loadTipTipView = ViewBindings.findChildViewById(rootView, id);
      if (loadTipTipView == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new LoadingTipGameTipHBinding((FrameLayout) rootView, loadTipLoadRoot,
          loadTipTipFingerIv1, loadTipTipFingerTv1, loadTipTipRoot, loadTipTipView);
    }
    // id is left at the ID of the failed lookup and turned into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
