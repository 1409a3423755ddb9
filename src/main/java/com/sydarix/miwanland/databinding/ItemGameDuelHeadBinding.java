/*
 * Holds direct references to the views of the item_game_duel_head layout, so callers can reach
 * them without repeated id lookups. The inflate overloads inflate the layout resource and hand its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find. Otherwise it passes every found view to the constructor. The result keeps
 * the root FrameLayout plus 29 children in three groups (duel_cp, duel_ex and duel_line), each
 * with its own ConstraintLayout container. All fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * item_game_duel_head布局的视图绑定类
 */
public final class ItemGameDuelHeadBinding implements ViewBinding {


  /**
   * Root of the inflated layout; bind casts the view it receives to FrameLayout, so the layout's
   * top-level element has to be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView duelCpHead1;

  @NonNull
  public final CircleImageView duelCpHead2;

  /**
   * Container of the duel_cp group; like duelExRoot and duelLineRoot, it is a child found by id,
   * not the binding root.
   */
  @NonNull
  public final ConstraintLayout duelCpRoot;

  @NonNull
  public final RefreshView duelCpTime;

  @NonNull
  public final RefreshView duelCpTimeTip;

  @NonNull
  public final RefreshView duelCpVs1;

  @NonNull
  public final CircleImageView duelExHead1;

  @NonNull
  public final CircleImageView duelExHead2;

  @NonNull
  public final AppCompatImageView duelExIv1;

  @NonNull
  public final AppCompatImageView duelExIv2;

  @NonNull
  public final RefreshView duelExName1;

  @NonNull
  public final RefreshView duelExName2;

  @NonNull
  public final RefreshView duelExNum1;

  @NonNull
  public final RefreshView duelExNum2;

  @NonNull
  public final ProgressBar duelExPb1;

  @NonNull
  public final ProgressBar duelExPb2;

  @NonNull
  public final ConstraintLayout duelExRoot;

  @NonNull
  public final RefreshView duelExTime;

  @NonNull
  public final RefreshView duelExTotal1;

  @NonNull
  public final RefreshView duelExTotal2;

  @NonNull
  public final CircleImageView duelLineHead1;

  @NonNull
  public final CircleImageView duelLineHead2;

  @NonNull
  public final RefreshView duelLineName1;

  @NonNull
  public final RefreshView duelLineName2;

  @NonNull
  public final RefreshView duelLineNum1;

  @NonNull
  public final RefreshView duelLineNum2;

  @NonNull
  public final ConstraintLayout duelLineRoot;

  @NonNull
  public final RefreshView duelLineTime;

  @NonNull
  public final RefreshView duelLineTotal;

