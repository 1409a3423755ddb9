/*
 * Binds the dialog_image_activity layout, whose root must be a LinearLayout, to a close image and
 * a content image held in final fields. Both inflate overloads end in bind, which looks up the two
 * children and throws with the id of the first one it cannot find, so a returned binding never
 * holds a null view.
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

public final class DialogImageActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Bound to R.id.iv_image, the same id that DialogGxTipBinding and DialogLogonPhoneBinding bind
   * to their contentImage.
   */
  @NonNull
  public final AppCompatImageView contentImage;

  public DialogImageActivityBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView contentImage) {
    this.root = root;
    this.closeImage = closeImage;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; with attachToParent true and no
    // parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // Reached only when both lookups have found their view.
      return new DialogImageActivityBinding((LinearLayout) rootView, closeImage, contentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
