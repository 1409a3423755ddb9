/*
 * Binds the dialog_task layout to typed fields: a ConstraintLayout root with two
 * AppCompatImageView children, a RadioGroup, two AppCompatRadioButton children and a MyViewPager.
 * inflate creates the views from the layout resource and passes the root to bind. bind resolves
 * six ids in order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyViewPager;

public final class DialogTaskBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBack1;

  /**
   * Looked up separately from taskTabToday and taskTabWeek; this class does not check that those
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup taskRg;

  @NonNull
  public final AppCompatRadioButton taskTabToday;

  @NonNull
  public final AppCompatRadioButton taskTabWeek;

  /**
   * Declared as MyViewPager, so the task_view_pager view must be of that class; the binding
   * attaches no adapter.
   */
  @NonNull
  public final MyViewPager taskViewPager;

  public DialogTaskBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBack1, @NonNull RadioGroup taskRg,
      @NonNull AppCompatRadioButton taskTabToday, @NonNull AppCompatRadioButton taskTabWeek,
      @NonNull MyViewPager taskViewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.taskRg = taskRg;
    this.taskTabToday = taskTabToday;
    this.taskTabWeek = taskTabWeek;
    this.taskViewPager = taskViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task, parent, false);
    // Adding the root here instead of through the inflater keeps root as the layout's own top
    // view; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Both iv_back and iv_back1 are required; either one missing stops bind.
      id = R.id.iv_back1;
      AppCompatImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.task_rg;
      RadioGroup taskRg = ViewBindings.findChildViewById(rootView, id);
      if (taskRg == null) {
        break missingId;
      }

      id = R.id.task_tab_today;
      AppCompatRadioButton taskTabToday = ViewBindings.findChildViewById(rootView, id);
      if (taskTabToday == null) {
        break missingId;
      }

      id = R.id.task_tab_week;
      AppCompatRadioButton taskTabWeek = ViewBindings.findChildViewById(rootView, id);
      if (taskTabWeek == null) {
        break missingId;
      }

      id = R.id.task_view_pager;
      MyViewPager taskViewPager = ViewBindings.findChildViewById(rootView, id);
      if (taskViewPager == null) {
        break missingId;
      }

      return new DialogTaskBinding((ConstraintLayout) rootView, ivBack, ivBack1, taskRg,
          taskTabToday, taskTabWeek, taskViewPager);
    }
    // If task_rg is absent, the lookups stop there with id set to R.id.task_rg, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
