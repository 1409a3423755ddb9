/*
 * Gives typed access to the three child views of the item_deposit_pay_type layout under its
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind checks iv_cb,
 * iv_image and tv_name in that order and throws on the first one absent.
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

public final class ItemDepositPayTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCb;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvName;

  /**
   * No null checks are made. Callers other than bind must supply real views themselves.
   */
  public ItemDepositPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCb, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvName) {
    this.rootView = rootView;
    this.ivCb = ivCb;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that bind gets the layout root. When requested, the add to
    // the parent follows, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_deposit_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_cb;
      AppCompatImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for any other root type.
      return new ItemDepositPayTypeBinding((ConstraintLayout) rootView, ivCb, ivImage, tvName);
    }
    // For example, if iv_cb and iv_image exist but tv_name does not, id still holds R.id.tv_name
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
