/*
 * Binds the item_game_player layout: a ConstraintLayout root holding a CircleImageView and two
 * AppCompatImageViews. inflate creates the views and passes the root to bind. bind finds civ_head,
 * iv_aw and iv_border in that order and throws, naming the first id it cannot find.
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
import com.sydarix.miwanland.widget.CircleImageView;

/**
 * item_game_player布局的视图绑定类
 */
public final class ItemGamePlayerBinding implements ViewBinding {


  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivAw;

  @NonNull
  public final AppCompatImageView ivBorder;

  /**
   * ivAw and ivBorder share a type, so swapping them in bind's constructor call would still
   * compile; keep the argument order matching these parameters.
   */
  public ItemGamePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
      @NonNull AppCompatImageView ivAw, @NonNull AppCompatImageView ivBorder) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivAw = ivAw;
    this.ivBorder = ivBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.item_game_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamePlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // id tracks the current lookup: if civ_head is found but iv_aw is not, id holds R.id.iv_aw and
    // iv_border is never looked up.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_aw;
      AppCompatImageView ivAw = ViewBindings.findChildViewById(rootView, id);
      if (ivAw == null) {
        break missingId;
      }

      id = R.id.iv_border;
      AppCompatImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all three children were
      // found.
      return new ItemGamePlayerBinding((ConstraintLayout) rootView, civHead, ivAw, ivBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
