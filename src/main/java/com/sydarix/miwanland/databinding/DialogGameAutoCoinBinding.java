/*
 * Holds typed references to nine views of the dialog_game_auto_coin layout, among them a seek bar,
 * a nested ConstraintLayout, a LinearLayout and four RefreshViews, under a ConstraintLayout root.
 * inflate creates the layout from resources and passes its root to bind; bind can also be called
 * on a view inflated elsewhere. bind searches below the root for each ID in turn and only builds
 * the binding once all nine are found, otherwise it throws naming the first absent ID. Adding a
 * view to the binding means adding a field, a constructor parameter and a lookup step in bind
 * together.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogGameAutoCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An AppCompatImageView found by coin_cb, not a CheckBox widget, so any checked state must be
   * kept by the code that uses it.
   */
  @NonNull
  public final AppCompatImageView coinCheckBox;

  /**
   * A second ConstraintLayout found by coin_root; it is a child of rootView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout coinRoot;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout numLayout;

  /**
   * An AppCompatSeekBar despite the field name, bound from the ID progress.
   */
  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final RefreshView cancelView;

  @NonNull
  public final RefreshView confirmView;

  @NonNull
  public final RefreshView numView;

  @NonNull
  public final RefreshView speedTipView;

  public DialogGameAutoCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coinCheckBox, @NonNull ConstraintLayout coinRoot,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout numLayout,
      @NonNull AppCompatSeekBar progressBar, @NonNull RefreshView cancelView,
      @NonNull RefreshView confirmView, @NonNull RefreshView numView,
      @NonNull RefreshView speedTipView) {
    this.rootView = rootView;
    this.coinCheckBox = coinCheckBox;
    this.coinRoot = coinRoot;
    this.imageView = imageView;
    this.numLayout = numLayout;
    this.progressBar = progressBar;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.numView = numView;
    this.speedTipView = speedTipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameAutoCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameAutoCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root that bind
    // expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_game_auto_coin, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameAutoCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup leaves id holding the ID that failed, so after the block id names the
    // first absent view; with coin_cb and tv_num both absent, coin_cb is reported.
    missingId: {
      id = R.id.coin_cb;
      AppCompatImageView coinCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (coinCheckBox == null) {
        break missingId;
      }

      id = R.id.coin_root;
      ConstraintLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.tv_speed_tip;
      RefreshView speedTipView = ViewBindings.findChildViewById(rootView, id);
      if (speedTipView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all nine lookups
      // have passed.
      return new DialogGameAutoCoinBinding((ConstraintLayout) rootView, coinCheckBox, coinRoot,
          imageView, numLayout, progressBar, cancelView, confirmView, numView, speedTipView);
    }
    // The name is resolved through the root's resources, giving a form like
    // <package>:id/tv_speed_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
