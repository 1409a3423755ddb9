/*
 * Wraps the inflated dialog_event_level_tip layout in typed references to two AppCompatImageView
 * children and three RefreshView children under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind looks up each child by id and throws at the first absent one;
 * only when all five are found does it cast the root and call the constructor.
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

public final class DialogEventLevelTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final RefreshView tvConfirm;

  @NonNull
  public final RefreshView tvLevel;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * References are stored unchecked; only bind guarantees they belong to one tree.
   */
  public DialogEventLevelTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivLight,
      @NonNull RefreshView tvConfirm, @NonNull RefreshView tvLevel, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivLight = ivLight;
    this.tvConfirm = tvConfirm;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventLevelTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventLevelTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters while still
    // returning the dialog's own root. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_event_level_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventLevelTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_light;
      AppCompatImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_level;
      RefreshView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException for a root that is not a ConstraintLayout,
      // even when all five children exist.
      return new DialogEventLevelTipBinding((ConstraintLayout) rootView, ivLevel, ivLight,
          tvConfirm, tvLevel, tvTitle);
    }
    // id is left at the failed lookup: if iv_light is absent while iv_level is present, the
    // exception names iv_light. A root with none of the children reports iv_level, the first id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
