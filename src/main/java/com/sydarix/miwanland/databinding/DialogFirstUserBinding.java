/*
 * Holds typed references to two image views, a RecyclerView, a TimeDayRefreshView and a
 * RefreshView inside the dialog_first_user layout, whose root must be a ConstraintLayout. inflate
 * builds the layout from resources and hands the root to bind, while bind alone suits a view
 * inflated elsewhere. bind resolves the five children in a fixed order and throws on the first one
 * it cannot find, so every binding it returns has all references set and they stay fixed for its
 * lifetime.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.TimeDayRefreshView;

public final class DialogFirstUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as TimeDayRefreshView, unlike the plain RefreshView time field in DialogGameRankBinding,
   * so code using it may rely on that subclass.
   */
  @NonNull
  public final TimeDayRefreshView timeView;

  @NonNull
  public final RefreshView tipView;

  public DialogFirstUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TimeDayRefreshView timeView,
      @NonNull RefreshView tipView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.timeView = timeView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind runs on the layout root itself; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_first_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookup order decides which ID is reported: if both iv_close and rv are absent, only
    // iv_close appears in the message.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TimeDayRefreshView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogFirstUserBinding((ConstraintLayout) rootView, closeIcon, imageView,
          recyclerView, timeView, tipView);
    }
    // The message carries the full resource name, for example <package>:id/tv_time when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
