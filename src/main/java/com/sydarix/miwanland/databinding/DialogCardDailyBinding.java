/*
 * Binds the dialog_card_daily layout, a LinearLayout holding a close image, a SlidingTabViewLayout
 * and a MyViewPager. inflate builds the tree and passes it to bind. bind resolves those three
 * views by id and throws a NullPointerException naming the first one missing.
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
import com.sydarix.miwanland.widget.tablayout.SlidingTabViewLayout;

public final class DialogCardDailyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SlidingTabViewLayout tab;

  /**
   * Exposed as the project's MyViewPager. Connecting it to tab is left to the caller, since this
   * class only holds the references.
   */
  @NonNull
  public final MyViewPager viewPager;

  public DialogCardDailyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull SlidingTabViewLayout tab, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand keeps the returned view
    // the layout root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_card_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardDailyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order iv_close, tab, view_pager decides which id the message names when more than
    // one is absent.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabViewLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogCardDailyBinding((LinearLayout) rootView, ivClose, tab, viewPager);
    }
    // Runs only after a break, so id holds the id of the failed lookup at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
