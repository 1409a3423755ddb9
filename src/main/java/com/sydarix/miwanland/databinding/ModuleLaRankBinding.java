/*
 * Binds the module_la_rank layout: a LinearLayout root with a close image, a
 * SlidingTabColorLayout, a MyViewPager and a RecyclerView. The inflate overloads inflate the
 * layout and hand its root to bind. bind finds the four ids in the order of their names and
 * returns a binding only when all are present. Otherwise it throws NullPointerException, naming
 * the first id not found.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.tablayout.SlidingTabColorLayout;

public final class ModuleLaRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final SlidingTabColorLayout tab;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Keeps the given views without checking them. Callers that bypass bind take on the job of
   * passing views from the same inflated tree.
   */
  public ModuleLaRankBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView close,
      @NonNull SlidingTabColorLayout tab, @NonNull MyViewPager viewPager,
      @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.close = close;
    this.tab = tab;
    this.viewPager = viewPager;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLaRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root for bind while still
    // using parent, when given, to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.module_la_rank, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLaRankBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Each null lookup leaves the block with id unchanged. Example: with rank_close, rank_tab and
    // rank_view_pager found but rv_tab missing, the message names rv_tab.
    missingId: {
      id = R.id.rank_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      SlidingTabColorLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.rank_view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast still throws if the layout root is
      // not a LinearLayout.
      return new ModuleLaRankBinding((LinearLayout) rootView, close, tab, viewPager, rvTab);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
