/*
 * Binds the activity_record_query layout to typed fields so callers reach its views without doing
 * their own lookups. Both inflate overloads inflate the layout and pass the root to bind. bind can
 * also be called on its own for a view inflated elsewhere. It finds each required child by id in a
 * fixed order and builds the binding through the constructor. The root must be a FixRefreshLayout,
 * and in a binding made by bind it fills both rootView and refreshLayout. Every field is final and
 * set once, so a binding does not follow later changes to the view tree.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.tablayout.SlidingTabViewLayout;

public final class ActivityRecordQueryBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the view it is given to this
   * type, so a root of any other type fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final LinearLayout dateOne;

  @NonNull
  public final View dateOneLine;

  @NonNull
  public final RefreshView dateOneTv;

  @NonNull
  public final LinearLayout dateTwo;

  @NonNull
  public final View dateTwoLine;

  @NonNull
  public final RefreshView dateTwoTv;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final AppCompatImageView recordBack;

  @NonNull
  public final AppCompatImageView recordBg;

  @NonNull
  public final View recordLine;

  @NonNull
  public final SlidingTabViewLayout recordTab;

  @NonNull
  public final LinearLayout recordTabTag;

  @NonNull
  public final MyViewPager recordViewPager;

  @NonNull
  public final View recordZw;

  /**
   * bind sets this from the same cast of the root as rootView, not from a lookup by id, so it can
   * never be reported missing.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  /**
   * Stores each view as given, with no checks; only bind ensures that the views come from one
   * layout and that none is null.
   */
  public ActivityRecordQueryBinding(@NonNull FixRefreshLayout rootView,
      @NonNull LinearLayout dateOne, @NonNull View dateOneLine, @NonNull RefreshView dateOneTv,
      @NonNull LinearLayout dateTwo, @NonNull View dateTwoLine, @NonNull RefreshView dateTwoTv,
      @NonNull FrameLayout floatingContent, @NonNull AppCompatImageView recordBack,
      @NonNull AppCompatImageView recordBg, @NonNull View recordLine,
      @NonNull SlidingTabViewLayout recordTab, @NonNull LinearLayout recordTabTag,
      @NonNull MyViewPager recordViewPager, @NonNull View recordZw,
      @NonNull FixRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dateOne = dateOne;
    this.dateOneLine = dateOneLine;
    this.dateOneTv = dateOneTv;
    this.dateTwo = dateTwo;
    this.dateTwoLine = dateTwoLine;
    this.dateTwoTv = dateTwoTv;
    this.floatingContent = floatingContent;
    this.recordBack = recordBack;
    this.recordBg = recordBg;
    this.recordLine = recordLine;
    this.recordTab = recordTab;
    this.recordTabTag = recordTabTag;
    this.recordViewPager = recordViewPager;
    this.recordZw = recordZw;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. parent is passed only so the root gets layout params
    // that fit that parent; attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_record_query, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each successful lookup falls through to the next, and reaching the end means all fourteen
    // children were found. For example, if both record_tab and record_zw are missing, the block is
    // left at record_tab because it is checked first, and record_zw is never looked up.
    missingId: {
      id = R.id.date_one;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id but another class fails here with ClassCastException.
      LinearLayout dateOne = ViewBindings.findChildViewById(rootView, id);
      if (dateOne == null) {
        break missingId;
      }

      id = R.id.date_one_line;
      View dateOneLine = ViewBindings.findChildViewById(rootView, id);
      if (dateOneLine == null) {
        break missingId;
      }

      id = R.id.date_one_tv;
      RefreshView dateOneTv = ViewBindings.findChildViewById(rootView, id);
      if (dateOneTv == null) {
        break missingId;
      }

      id = R.id.date_two;
      LinearLayout dateTwo = ViewBindings.findChildViewById(rootView, id);
      if (dateTwo == null) {
        break missingId;
      }

      id = R.id.date_two_line;
      View dateTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (dateTwoLine == null) {
        break missingId;
      }

      id = R.id.date_two_tv;
      RefreshView dateTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTwoTv == null) {
        break missingId;
      }

      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.record_back;
      AppCompatImageView recordBack = ViewBindings.findChildViewById(rootView, id);
      if (recordBack == null) {
        break missingId;
      }

      id = R.id.record_bg;
      AppCompatImageView recordBg = ViewBindings.findChildViewById(rootView, id);
      if (recordBg == null) {
        break missingId;
      }

      id = R.id.record_line;
      View recordLine = ViewBindings.findChildViewById(rootView, id);
      if (recordLine == null) {
        break missingId;
      }

      id = R.id.record_tab;
      SlidingTabViewLayout recordTab = ViewBindings.findChildViewById(rootView, id);
      if (recordTab == null) {
        break missingId;
      }

      id = R.id.record_tab_tag;
      LinearLayout recordTabTag = ViewBindings.findChildViewById(rootView, id);
      if (recordTabTag == null) {
        break missingId;
      }

      id = R.id.record_view_pager;
      MyViewPager recordViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recordViewPager == null) {
        break missingId;
      }

      id = R.id.record_zw;
      View recordZw = ViewBindings.findChildViewById(rootView, id);
      if (recordZw == null) {
        break missingId;
      }

      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      // Passes the same cast root twice, as rootView and as refreshLayout.
      return new ActivityRecordQueryBinding((FixRefreshLayout) rootView, dateOne, dateOneLine,
          dateOneTv, dateTwo, dateTwoLine, dateTwoTv, floatingContent, recordBack, recordBg,
          recordLine, recordTab, recordTabTag, recordViewPager, recordZw, refreshLayout);
    }
    // Turns the numeric id into its resource name, e.g. "com.sydarix.miwanland:id/record_tab", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a bind that finds every view always returns above and never
    // gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
