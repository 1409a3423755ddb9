/*
 * Binds the dialog_rank layout. bind finds, by id under a ConstraintLayout root, two image views,
 * a RadioGroup, two radio buttons, a MyViewPager, a RecyclerView and a plain View. The constructor
 * keeps them in final fields. inflate is the usual entry, creating the tree and delegating to
 * bind. The two radio buttons are looked up from the root, not from rankRg, so the binding does
 * not check that they sit inside that group.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyViewPager;

public final class DialogRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBack1;

  @NonNull
  public final RadioGroup rankRg;

  @NonNull
  public final AppCompatRadioButton rankTabCurrent;

  @NonNull
  public final AppCompatRadioButton rankTabLast;

  @NonNull
  public final MyViewPager rankViewPager;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Typed as View, so any widget class with id rv_tab_line is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View rvTabLine;

  /**
   * Stores the nine references unchecked; bind is the path that ensures each one is non-null.
   */
  public DialogRankBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBack1, @NonNull RadioGroup rankRg,
      @NonNull AppCompatRadioButton rankTabCurrent, @NonNull AppCompatRadioButton rankTabLast,
      @NonNull MyViewPager rankViewPager, @NonNull RecyclerView rvTab, @NonNull View rvTabLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.rankRg = rankRg;
    this.rankTabCurrent = rankTabCurrent;
    this.rankTabLast = rankTabLast;
    this.rankViewPager = rankViewPager;
    this.rvTab = rvTab;
    this.rvTabLine = rvTabLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this layout's root as the result. A true attachToParent then adds it to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.dialog_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Eight lookups run in this fixed order and stop at the first null. If rank_rg and rv_tab are
    // both absent, only rank_rg is reported, and fixing it reveals rv_tab on the next run.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      AppCompatImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
      if (rankRg == null) {
        break missingId;
      }

      id = R.id.rank_tab_current;
      // Searched from rootView like every other view, so a rank_tab_current outside rankRg would
      // still bind.
      AppCompatRadioButton rankTabCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rankTabCurrent == null) {
        break missingId;
      }

      id = R.id.rank_tab_last;
      AppCompatRadioButton rankTabLast = ViewBindings.findChildViewById(rootView, id);
      if (rankTabLast == null) {
        break missingId;
      }

      id = R.id.rank_view_pager;
      MyViewPager rankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_tab_line;
      View rvTabLine = ViewBindings.findChildViewById(rootView, id);
      if (rvTabLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even after all eight children were
      // found.
      return new DialogRankBinding((ConstraintLayout) rootView, ivBack, ivBack1, rankRg,
          rankTabCurrent, rankTabLast, rankViewPager, rvTab, rvTabLine);
    }
    // id holds the last id tried, the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
