/*
 * Binds the dialog_deposit layout, keeping references to a SlidingTabViewTipLayout, a MyViewPager
 * and two back icons. inflate produces the tree and hands it to bind. bind resolves the four
 * children by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Otherwise it stores them, with the ConstraintLayout root, in final fields.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.tablayout.SlidingTabViewTipLayout;

public final class DialogDepositBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SlidingTabViewTipLayout depositTab;

  @NonNull
  public final MyViewPager depositPager;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView secondBackIcon;

  public DialogDepositBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SlidingTabViewTipLayout depositTab, @NonNull MyViewPager depositPager,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView secondBackIcon) {
    this.rootLayout = rootLayout;
    this.depositTab = depositTab;
    this.depositPager = depositPager;
    this.backIcon = backIcon;
    this.secondBackIcon = secondBackIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_deposit, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block, where id still holds the id that failed.
    missingId: {
      id = R.id.deposit_tab;
      SlidingTabViewTipLayout depositTab = ViewBindings.findChildViewById(rootView, id);
      if (depositTab == null) {
        break missingId;
      }

      id = R.id.deposit_view_pager;
      MyViewPager depositPager = ViewBindings.findChildViewById(rootView, id);
      if (depositPager == null) {
        break missingId;
      }

      // iv_back and iv_back1 are separate ids, and both must be present or bind fails.
      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      AppCompatImageView secondBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondBackIcon == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDepositBinding((ConstraintLayout) rootView, depositTab, depositPager,
          backIcon, secondBackIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
