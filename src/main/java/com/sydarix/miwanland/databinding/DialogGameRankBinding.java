/*
 * Holds typed references to ten views of the dialog_game_rank layout, six image views, a
 * RecyclerView and three RefreshViews, under a ConstraintLayout root. inflate builds the layout
 * from resources and passes its root to bind, while bind alone wraps a view inflated elsewhere.
 * bind searches below the root for each of the ten IDs in a fixed order and builds the binding
 * only when all are present; the first absent one is named in the exception it throws. Changing
 * the set of views means changing the fields, the constructor parameters and the lookup steps
 * together.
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

public final class DialogGameRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView bottomIcon;

  @NonNull
  public final AppCompatImageView contentIcon;

  @NonNull
  public final AppCompatImageView msgIcon;

  @NonNull
  public final AppCompatImageView numIcon;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshView numView;

  @NonNull
  public final RefreshView rankView;

  /**
   * A plain RefreshView here, whereas DialogFirstUserBinding binds its time view as
   * TimeDayRefreshView.
   */
  @NonNull
  public final RefreshView timeView;

  public DialogGameRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView bottomIcon,
      @NonNull AppCompatImageView contentIcon, @NonNull AppCompatImageView msgIcon,
      @NonNull AppCompatImageView numIcon, @NonNull AppCompatImageView titleIcon,
      @NonNull RecyclerView recyclerView, @NonNull RefreshView numView,
      @NonNull RefreshView rankView, @NonNull RefreshView timeView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bottomIcon = bottomIcon;
    this.contentIcon = contentIcon;
    this.msgIcon = msgIcon;
    this.numIcon = numIcon;
    this.titleIcon = titleIcon;
    this.recyclerView = recyclerView;
    this.numView = numView;
    this.rankView = rankView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so bind receives the layout root; attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_game_rank, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The six image views are checked first, so if iv_msg and tv_rank are both absent, iv_msg is
    // reported.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      AppCompatImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.iv_num;
      AppCompatImageView numIcon = ViewBindings.findChildViewById(rootView, id);
      if (numIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // The same ID name rv is used in other layouts; each lookup is confined to this root, so the
      // bindings do not interfere.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      RefreshView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all ten lookups
      // have passed.
      return new DialogGameRankBinding((ConstraintLayout) rootView, backIcon, bottomIcon,
          contentIcon, msgIcon, numIcon, titleIcon, recyclerView, numView, rankView, timeView);
    }
    // The name comes from the root's resources, in a form such as <package>:id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
