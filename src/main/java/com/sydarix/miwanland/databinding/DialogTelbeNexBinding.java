/*
 * Gives typed access to the views of the dialog_duel_star layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and wraps the root and children
 * in one immutable holder. If any required child is absent, bind throws instead of returning a
 * partly filled binding, so callers can use every field without a null check.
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
import com.sydarix.miwanland.widget.TimeRefreshView;

/**
 * Typed references to the views of R.layout.dialog_duel_star, the portrait twin of
 * DialogTelbeNexLanBinding.
 */
public final class DialogTelbeNexBinding implements ViewBinding {
  /**
   * This is the inflated layout's root view itself. bind takes it as given and never looks it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView danLevel0;

  @NonNull
  public final AppCompatImageView danLevel1;

  @NonNull
  public final AppCompatImageView danLevel2;

  @NonNull
  public final AppCompatImageView danLevel3;

  @NonNull
  public final AppCompatImageView danLevel4;

  @NonNull
  public final AppCompatImageView danLevelIv;

  @NonNull
  public final RefreshView danLevelNum;

  @NonNull
  public final RefreshView danLevelTv;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final TimeRefreshView tvBtn;
  public DialogTelbeNexBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView danLevel0, @NonNull AppCompatImageView danLevel1,
      @NonNull AppCompatImageView danLevel2, @NonNull AppCompatImageView danLevel3,
      @NonNull AppCompatImageView danLevel4, @NonNull AppCompatImageView danLevelIv,
      @NonNull RefreshView danLevelNum, @NonNull RefreshView danLevelTv,
      @NonNull AppCompatImageView ivLight, @NonNull TimeRefreshView tvBtn) {
    this.root = root;
    this.danLevel0 = danLevel0;
    this.danLevel1 = danLevel1;
    this.danLevel2 = danLevel2;
    this.danLevel3 = danLevel3;
    this.danLevel4 = danLevel4;
    this.danLevelIv = danLevelIv;
    this.danLevelNum = danLevelNum;
    this.danLevelTv = danLevelTv;
    this.ivLight = ivLight;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  @NonNull
  public static DialogTelbeNexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static DialogTelbeNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_duel_star, parent, false);
    // The view is added to the parent by hand after inflating. Passing attachToParent true
    // therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static DialogTelbeNexBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the block, it names the view
    // that was missing, for the error message.
    int id;
    // The lookups run in a fixed order, so the first absent id is the one reported. For example,
    // if dan_level_0 exists but dan_level_1 does not, the error names dan_level_1.
    missingId: {
      id = R.id.dan_level_0;
      AppCompatImageView danLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (danLevel0 == null) {
        break missingId;
      }

      id = R.id.dan_level_1;
      AppCompatImageView danLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (danLevel1 == null) {
        break missingId;
      }

      id = R.id.dan_level_2;
      AppCompatImageView danLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (danLevel2 == null) {
        break missingId;
      }

      id = R.id.dan_level_3;
      AppCompatImageView danLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (danLevel3 == null) {
        break missingId;
      }

      id = R.id.dan_level_4;
      AppCompatImageView danLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (danLevel4 == null) {
        break missingId;
      }

      id = R.id.dan_level_iv;
      AppCompatImageView danLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (danLevelIv == null) {
        break missingId;
      }

      id = R.id.dan_level_num;
      RefreshView danLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (danLevelNum == null) {
        break missingId;
      }

      id = R.id.dan_level_tv;
      RefreshView danLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (danLevelTv == null) {
        break missingId;
      }

      id = R.id.iv_light;
      AppCompatImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TimeRefreshView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // Casts the root rather than checking it, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new DialogTelbeNexBinding((ConstraintLayout) rootView, danLevel0, danLevel1,
          danLevel2, danLevel3, danLevel4, danLevelIv, danLevelNum, danLevelTv, ivLight, tvBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
