/*
 * Binds the item_game_btn_h layout, a ConstraintLayout root with an AppCompatImageView, a
 * RefreshView and an OvalTextView child, to final typed fields. Either inflate overload inflates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind checks the three
 * children in turn and builds the binding only when every one is present; otherwise it throws,
 * reporting the first absent id.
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
import com.sydarix.miwanland.widget.OvalTextView;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemGameBtnHBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final OvalTextView tvNum;

  public ItemGameBtnHBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvName,
      @NonNull OvalTextView tvNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBtnHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBtnHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root pointing at the layout itself
    // rather than at the parent.
    View root = inflater.inflate(R.layout.item_game_btn_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBtnHBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in the order iv_image, tv_name, tv_num. If, say, only tv_num is missing, the
    // first two lookups succeed and the exception names tv_num.
    missingId: {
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

      id = R.id.tv_num;
      // The variable's type decides the cast applied to the found view, so the tv_num element must
      // be an OvalTextView or a subclass of it.
      OvalTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a layout whose root element is another class fails at
      // this cast.
      return new ItemGameBtnHBinding((ConstraintLayout) rootView, ivImage, tvName, tvNum);
    }
    // The id recorded before the break is resolved to its resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
