/*
 * Binds the item_cd_daily_image layout, whose LinearLayout root holds one required child image
 * view; inflate inflates the layout, optionally adds it to the parent, and hands the root to bind,
 * which looks up iv_cd_image once and stores both views.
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

public final class ItemCdDailyImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCdImage;

  public ItemCdDailyImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCdImage) {
    this.rootView = rootView;
    this.ivCdImage = ivCdImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdDailyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdDailyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the add happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cd_daily_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdDailyImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cd_image;
      AppCompatImageView ivCdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCdImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCdDailyImageBinding((LinearLayout) rootView, ivCdImage);
    }
    // Only reached when iv_cd_image is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
