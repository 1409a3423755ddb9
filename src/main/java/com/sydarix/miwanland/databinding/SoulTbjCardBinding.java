/*
 * Inflates or wraps the soul_tbj_card layout and exposes its views as thirteen final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * it to bind, which looks up each required child by id, treats the root itself as the refresh
 * layout, and only then constructs the binding. The constructor stores what it is given and checks
 * nothing, so bind is what ensures every field is filled. Built through bind, rootView and
 * refreshLayout are the same object, so twelve distinct views are held.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.TimeDMHSView;

public final class SoulTbjCardBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatRadioButton meCardRadioButton;

  @NonNull
  public final AppCompatRadioButton taskRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Not looked up by id: bind casts the root view into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final TimeDMHSView timeDmhsView;

  @NonNull
  public final LinearLayout timeRoot;

  @NonNull
  public final RefreshView tipView;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final View zwView;

  /**
   * Assigns each argument to its field without checking it; the non-null guarantee comes from
   * bind's lookups, not from here.
   */
  public SoulTbjCardBinding(@NonNull FixRefreshLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull FrameLayout floatingContent,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatRadioButton meCardRadioButton,
      @NonNull AppCompatRadioButton taskRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull FixRefreshLayout refreshLayout, @NonNull TimeDMHSView timeDmhsView,
      @NonNull LinearLayout timeRoot, @NonNull RefreshView tipView,
      @NonNull MyViewPager viewPager, @NonNull View zwView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.floatingContent = floatingContent;
    this.ivBack = ivBack;
    this.meCardRadioButton = meCardRadioButton;
    this.taskRadioButton = taskRadioButton;
    this.radioGroup = radioGroup;
    this.refreshLayout = refreshLayout;
    this.timeDmhsView = timeDmhsView;
    this.timeRoot = timeRoot;
    this.tipView = tipView;
    this.viewPager = viewPager;
    this.zwView = zwView;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoulTbjCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulTbjCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches and returns the layout's own root, which is what
    // bind expects; a non-null parent still supplies layout params to that root.
    View root = inflater.inflate(R.layout.soul_tbj_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the view is attached before bind runs, so if
      // bind throws, the view stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulTbjCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching and breaks out on null, so after a break id
    // names the first missing view in this fixed order and later views are never checked. Example:
    // if bg_image and floating_content are found but iv_back is not, id holds R.id.iv_back when
    // the block exits.
    missingId: {
      id = R.id.bg_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_me_card;
      AppCompatRadioButton meCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (meCardRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_task;
      AppCompatRadioButton taskRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (taskRadioButton == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      // Reached only after rg was found; the root cast just above throws ClassCastException, not
      // the missing-id error, when the root is not a FixRefreshLayout.
      id = R.id.tds_time;
      TimeDMHSView timeDmhsView = ViewBindings.findChildViewById(rootView, id);
      if (timeDmhsView == null) {
        break missingId;
      }

      id = R.id.time_root;
      LinearLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_zw;
      View zwView = ViewBindings.findChildViewById(rootView, id);
      if (zwView == null) {
        break missingId;
      }

      return new SoulTbjCardBinding((FixRefreshLayout) rootView, backgroundImage, floatingContent,
          ivBack, meCardRadioButton, taskRadioButton, radioGroup, refreshLayout, timeDmhsView,
          timeRoot, tipView, viewPager, zwView);
    }
    // getResourceName turns the int id into a package:type/entry string, so the exception names
    // the view's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
