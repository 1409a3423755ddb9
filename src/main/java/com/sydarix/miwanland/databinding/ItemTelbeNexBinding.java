/*
 * Binds a layout whose LinearLayout root holds three required views: a star image and two
 * RefreshView fields. inflate builds the layout and passes it to bind. bind checks iv_star, tv_all
 * and tv_star in that order and throws NullPointerException naming the first one it cannot find.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Implementing ViewBinding exposes the root through getRoot.
 */
public final class ItemTelbeNexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final RefreshView tvAll;

  @NonNull
  public final RefreshView tvStar;

  /**
   * Assigns the three references and the root without null checks; bind does the checking.
   */
  public ItemTelbeNexBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivStar,
      @NonNull RefreshView tvAll, @NonNull RefreshView tvStar) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.tvAll = tvAll;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelbeNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelbeNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_duel_star, so the IDs bind looks for must exist in that
    // layout.
    View root = inflater.inflate(R.layout.item_duel_star, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelbeNexBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If iv_star is found but tv_all is not, id is left at R.id.tv_all and tv_star is never
    // searched.
    missingId: {
      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      RefreshView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_star;
      RefreshView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTelbeNexBinding((LinearLayout) rootView, ivStar, tvAll, tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
