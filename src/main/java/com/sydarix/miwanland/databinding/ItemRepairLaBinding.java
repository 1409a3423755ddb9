/*
 * Holds typed references to the views of the item_repair_la layout. It checks the same three child
 * IDs as ItemRepairBinding but inflates a different layout resource. Either inflate overload
 * creates the tree and forwards it to bind, which returns a binding only when iv_image, tv_content
 * and tv_repair_auto are all found under the root.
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

public final class ItemRepairLaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvContent;

  @NonNull
  public final RefreshView tvRepairAuto;

  public ItemRepairLaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvContent,
      @NonNull RefreshView tvRepairAuto) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvRepairAuto = tvRepairAuto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairLaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by the addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_repair_la, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairLaBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required child view that is missing.
    int id;
    // The first null lookup records its ID and exits to the throw. Example: a tree lacking only
    // tv_repair_auto passes the first two checks, and the message names tv_repair_auto.
    missingId: {
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      RefreshView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      RefreshView tvRepairAuto = ViewBindings.findChildViewById(rootView, R.id.tv_repair_auto);
      if (tvRepairAuto == null) {
        id = R.id.tv_repair_auto;
        break missingId;
      }
      // Casting to ConstraintLayout fails with ClassCastException if the root element of
      // item_repair_la is another type, even after every child was found.
      return new ItemRepairLaBinding((ConstraintLayout) rootView, ivImage, tvContent, tvRepairAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
