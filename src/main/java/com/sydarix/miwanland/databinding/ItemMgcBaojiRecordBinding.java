/*
 * Connects the item_mgc_baoji_record layout, a ConstraintLayout root, to three RefreshView
 * children: tv_btn, tv_time and tv_title. Callers inflate through either overload, which creates
 * the tree and passes it to bind, or bind a view they already have. bind resolves the children in
 * that order and throws a NullPointerException that names the first one it cannot find.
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

public final class ItemMgcBaojiRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView tvBtn;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvTitle;

  public ItemMgcBaojiRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView tvBtn, @NonNull RefreshView tvTime, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMgcBaojiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means no layout params are generated from a container, so the
    // root's XML layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMgcBaojiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the result's root is the item;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mgc_baoji_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMgcBaojiRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order tv_btn, tv_time, tv_title sets which id is reported: if tv_time and tv_title are
    // both absent, the message names tv_time.
    missingId: {
      id = R.id.tv_btn;
      RefreshView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all three views are found; the cast requires a ConstraintLayout root and
      // otherwise throws ClassCastException.
      return new ItemMgcBaojiRecordBinding((ConstraintLayout) rootView, tvBtn, tvTime, tvTitle);
    }
    // getResourceName gives the id in package:id/name form, so the message names the missing child
    // as it is written in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