  /**
   * Stores the given views unchanged and does no lookup or null check itself, so bind is the path
   * that guarantees they exist. Many parameters share the type RefreshView or CircleImageView, so
   * a swapped argument in bind's call would still compile; keep both lists in the same order.
   */
  public ItemGameDuelHeadBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView duelCpHead1,
      @NonNull CircleImageView duelCpHead2, @NonNull ConstraintLayout duelCpRoot,
      @NonNull RefreshView duelCpTime, @NonNull RefreshView duelCpTimeTip,
      @NonNull RefreshView duelCpVs1, @NonNull CircleImageView duelExHead1,
      @NonNull CircleImageView duelExHead2, @NonNull AppCompatImageView duelExIv1,
      @NonNull AppCompatImageView duelExIv2, @NonNull RefreshView duelExName1,
      @NonNull RefreshView duelExName2, @NonNull RefreshView duelExNum1,
      @NonNull RefreshView duelExNum2, @NonNull ProgressBar duelExPb1,
      @NonNull ProgressBar duelExPb2, @NonNull ConstraintLayout duelExRoot,
      @NonNull RefreshView duelExTime, @NonNull RefreshView duelExTotal1,
      @NonNull RefreshView duelExTotal2, @NonNull CircleImageView duelLineHead1,
      @NonNull CircleImageView duelLineHead2, @NonNull RefreshView duelLineName1,
      @NonNull RefreshView duelLineName2, @NonNull RefreshView duelLineNum1,
      @NonNull RefreshView duelLineNum2,
      @NonNull ConstraintLayout duelLineRoot, @NonNull RefreshView duelLineTime,
      @NonNull RefreshView duelLineTotal) {
    this.rootView = rootView;
    this.duelCpHead1 = duelCpHead1;
    this.duelCpHead2 = duelCpHead2;
    this.duelCpRoot = duelCpRoot;
    this.duelCpTime = duelCpTime;
    this.duelCpTimeTip = duelCpTimeTip;
    this.duelCpVs1 = duelCpVs1;
    this.duelExHead1 = duelExHead1;
    this.duelExHead2 = duelExHead2;
    this.duelExIv1 = duelExIv1;
    this.duelExIv2 = duelExIv2;
    this.duelExName1 = duelExName1;
    this.duelExName2 = duelExName2;
    this.duelExNum1 = duelExNum1;
    this.duelExNum2 = duelExNum2;
    this.duelExPb1 = duelExPb1;
    this.duelExPb2 = duelExPb2;
    this.duelExRoot = duelExRoot;
    this.duelExTime = duelExTime;
    this.duelExTotal1 = duelExTotal1;
    this.duelExTotal2 = duelExTotal2;
    this.duelLineHead1 = duelLineHead1;
    this.duelLineHead2 = duelLineHead2;
    this.duelLineName1 = duelLineName1;
    this.duelLineName2 = duelLineName2;
    this.duelLineNum1 = duelLineNum1;
    this.duelLineNum2 = duelLineNum2;
    this.duelLineRoot = duelLineRoot;
    this.duelLineTime = duelLineTime;
    this.duelLineTotal = duelLineTotal;
  }

  /**
   * Returns the same FrameLayout passed in at construction, with the narrower return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from and the view is attached nowhere; the caller adds it to a container itself.
   */
  @NonNull
  public static ItemGameDuelHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root; attachToParent true requires a non-null parent,
   * since the root is then added to it.
   */
  @NonNull
  public static ItemGameDuelHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return parent
    // instead of the new root, and bind needs the layout's own root view.
    View root = inflater.inflate(R.layout.item_game_duel_head, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the view remains attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view inflated from item_game_duel_head, checking all 29 children in
   * the order duel_cp, duel_ex, then duel_line.
   */
  @NonNull
  public static ItemGameDuelHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // id is assigned before each lookup, so on break it still names the view that was not found.
    // Example: if duel_ex_pb1 is absent, the fourteen earlier lookups succeed, id stays
    // R.id.duel_ex_pb1, and none of the later views are checked.
    missingId: {
      id = R.id.duel_cp_head1;
      // The declared variable type fixes the generic return type of findChildViewById. A view of
      // another class under this id therefore fails here with a ClassCastException rather than a
      // missing-view error.
      CircleImageView duelCpHead1 = ViewBindings.findChildViewById(rootView, id);
      if (duelCpHead1 == null) {
        break missingId;
      }

      id = R.id.duel_cp_head2;
      CircleImageView duelCpHead2 = ViewBindings.findChildViewById(rootView, id);
      if (duelCpHead2 == null) {
        break missingId;
      }

      id = R.id.duel_cp_root;
      // Group containers are looked up like any other child; their position in this sequence only
      // affects which missing id is reported first.
      ConstraintLayout duelCpRoot = ViewBindings.findChildViewById(rootView, id);
      if (duelCpRoot == null) {
        break missingId;
      }

      id = R.id.duel_cp_time;
      RefreshView duelCpTime = ViewBindings.findChildViewById(rootView, id);
      if (duelCpTime == null) {
        break missingId;
      }

      id = R.id.duel_cp_time_tip;
      RefreshView duelCpTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (duelCpTimeTip == null) {
        break missingId;
      }

      id = R.id.duel_cp_vs1;
      RefreshView duelCpVs1 = ViewBindings.findChildViewById(rootView, id);
      if (duelCpVs1 == null) {
        break missingId;
      }

      id = R.id.duel_ex_head1;
      CircleImageView duelExHead1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExHead1 == null) {
        break missingId;
      }

      id = R.id.duel_ex_head2;
      CircleImageView duelExHead2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExHead2 == null) {
        break missingId;
      }

      id = R.id.duel_ex_iv1;
      AppCompatImageView duelExIv1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExIv1 == null) {
        break missingId;
      }

      id = R.id.duel_ex_iv2;
      AppCompatImageView duelExIv2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExIv2 == null) {
        break missingId;
      }

      id = R.id.duel_ex_name1;
      RefreshView duelExName1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExName1 == null) {
        break missingId;
      }

      id = R.id.duel_ex_name2;
      RefreshView duelExName2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExName2 == null) {
        break missingId;
      }

      id = R.id.duel_ex_num1;
      RefreshView duelExNum1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExNum1 == null) {
        break missingId;
      }

      id = R.id.duel_ex_num2;
      RefreshView duelExNum2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExNum2 == null) {
        break missingId;
      }

      id = R.id.duel_ex_pb1;
      ProgressBar duelExPb1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExPb1 == null) {
        break missingId;
      }

      id = R.id.duel_ex_pb2;
      ProgressBar duelExPb2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExPb2 == null) {
        break missingId;
      }

      id = R.id.duel_ex_root;
      ConstraintLayout duelExRoot = ViewBindings.findChildViewById(rootView, id);
      if (duelExRoot == null) {
        break missingId;
      }

      id = R.id.duel_ex_time;
      RefreshView duelExTime = ViewBindings.findChildViewById(rootView, id);
      if (duelExTime == null) {
        break missingId;
      }

      id = R.id.duel_ex_total1;
      RefreshView duelExTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExTotal1 == null) {
        break missingId;
      }

      id = R.id.duel_ex_total2;
      RefreshView duelExTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExTotal2 == null) {
        break missingId;
      }

      id = R.id.duel_line_head1;
      CircleImageView duelLineHead1 = ViewBindings.findChildViewById(rootView, id);
      if (duelLineHead1 == null) {
        break missingId;
      }

      id = R.id.duel_line_head2;
      CircleImageView duelLineHead2 = ViewBindings.findChildViewById(rootView, id);
      if (duelLineHead2 == null) {
        break missingId;
      }

      id = R.id.duel_line_name1;
      RefreshView duelLineName1 = ViewBindings.findChildViewById(rootView, id);
      if (duelLineName1 == null) {
        break missingId;
      }

      id = R.id.duel_line_name2;
      RefreshView duelLineName2 = ViewBindings.findChildViewById(rootView, id);
      if (duelLineName2 == null) {
        break missingId;
      }

      id = R.id.duel_line_num1;
      RefreshView duelLineNum1 = ViewBindings.findChildViewById(rootView, id);
      if (duelLineNum1 == null) {
        break missingId;
      }

      id = R.id.duel_line_num2;
      RefreshView duelLineNum2 = ViewBindings.findChildViewById(rootView, id);
      if (duelLineNum2 == null) {
        break missingId;
      }

      id = R.id.duel_line_root;
      ConstraintLayout duelLineRoot = ViewBindings.findChildViewById(rootView, id);
      if (duelLineRoot == null) {
        break missingId;
      }

      id = R.id.duel_line_time;
      RefreshView duelLineTime = ViewBindings.findChildViewById(rootView, id);
      if (duelLineTime == null) {
        break missingId;
      }

      id = R.id.duel_line_total;
      RefreshView duelLineTotal = ViewBindings.findChildViewById(rootView, id);
      if (duelLineTotal == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout, and that check comes after every child check.
      return new ItemGameDuelHeadBinding((FrameLayout) rootView, duelCpHead1, duelCpHead2,
          duelCpRoot, duelCpTime, duelCpTimeTip, duelCpVs1, duelExHead1, duelExHead2, duelExIv1,
          duelExIv2, duelExName1, duelExName2, duelExNum1, duelExNum2, duelExPb1, duelExPb2,
          duelExRoot, duelExTime, duelExTotal1, duelExTotal2, duelLineHead1, duelLineHead2,
          duelLineName1, duelLineName2, duelLineNum1, duelLineNum2, duelLineRoot,
          duelLineTime, duelLineTotal);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the child
    // by its resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends here as a NullPointerException, and only the first missing id appears
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
