/*
 * Binds the module_event_rank_level layout: a SlidingTabViewLayout and a MyViewPager under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which looks up the
 * tab view first and the pager second and throws on the first one that is absent.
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
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.tablayout.SlidingTabViewLayout;

public final class ModuleEventRankLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabViewLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  public ModuleEventRankLevelBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabViewLayout tabLayout, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEventRankLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEventRankLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the inflated layout rather than parent.
    // A true attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.module_event_rank_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEventRankLevelBinding bind(@NonNull View rootView) {
    int id;
    // If level_rank_tab is missing, the block exits with id still set to it, and
    // level_rank_view_pager is never looked up.
    missingId: {
      id = R.id.level_rank_tab;
      SlidingTabViewLayout tabLayout = (SlidingTabViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.level_rank_view_pager;
      MyViewPager viewPager = (MyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ModuleEventRankLevelBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // The failing id is turned into its full resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
