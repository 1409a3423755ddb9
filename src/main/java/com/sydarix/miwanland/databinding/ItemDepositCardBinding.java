/*
 * Binds the item_deposit_card layout, whose LinearLayout root holds four required children: three
 * image views and the LinearLayout twoImageRoot. bind looks them up once by ID and either returns
 * an instance holding all four or throws a NullPointerException naming the first ID it misses.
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

public final class ItemDepositCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from one_image, the two other image fields from two_image1 and two_image2, and
   * twoImageRoot from two_image_root.
   */
  @NonNull
  public final AppCompatImageView ivOneImage;

  @NonNull
  public final AppCompatImageView ivTwoImage1;

  @NonNull
  public final AppCompatImageView ivTwoImage2;

  @NonNull
  public final LinearLayout twoImageRoot;

  public ItemDepositCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOneImage, @NonNull AppCompatImageView ivTwoImage1,
      @NonNull AppCompatImageView ivTwoImage2, @NonNull LinearLayout twoImageRoot) {
    this.rootView = rootView;
    this.ivOneImage = ivOneImage;
    this.ivTwoImage1 = ivTwoImage1;
    this.ivTwoImage2 = ivTwoImage2;
    this.twoImageRoot = twoImageRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but attachToRoot false; the add below happens
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deposit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositCardBinding bind(@NonNull View rootView) {
    int id;
    // Every child must exist, whatever its visibility, since only the lookup result is checked; if
    // one_image is found but two_image1 is not, id ends as R.id.two_image1 and the message ends
    // with id/two_image1.
    missingId: {
      id = R.id.one_image;
      AppCompatImageView ivOneImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOneImage == null) {
        break missingId;
      }

      id = R.id.two_image1;
      AppCompatImageView ivTwoImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoImage1 == null) {
        break missingId;
      }

      id = R.id.two_image2;
      AppCompatImageView ivTwoImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoImage2 == null) {
        break missingId;
      }

      id = R.id.two_image_root;
      LinearLayout twoImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (twoImageRoot == null) {
        break missingId;
      }

      return new ItemDepositCardBinding((LinearLayout) rootView, ivOneImage, ivTwoImage1,
          ivTwoImage2, twoImageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
