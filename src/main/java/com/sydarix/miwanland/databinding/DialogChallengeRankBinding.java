/*
 * Binds the dialog_challenge_rank layout. inflate builds the tree without attaching it through the
 * inflater and can add it to a parent itself. bind then looks up six child views by id and stores
 * them, with the root, in final fields. A missing view stops bind with a NullPointerException that
 * carries the resource name of the absent id. getRoot returns the ConstraintLayout root that bind
 * received.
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
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogChallengeRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatRadioButton currentPeriodButton;

  @NonNull
  public final AppCompatRadioButton lastPeriodButton;

  @NonNull
  public final RadioGroup periodGroup;

  @NonNull
  public final RefreshView titleView;

  @NonNull
  public final MyViewPager viewPager;

  public DialogChallengeRankBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatRadioButton currentPeriodButton,
      @NonNull AppCompatRadioButton lastPeriodButton, @NonNull RadioGroup periodGroup,
      @NonNull RefreshView titleView, @NonNull MyViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.currentPeriodButton = currentPeriodButton;
    this.lastPeriodButton = lastPeriodButton;
    this.periodGroup = periodGroup;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogChallengeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root for bind, rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_challenge_rank, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeRankBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still identifies the view that was
    // not found.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rb_period_current;
      AppCompatRadioButton currentPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriodButton == null) {
        break missingId;
      }

      id = R.id.rb_period_last;
      AppCompatRadioButton lastPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (lastPeriodButton == null) {
        break missingId;
      }

      id = R.id.rg_period;
      RadioGroup periodGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodGroup == null) {
        break missingId;
      }

      // tv_title is also looked up in the challenge confirm layout. Each lookup is limited to
      // views beneath rootView, so here the shared id resolves to this dialog's own title.
      id = R.id.tv_title;
      RefreshView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogChallengeRankBinding((ConstraintLayout) rootView, backIcon, currentPeriodButton, lastPeriodButton, periodGroup, titleView, viewPager);
    }
    // Worked case: if the rb_period_last lookup fails, id is still R.id.rb_period_last, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
