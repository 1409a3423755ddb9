/*
 * Wraps the inflated dialog_duel_window layout so callers get typed references to its 26 required
 * child views without repeated lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind on a view tree they already hold. bind resolves each child by ID
 * in a fixed order, and the first ID not found makes it throw instead of returning a partly filled
 * binding. The views form a collapsed set and an expanded set, both held at once under one
 * FrameLayout root, and nothing here switches between them.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.TelbeNexView;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the views
 * of the tree it was built from; binding a different tree needs a new instance.
 */
public final class DialogDuelWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot and the view to attach or show; every other field is a descendant of it,
   * because bind only searches below rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView duelCollapsedAw;

  @NonNull
  public final CircleImageView duelCollapsedHead1;

  @NonNull
  public final CircleImageView duelCollapsedHead2;

  @NonNull
  public final ConstraintLayout duelCollapsedRoot;

  @NonNull
  public final RefreshView duelCollapsedState;

  @NonNull
  public final RefreshView duelCollapsedTime;

  @NonNull
  public final RefreshView duelCollapsedVs;

  @NonNull
  public final AppCompatImageView duelExpandedAw;

  @NonNull
  public final RefreshView duelExpandedBtn1;

  @NonNull
  public final RefreshView duelExpandedBtn2;

  @NonNull
  public final AppCompatImageView duelExpandedDel;

  @NonNull
  public final RefreshView duelExpandedGame1;

  @NonNull
  public final CircleImageView duelExpandedHead1;

  @NonNull
  public final CircleImageView duelExpandedHead2;

  @NonNull
  public final AppCompatImageView duelExpandedHead2Seat;

  @NonNull
  public final AppCompatImageView duelExpandedLevel1;

  @NonNull
  public final AppCompatImageView duelExpandedLevel2;

  @NonNull
  public final RefreshView duelExpandedName1;

  @NonNull
  public final RefreshView duelExpandedName2;

  @NonNull
  public final ConstraintLayout duelExpandedRoot;

  @NonNull
  public final TelbeNexView duelExpandedStar;

  @NonNull
  public final AppCompatImageView duelExpandedStarIv;

  @NonNull
  public final RefreshView duelExpandedState;

  @NonNull
  public final RefreshView duelExpandedTeam;

  @NonNull
  public final RefreshView duelExpandedTeamTime;

  /**
   * Typed only as View because bind asks for no narrower type for duel_expanded_view, so callers
   * must cast to use anything beyond View methods.
   */
  @NonNull
  public final View duelExpandedView;

  public DialogDuelWindowBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView duelCollapsedAw, @NonNull CircleImageView duelCollapsedHead1,
      @NonNull CircleImageView duelCollapsedHead2, @NonNull ConstraintLayout duelCollapsedRoot,
      @NonNull RefreshView duelCollapsedState, @NonNull RefreshView duelCollapsedTime,
      @NonNull RefreshView duelCollapsedVs, @NonNull AppCompatImageView duelExpandedAw,
      @NonNull RefreshView duelExpandedBtn1, @NonNull RefreshView duelExpandedBtn2,
      @NonNull AppCompatImageView duelExpandedDel, @NonNull RefreshView duelExpandedGame1,
      @NonNull CircleImageView duelExpandedHead1, @NonNull CircleImageView duelExpandedHead2,
      @NonNull AppCompatImageView duelExpandedHead2Seat,
      @NonNull AppCompatImageView duelExpandedLevel1,
      @NonNull AppCompatImageView duelExpandedLevel2, @NonNull RefreshView duelExpandedName1,
      @NonNull RefreshView duelExpandedName2, @NonNull ConstraintLayout duelExpandedRoot,
      @NonNull TelbeNexView duelExpandedStar, @NonNull AppCompatImageView duelExpandedStarIv,
      @NonNull RefreshView duelExpandedState, @NonNull RefreshView duelExpandedTeam,
      @NonNull RefreshView duelExpandedTeamTime, @NonNull View duelExpandedView) {
    this.root = root;
    this.duelCollapsedAw = duelCollapsedAw;
    this.duelCollapsedHead1 = duelCollapsedHead1;
    this.duelCollapsedHead2 = duelCollapsedHead2;
    this.duelCollapsedRoot = duelCollapsedRoot;
    this.duelCollapsedState = duelCollapsedState;
    this.duelCollapsedTime = duelCollapsedTime;
    this.duelCollapsedVs = duelCollapsedVs;
    this.duelExpandedAw = duelExpandedAw;
    this.duelExpandedBtn1 = duelExpandedBtn1;
    this.duelExpandedBtn2 = duelExpandedBtn2;
    this.duelExpandedDel = duelExpandedDel;
    this.duelExpandedGame1 = duelExpandedGame1;
    this.duelExpandedHead1 = duelExpandedHead1;
    this.duelExpandedHead2 = duelExpandedHead2;
    this.duelExpandedHead2Seat = duelExpandedHead2Seat;
    this.duelExpandedLevel1 = duelExpandedLevel1;
    this.duelExpandedLevel2 = duelExpandedLevel2;
    this.duelExpandedName1 = duelExpandedName1;
    this.duelExpandedName2 = duelExpandedName2;
    this.duelExpandedRoot = duelExpandedRoot;
    this.duelExpandedStar = duelExpandedStar;
    this.duelExpandedStarIv = duelExpandedStarIv;
    this.duelExpandedState = duelExpandedState;
    this.duelExpandedTeam = duelExpandedTeam;
    this.duelExpandedTeamTime = duelExpandedTeamTime;
    this.duelExpandedView = duelExpandedView;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout return type, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With no parent the inflater has nothing to build the root's layout params against, and the
   * result is detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogDuelWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly for addView.
   */
  @NonNull
  public static DialogDuelWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root rather than parent, which is what bind needs to
    // search.
    View root = inflater.inflate(R.layout.dialog_duel_window, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root whichever flag is
    // passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 26 children of rootView by ID in the listed order and builds the binding only if
   * every one is found; rootView itself is never matched by these lookups.
   */
  @NonNull
  public static DialogDuelWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it names exactly the
    // lookup that failed, not an earlier one.
    missingId: {
      id = R.id.duel_collapsed_aw;
      // findChildViewById searches only the children of rootView and their subtrees; if rootView
      // is not a ViewGroup it finds nothing, so this first lookup fails and duel_collapsed_aw is
      // the ID reported.
      AppCompatImageView duelCollapsedAw = ViewBindings.findChildViewById(rootView, id);
      if (duelCollapsedAw == null) {
        break missingId;
      }

      id = R.id.duel_collapsed_head1;
      CircleImageView duelCollapsedHead1 = ViewBindings.findChildViewById(rootView, id);
      if (duelCollapsedHead1 == null) {
        break missingId;
      }

      // Example: if the layout lacked duel_collapsed_head2, the two lookups above succeed, id is
      // set here, the lookup returns null, the break fires, and none of the later lookups run.
      id = R.id.duel_collapsed_head2;
      CircleImageView duelCollapsedHead2 = ViewBindings.findChildViewById(rootView, id);
      if (duelCollapsedHead2 == null) {
        break missingId;
      }

      id = R.id.duel_collapsed_root;
      ConstraintLayout duelCollapsedRoot = ViewBindings.findChildViewById(rootView, id);
      if (duelCollapsedRoot == null) {
        break missingId;
      }

      id = R.id.duel_collapsed_state;
      RefreshView duelCollapsedState = ViewBindings.findChildViewById(rootView, id);
      if (duelCollapsedState == null) {
        break missingId;
      }

      id = R.id.duel_collapsed_time;
      RefreshView duelCollapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (duelCollapsedTime == null) {
        break missingId;
      }

      id = R.id.duel_collapsed_vs;
      RefreshView duelCollapsedVs = ViewBindings.findChildViewById(rootView, id);
      if (duelCollapsedVs == null) {
        break missingId;
      }

      id = R.id.duel_expanded_aw;
      AppCompatImageView duelExpandedAw = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedAw == null) {
        break missingId;
      }

      id = R.id.duel_expanded_btn1;
      RefreshView duelExpandedBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedBtn1 == null) {
        break missingId;
      }

      id = R.id.duel_expanded_btn2;
      RefreshView duelExpandedBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedBtn2 == null) {
        break missingId;
      }

      id = R.id.duel_expanded_del;
      AppCompatImageView duelExpandedDel = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedDel == null) {
        break missingId;
      }

      id = R.id.duel_expanded_game1;
      RefreshView duelExpandedGame1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedGame1 == null) {
        break missingId;
      }

      id = R.id.duel_expanded_head1;
      CircleImageView duelExpandedHead1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedHead1 == null) {
        break missingId;
      }

      id = R.id.duel_expanded_head2;
      CircleImageView duelExpandedHead2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedHead2 == null) {
        break missingId;
      }

      id = R.id.duel_expanded_head2_seat;
      AppCompatImageView duelExpandedHead2Seat = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedHead2Seat == null) {
        break missingId;
      }

      id = R.id.duel_expanded_level1;
      AppCompatImageView duelExpandedLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedLevel1 == null) {
        break missingId;
      }

      id = R.id.duel_expanded_level2;
      AppCompatImageView duelExpandedLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedLevel2 == null) {
        break missingId;
      }

      id = R.id.duel_expanded_name1;
      RefreshView duelExpandedName1 = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedName1 == null) {
        break missingId;
      }

      id = R.id.duel_expanded_name2;
      RefreshView duelExpandedName2 = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedName2 == null) {
        break missingId;
      }

      // The expanded container is checked after several of the expanded views, so a missing
      // container is reported only if every earlier lookup succeeded; order decides which single
      // ID appears in the error.
      id = R.id.duel_expanded_root;
      ConstraintLayout duelExpandedRoot = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedRoot == null) {
        break missingId;
      }

      id = R.id.duel_expanded_star;
      TelbeNexView duelExpandedStar = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedStar == null) {
        break missingId;
      }

      id = R.id.duel_expanded_star_iv;
      AppCompatImageView duelExpandedStarIv = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedStarIv == null) {
        break missingId;
      }

      id = R.id.duel_expanded_state;
      RefreshView duelExpandedState = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedState == null) {
        break missingId;
      }

      id = R.id.duel_expanded_team;
      RefreshView duelExpandedTeam = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedTeam == null) {
        break missingId;
      }

      id = R.id.duel_expanded_team_time;
      RefreshView duelExpandedTeamTime = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedTeamTime == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 26 IDs resolved.
      id = R.id.duel_expanded_view;
      View duelExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (duelExpandedView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogDuelWindowBinding((FrameLayout) rootView, duelCollapsedAw,
          duelCollapsedHead1, duelCollapsedHead2, duelCollapsedRoot, duelCollapsedState,
          duelCollapsedTime, duelCollapsedVs, duelExpandedAw, duelExpandedBtn1, duelExpandedBtn2,
          duelExpandedDel, duelExpandedGame1, duelExpandedHead1, duelExpandedHead2,
          duelExpandedHead2Seat, duelExpandedLevel1, duelExpandedLevel2, duelExpandedName1,
          duelExpandedName2, duelExpandedRoot, duelExpandedStar, duelExpandedStarIv,
          duelExpandedState, duelExpandedTeam, duelExpandedTeamTime, duelExpandedView);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry; this
    // line is reached only through a break, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
