/*
 * Binds the dialog_other_tip layout, whose ConstraintLayout root holds three RefreshViews found by
 * the ids tv_left, tv_right and tv_title. Callers get the binding from inflate, which creates the
 * tree and calls bind, or from bind on a view they already have. Either way all three must exist
 * or bind throws.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogOtherTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView tvLeft;

  @NonNull
  public final RefreshView tvRight;

  @NonNull
  public final RefreshView tvTitle;

  public DialogOtherTipBinding(@NonNull ConstraintLayout rootView, @NonNull RefreshView tvLeft,
      @NonNull RefreshView tvRight, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root. Attaching follows by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_other_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherTipBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first missing view; with tv_left and tv_right both absent, the message
    // names tv_left only.
    missingId: {
      id = R.id.tv_left;
      RefreshView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RefreshView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogOtherTipBinding((ConstraintLayout) rootView, tvLeft, tvRight, tvTitle);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
