/*
 * Binds the small item_home_hot_user layout: a root ConstraintLayout plus four required children,
 * namely a CircleImageView, a LinearLayout, an AppCompatImageView and a RefreshView. The inflate
 * overloads build the view tree and defer to bind, which finds each child by id and either
 * constructs the binding or throws naming the first child it could not find.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemHomeHotUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout hotPlayRoot;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final RefreshView tvName;

  /**
   * Stores the references unchecked. The annotations do not stop a direct caller from passing
   * null.
   */
  public ItemHomeHotUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull LinearLayout hotPlayRoot,
      @NonNull AppCompatImageView ivAnim, @NonNull RefreshView tvName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.hotPlayRoot = hotPlayRoot;
    this.ivAnim = ivAnim;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. The view is added by the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_hot_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.hot_play_root;
      // The declared LinearLayout type drives the cast inside the generic lookup, so a
      // hot_play_root of another type throws ClassCastException here.
      LinearLayout hotPlayRoot = ViewBindings.findChildViewById(rootView, id);
      if (hotPlayRoot == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemHomeHotUserBinding((ConstraintLayout) rootView, civHead, hotPlayRoot, ivAnim,
          tvName);
    }
    // For example, if only iv_anim is absent, civ_head and hot_play_root pass and the message
    // names iv_anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
