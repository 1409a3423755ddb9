/*
 * Wraps the item_events_history_tab layout, a LinearLayout holding two RefreshViews, tv_date and
 * tv_name. inflate creates the view tree and passes its root to bind. bind looks up both ids and
 * returns a holder keeping them in final fields, or throws naming the first missing id.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * 赛事历史-列表
 */
public final class ItemEventsHistoryTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvDate;

  @NonNull
  public final RefreshView tvName;

  public ItemEventsHistoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView tvDate, @NonNull RefreshView tvName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. Otherwise the parent only supplies
   * layout parameters during inflation, and the root is added to it afterwards only when asked.
   */
  @NonNull
  public static ItemEventsHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_events_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsHistoryTabBinding bind(@NonNull View rootView) {
    // The id is set before each lookup. If tv_date is absent, tv_name is never searched and the
    // error names tv_date.
    int id;
    missingId: {
      id = R.id.tv_date;
      RefreshView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEventsHistoryTabBinding((LinearLayout) rootView, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
