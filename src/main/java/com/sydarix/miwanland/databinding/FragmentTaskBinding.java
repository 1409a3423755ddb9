/*
 * Ties the fragment_task layout to typed, final fields and keeps the root FixRefreshLayout as both
 * rootView and refreshLayout. Either inflate overload builds the tree from R.layout.fragment_task
 * and passes its root to bind. bind looks up each required id under the root in a fixed order and
 * throws with the name of the first one absent. A binding is returned only when every lookup has
 * succeeded.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.TimeDMHSView;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView taskBg;

  @NonNull
  public final AppCompatImageView taskCenterIv;

  @NonNull
  public final RadioGroup taskRg;

  @NonNull
  public final RecyclerView taskSignRv;

  @NonNull
  public final AppCompatRadioButton taskTabToday;

  @NonNull
  public final AppCompatRadioButton taskTabWeek;

  @NonNull
  public final TimeDMHSView taskTimeDay;

  @NonNull
  public final TimeDMHSView taskTimeWeek;

  @NonNull
  public final MyViewPager taskViewPager;

  /**
   * Declared as plain View, so any view carrying the task_zw id satisfies the lookup in bind,
   * whatever its class.
   */
  @NonNull
  public final View taskZw;

  /**
   * Stores each argument unchanged without checks; rootView and refreshLayout are expected to be
   * the same object, as bind passes them.
   */
  public FragmentTaskBinding(@NonNull FixRefreshLayout rootView,
      @NonNull FixRefreshLayout refreshLayout, @NonNull AppCompatImageView taskBg,
      @NonNull AppCompatImageView taskCenterIv, @NonNull RadioGroup taskRg,
      @NonNull RecyclerView taskSignRv, @NonNull AppCompatRadioButton taskTabToday,
      @NonNull AppCompatRadioButton taskTabWeek, @NonNull TimeDMHSView taskTimeDay,
      @NonNull TimeDMHSView taskTimeWeek, @NonNull MyViewPager taskViewPager,
      @NonNull View taskZw) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.taskBg = taskBg;
    this.taskCenterIv = taskCenterIv;
    this.taskRg = taskRg;
    this.taskSignRv = taskSignRv;
    this.taskTabToday = taskTabToday;
    this.taskTabWeek = taskTabWeek;
    this.taskTimeDay = taskTimeDay;
    this.taskTimeWeek = taskTimeWeek;
    this.taskViewPager = taskViewPager;
    this.taskZw = taskZw;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
   * called on it directly and would throw NullPointerException for null.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the actual add is the explicit
    // addView below, and bind runs either way.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed lookup. Example: with
    // task_bg and task_center_iv present but task_rg missing, the block exits at task_rg, and the
    // exception names task_rg.
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException before any id is checked.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      id = R.id.task_bg;
      AppCompatImageView taskBg = ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.task_center_iv;
      AppCompatImageView taskCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterIv == null) {
        break missingId;
      }

      id = R.id.task_rg;
      RadioGroup taskRg = ViewBindings.findChildViewById(rootView, id);
      if (taskRg == null) {
        break missingId;
      }

      id = R.id.task_sign_rv;
      RecyclerView taskSignRv = ViewBindings.findChildViewById(rootView, id);
      if (taskSignRv == null) {
        break missingId;
      }

      id = R.id.task_tab_today;
      // The radio buttons are looked up by their own ids under the root, not through taskRg, so
      // this code does not check whether they sit inside that group.
      AppCompatRadioButton taskTabToday = ViewBindings.findChildViewById(rootView, id);
      if (taskTabToday == null) {
        break missingId;
      }

      id = R.id.task_tab_week;
      AppCompatRadioButton taskTabWeek = ViewBindings.findChildViewById(rootView, id);
      if (taskTabWeek == null) {
        break missingId;
      }

      id = R.id.task_time_day;
      TimeDMHSView taskTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeDay == null) {
        break missingId;
      }

      id = R.id.task_time_week;
      TimeDMHSView taskTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeWeek == null) {
        break missingId;
      }

      id = R.id.task_view_pager;
      MyViewPager taskViewPager = ViewBindings.findChildViewById(rootView, id);
      if (taskViewPager == null) {
        break missingId;
      }

      id = R.id.task_zw;
      View taskZw = ViewBindings.findChildViewById(rootView, id);
      if (taskZw == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView and refreshLayout are passed as the same
      // object.
      return new FragmentTaskBinding((FixRefreshLayout) rootView, refreshLayout, taskBg,
          taskCenterIv, taskRg, taskSignRv, taskTabToday, taskTabWeek, taskTimeDay, taskTimeWeek,
          taskViewPager, taskZw);
    }
    // getResourceName expands the failed id into its full resource name for the message. No
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
