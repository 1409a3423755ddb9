/*
 * Binds layout item_deposit_card_la to typed fields: inflate builds the view tree and passes its
 * root to bind, which finds five image views and two nested LinearLayout containers by id and
 * hands them, with the root cast to LinearLayout, to the constructor. Each lookup searches the
 * whole subtree under the root, so the images are found whether or not they sit inside
 * oneImageRoot or twoImageRoot.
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

public final class ItemDepositCardLaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView oneImage1;

  @NonNull
  public final AppCompatImageView oneImage2;

  /**
   * A container found by id like the images; it must be a descendant of rootView, not the root
   * itself, since findChildViewById looks only below the view it is given.
   */
  @NonNull
  public final LinearLayout oneImageRoot;

  @NonNull
  public final AppCompatImageView twoImage1;

  @NonNull
  public final AppCompatImageView twoImage2;

  @NonNull
  public final AppCompatImageView twoImage3;

  @NonNull
  public final LinearLayout twoImageRoot;

  public ItemDepositCardLaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView oneImage1, @NonNull AppCompatImageView oneImage2,
      @NonNull LinearLayout oneImageRoot, @NonNull AppCompatImageView twoImage1,
      @NonNull AppCompatImageView twoImage2, @NonNull AppCompatImageView twoImage3,
      @NonNull LinearLayout twoImageRoot) {
    this.rootView = rootView;
    this.oneImage1 = oneImage1;
    this.oneImage2 = oneImage2;
    this.oneImageRoot = oneImageRoot;
    this.twoImage1 = twoImage1;
    this.twoImage2 = twoImage2;
    this.twoImage3 = twoImage3;
    this.twoImageRoot = twoImageRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositCardLaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositCardLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false makes the inflater build layout params for that parent without
    // attaching; the addView below runs only when asked, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deposit_card_la, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositCardLaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checks run in field order and stop at the first miss: if one_image2 and two_image1 are both
    // absent, id ends as R.id.one_image2 and only that name appears in the exception.
    missingId: {
      id = R.id.one_image1;
      AppCompatImageView oneImage1 = ViewBindings.findChildViewById(rootView, id);
      if (oneImage1 == null) {
        break missingId;
      }

      id = R.id.one_image2;
      AppCompatImageView oneImage2 = ViewBindings.findChildViewById(rootView, id);
      if (oneImage2 == null) {
        break missingId;
      }

      id = R.id.one_image_root;
      LinearLayout oneImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (oneImageRoot == null) {
        break missingId;
      }

      id = R.id.two_image1;
      AppCompatImageView twoImage1 = ViewBindings.findChildViewById(rootView, id);
      if (twoImage1 == null) {
        break missingId;
      }

      id = R.id.two_image2;
      AppCompatImageView twoImage2 = ViewBindings.findChildViewById(rootView, id);
      if (twoImage2 == null) {
        break missingId;
      }

      id = R.id.two_image3;
      AppCompatImageView twoImage3 = ViewBindings.findChildViewById(rootView, id);
      if (twoImage3 == null) {
        break missingId;
      }

      id = R.id.two_image_root;
      LinearLayout twoImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (twoImageRoot == null) {
        break missingId;
      }

      return new ItemDepositCardLaBinding((LinearLayout) rootView, oneImage1, oneImage2,
          oneImageRoot, twoImage1, twoImage2, twoImage3, twoImageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
