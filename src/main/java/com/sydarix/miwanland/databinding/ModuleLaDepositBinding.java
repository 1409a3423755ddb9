/*
 * Binds the module_la_deposit layout: a LinearLayout root holding a close image, a
 * SlidingTabViewTipLayout and a MyViewPager. inflate passes the inflated root to bind. bind looks
 * up the three ids in order and builds the binding only when every one is found; otherwise it
 * throws, naming the first one missing.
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
import com.sydarix.miwanland.widget.tablayout.SlidingTabViewTipLayout;

public final class ModuleLaDepositBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final SlidingTabViewTipLayout tab;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees they match
   * the layout.
   */
  public ModuleLaDepositBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView close,
      @NonNull SlidingTabViewTipLayout tab, @NonNull MyViewPager viewPager) {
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
  public static ModuleLaDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLaDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent while still returning the
    // root itself for bind.
    View root = inflater.inflate(R.layout.module_la_deposit, parent, false);
    // Attaching is done by hand here, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLaDepositBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // A lookup that returns null breaks out of this block with id still set to its id. Example: if
    // deposit_tab is missing, id is R.id.deposit_tab when the block exits, and deposit_view_pager
    // is never searched.
    missingId: {
      id = R.id.deposit_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deposit_tab;
      SlidingTabViewTipLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.deposit_view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleLaDepositBinding((LinearLayout) rootView, close, tab, viewPager);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
