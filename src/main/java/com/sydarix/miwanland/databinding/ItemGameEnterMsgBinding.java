/*
 * Binds the item_game_enter_msg layout, whose LinearLayout root holds an image view and two
 * RefreshViews. inflate creates the view tree and bind finds iv_image, tv_level and tv_name in
 * that order, throwing on the first one absent. A binding therefore exists only when all three
 * were found.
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
 * item_game_enter_msg布局的视图绑定类
 */
public final class ItemGameEnterMsgBinding implements ViewBinding {


  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvLevel;

  @NonNull
  public final RefreshView tvName;

  /**
   * Keeps the given views as final fields; bind supplies them after checking each one is present.
   */
  public ItemGameEnterMsgBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvLevel, @NonNull RefreshView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameEnterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameEnterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed false so inflate returns the new root rather than parent; attaching, which needs a
    // non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.item_game_enter_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameEnterMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Example: if tv_level is missing, iv_image is found, id stays R.id.tv_level, tv_name is never
    // checked, and the message names tv_level.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_level;
      RefreshView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even after all three children were
      // found.
      return new ItemGameEnterMsgBinding((LinearLayout) rootView, ivImage, tvLevel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
