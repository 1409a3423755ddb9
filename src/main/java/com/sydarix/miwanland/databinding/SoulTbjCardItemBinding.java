/*
 * Wraps the soul_tbj_card_item layout, a ConstraintLayout root holding one image and two text
 * views, and exposes them as final fields. Both inflate overloads end in bind, which resolves
 * iv_image, tv_name and tv_num in that order and fails naming the first one missing.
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

public final class SoulTbjCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RefreshView name;

  @NonNull
  public final RefreshView num;

  public SoulTbjCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull RefreshView name, @NonNull RefreshView num) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoulTbjCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulTbjCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the item's own root; a parent, when given, only lends layout
    // params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.soul_tbj_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulTbjCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Inside this block id holds the id of the lookup in progress, so breaking out leaves the
    // first absent view's id for the error message.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException, not the missing-id error, if the layout root
      // is not a ConstraintLayout.
      return new SoulTbjCardItemBinding((ConstraintLayout) rootView, image, name, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
