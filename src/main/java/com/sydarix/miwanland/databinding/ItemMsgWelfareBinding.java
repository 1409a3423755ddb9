/*
 * Connects the item_msg_welfare layout, a ConstraintLayout root, to six children: a LinearLayout
 * red_root, an OvalTextView tv_red and four RefreshView text views. Either inflate overload
 * creates the tree and passes it to bind, or a caller can bind an existing view directly. bind
 * resolves the six ids in a fixed order, builds the binding only when all are present, and
 * otherwise throws a NullPointerException that names the first id it could not find.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.OvalTextView;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemMsgWelfareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A container child typed as LinearLayout, so callers can change its visibility or children
   * without casting.
   */
  @NonNull
  public final LinearLayout redRoot;

  @NonNull
  public final RefreshView tvContent;

  @NonNull
  public final RefreshView tvDate;

  /**
   * Typed as OvalTextView and not RefreshView, so the lookup for tv_red returns that class.
   */
  @NonNull
  public final OvalTextView tvRed;

  @NonNull
  public final RefreshView tvState;

  @NonNull
  public final RefreshView tvTitle;

  public ItemMsgWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout redRoot,
      @NonNull RefreshView tvContent, @NonNull RefreshView tvDate, @NonNull OvalTextView tvRed,
      @NonNull RefreshView tvState, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.redRoot = redRoot;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvRed = tvRed;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are generated; the view is attached below by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgWelfareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // red_root is checked first and tv_title last, so a layout without both of them reports
    // red_root.
    missingId: {
      id = R.id.red_root;
      // findChildViewById searches below rootView and returns null when no view has the id; its
      // generic return takes the declared type LinearLayout.
      LinearLayout redRoot = ViewBindings.findChildViewById(rootView, id);
      if (redRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RefreshView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RefreshView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_red;
      // A view with id tv_red that is not an OvalTextView would fail when it is assigned to this
      // type, and that failure is not the missing-id error below.
      OvalTextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_state;
      RefreshView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ItemMsgWelfareBinding((ConstraintLayout) rootView, redRoot, tvContent, tvDate,
          tvRed, tvState, tvTitle);
    }
    // id holds the id of the lookup that failed, so the message names the exact absent view, for
    // example package:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
