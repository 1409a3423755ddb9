/*
 * Wraps the inflated activity_events_history layout so callers reach its child views through typed
 * final fields instead of repeated lookups and casts. Control runs from inflate, which builds the
 * tree and may attach it, to bind, which finds each required child by id, casts the root to
 * FixRefreshLayout and passes everything to the constructor. The instance keeps no state beyond
 * these view references. getRoot and rootAlias give the same FixRefreshLayout object.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;

public final class ActivityEventsHistoryBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final AppCompatImageView historyBack;

  @NonNull
  public final AppCompatImageView historyBg;

  @NonNull
  public final View historyLine;

  @NonNull
  public final RecyclerView historyTabRv;

  @NonNull
  public final AppCompatImageView historyTitle;

  @NonNull
  public final MyViewPager historyViewPager;

  @NonNull
  public final View historyZw;

  /**
   * Holds the same object as rootView, because bind casts its single root argument into both
   * fields.
   */
  @NonNull
  public final FixRefreshLayout rootAlias;

  /**
   * Stores the references as given without checks; bind is the path that ensures every view comes
   * from one inflated tree.
   */
  public ActivityEventsHistoryBinding(@NonNull FixRefreshLayout rootView,
      @NonNull FrameLayout floatingContent, @NonNull AppCompatImageView historyBack,
      @NonNull AppCompatImageView historyBg, @NonNull View historyLine,
      @NonNull RecyclerView historyTabRv, @NonNull AppCompatImageView historyTitle,
      @NonNull MyViewPager historyViewPager, @NonNull View historyZw,
      @NonNull FixRefreshLayout rootAlias) {
    this.rootView = rootView;
    this.floatingContent = floatingContent;
    this.historyBack = historyBack;
    this.historyBg = historyBg;
    this.historyLine = historyLine;
    this.historyTabRv = historyTabRv;
    this.historyTitle = historyTitle;
    this.historyViewPager = historyViewPager;
    this.historyZw = historyZw;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and the layout parameters written on
    // its root element are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it; passing
    // false makes inflate return the new root rather than the parent. attachToParent true needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_events_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.history_back;
      AppCompatImageView historyBack = ViewBindings.findChildViewById(rootView, id);
      if (historyBack == null) {
        break missingId;
      }

      id = R.id.history_bg;
      AppCompatImageView historyBg = ViewBindings.findChildViewById(rootView, id);
      if (historyBg == null) {
        break missingId;
      }

      id = R.id.history_line;
      View historyLine = ViewBindings.findChildViewById(rootView, id);
      if (historyLine == null) {
        break missingId;
      }

      id = R.id.history_tab_rv;
      RecyclerView historyTabRv = ViewBindings.findChildViewById(rootView, id);
      if (historyTabRv == null) {
        break missingId;
      }

      id = R.id.history_title;
      AppCompatImageView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.history_view_pager;
      MyViewPager historyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (historyViewPager == null) {
        break missingId;
      }

      id = R.id.history_zw;
      View historyZw = ViewBindings.findChildViewById(rootView, id);
      if (historyZw == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FixRefreshLayout; this cast runs only after
      // all eight lookups succeed, so a missing child is reported first.
      FixRefreshLayout rootAlias = (FixRefreshLayout) rootView;

      return new ActivityEventsHistoryBinding((FixRefreshLayout) rootView, floatingContent,
          historyBack, historyBg, historyLine, historyTabRv, historyTitle, historyViewPager,
          historyZw, rootAlias);
    }
    // Reached only through a break, with id still holding the lookup that failed. If both
    // history_back and history_line are absent, history_back is checked first, so the message
    // names it as a full name such as com.sydarix.miwanland:id/history_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
