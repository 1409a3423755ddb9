/*
 * Binds the module_la_task layout: a LinearLayout root with a close image, a SlidingTabColorLayout
 * and a MyViewPager. inflate builds the tree and passes its root to bind. bind looks up the three
 * ids in order and builds the binding only when every one is found; otherwise it throws, naming
 * the first one missing.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.tablayout.SlidingTabColorLayout;

public final class ModuleLaTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final SlidingTabColorLayout tab;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Stores the views as passed and checks nothing. bind is the route that verifies each one
   * exists.
   */
  public ModuleLaTaskBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView close,
      @NonNull SlidingTabColorLayout tab, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLaTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLaTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, and parent is used only
    // to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.module_la_task, parent, false);
    // Manual attach, which needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLaTaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // A null lookup exits this block with id left at the failing id. Example: if task_close is
    // missing, id is R.id.task_close, and task_tab and task_view_pager are not searched.
    missingId: {
      id = R.id.task_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.task_tab;
      SlidingTabColorLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.task_view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ModuleLaTaskBinding((LinearLayout) rootView, close, tab, viewPager);
    }
    // The failing id is resolved to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
