/*
 * Wraps the dialog_game_tip_v layout, exposing its root ConstraintLayout and six child views as
 * typed final fields. inflate builds the tree and hands it to bind, which looks up each child by
 * id in turn. bind returns a filled instance, or throws and names the first id that was missing.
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

public final class DialogGameTipVBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fingerIv1;

  @NonNull
  public final AppCompatImageView fingerIv2;

  @NonNull
  public final RefreshView fingerTv1;

  @NonNull
  public final RefreshView fingerTv2;

  @NonNull
  public final RefreshView tvBtn;

  /**
   * Typed as a plain View, so any kind of view carrying the zw_view id passes its lookup; the
   * other fields need their exact class.
   */
  @NonNull
  public final View zwView;

  /**
   * Takes the views bind resolved and does no checks of its own.
   */
  public DialogGameTipVBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fingerIv1, @NonNull AppCompatImageView fingerIv2,
      @NonNull RefreshView fingerTv1, @NonNull RefreshView fingerTv2, @NonNull RefreshView tvBtn,
      @NonNull View zwView) {
    this.rootView = rootView;
    this.fingerIv1 = fingerIv1;
    this.fingerIv2 = fingerIv2;
    this.fingerTv1 = fingerTv1;
    this.fingerTv2 = fingerTv2;
    this.tvBtn = tvBtn;
    this.zwView = zwView;
  }

  /**
   * Returns the root as the ConstraintLayout type that bind casts it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameTipVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameTipVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the inflated root itself. parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_game_tip_v, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameTipVBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.finger_iv1;
      AppCompatImageView fingerIv1 = ViewBindings.findChildViewById(rootView, id);
      if (fingerIv1 == null) {
        break missingId;
      }

      id = R.id.finger_iv2;
      AppCompatImageView fingerIv2 = ViewBindings.findChildViewById(rootView, id);
      if (fingerIv2 == null) {
        break missingId;
      }

      id = R.id.finger_tv1;
      RefreshView fingerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fingerTv1 == null) {
        break missingId;
      }

      id = R.id.finger_tv2;
      RefreshView fingerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fingerTv2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      RefreshView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.zw_view;
      View zwView = ViewBindings.findChildViewById(rootView, id);
      if (zwView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new DialogGameTipVBinding((ConstraintLayout) rootView, fingerIv1, fingerIv2,
          fingerTv1, fingerTv2, tvBtn, zwView);
    }
    // For example, if finger_iv1 is found but finger_iv2 is not, id still holds R.id.finger_iv2,
    // and the message ends in "id/finger_iv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
