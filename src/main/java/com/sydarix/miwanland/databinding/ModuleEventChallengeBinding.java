/*
 * Provides typed handles for the module_event_challenge layout, rooted at a CoordinatorLayout. Its
 * views are an app bar, a RecyclerView, an image view, four LinearLayouts and five RefreshViews.
 * inflate builds the tree and hands its root to bind. bind resolves all twelve ids in declared
 * order and constructs the holder only when every one is present. A missing id aborts with a
 * NullPointerException naming that resource, so a layout lacking even one of them, such as
 * challenge_me_rank_root, cannot be bound.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.appbar.AppBarStateLayout;

/**
 *  赛事 - 挑战
 */
public final class ModuleEventChallengeBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the value of getRoot; every other field is a descendant
   * found by id under it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarStateLayout challengeAppBar;

  @NonNull
  public final RefreshView challengeCardNum;

  @NonNull
  public final LinearLayout challengeCardRoot;

  @NonNull
  public final RefreshView challengeMeRank;

  @NonNull
  public final LinearLayout challengeMeRankRoot;

  /**
   * Holds the list view only; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView challengeRv;

  @NonNull
  public final RefreshView challengeSucNum;

  @NonNull
  public final LinearLayout challengeSucNumRoot;

  @NonNull
  public final AppCompatImageView challengeTitle;

  @NonNull
  public final RefreshView challengeTotalCoin;

  @NonNull
  public final LinearLayout challengeTotalCoinRoot;

  @NonNull
  public final RefreshView challengeViewRank;

  public ModuleEventChallengeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarStateLayout challengeAppBar, @NonNull RefreshView challengeCardNum,
      @NonNull LinearLayout challengeCardRoot, @NonNull RefreshView challengeMeRank,
      @NonNull LinearLayout challengeMeRankRoot, @NonNull RecyclerView challengeRv,
      @NonNull RefreshView challengeSucNum, @NonNull LinearLayout challengeSucNumRoot,
      @NonNull AppCompatImageView challengeTitle, @NonNull RefreshView challengeTotalCoin,
      @NonNull LinearLayout challengeTotalCoinRoot, @NonNull RefreshView challengeViewRank) {
    this.rootView = rootView;
    this.challengeAppBar = challengeAppBar;
    this.challengeCardNum = challengeCardNum;
    this.challengeCardRoot = challengeCardRoot;
    this.challengeMeRank = challengeMeRank;
    this.challengeMeRankRoot = challengeMeRankRoot;
    this.challengeRv = challengeRv;
    this.challengeSucNum = challengeSucNum;
    this.challengeSucNumRoot = challengeSucNumRoot;
    this.challengeTitle = challengeTitle;
    this.challengeTotalCoin = challengeTotalCoin;
    this.challengeTotalCoinRoot = challengeTotalCoinRoot;
    this.challengeViewRank = challengeViewRank;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static ModuleEventChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must supply parent, since addView is called on it
   * directly. Inflation itself never attaches, so the layout's own top view is what gets handed to
   * bind.
   */
  @NonNull
  public static ModuleEventChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_event_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEventChallengeBinding bind(@NonNull View rootView) {
    // Updated before each of the twelve lookups so the error path after the block can report
    // exactly which id was absent. For example, if the first eleven are found and
    // challenge_view_rank is not, this holds that id when the break runs.
    int id;
    missingId: {
      id = R.id.challenge_appBar;
      AppBarStateLayout challengeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (challengeAppBar == null) {
        break missingId;
      }

      id = R.id.challenge_card_num;
      RefreshView challengeCardNum = ViewBindings.findChildViewById(rootView, id);
      if (challengeCardNum == null) {
        break missingId;
      }

      id = R.id.challenge_card_root;
      LinearLayout challengeCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (challengeCardRoot == null) {
        break missingId;
      }

      id = R.id.challenge_me_rank;
      RefreshView challengeMeRank = ViewBindings.findChildViewById(rootView, id);
      if (challengeMeRank == null) {
        break missingId;
      }

      id = R.id.challenge_me_rank_root;
      LinearLayout challengeMeRankRoot = ViewBindings.findChildViewById(rootView, id);
      if (challengeMeRankRoot == null) {
        break missingId;
      }

      id = R.id.challenge_rv;
      RecyclerView challengeRv = ViewBindings.findChildViewById(rootView, id);
      if (challengeRv == null) {
        break missingId;
      }

      id = R.id.challenge_suc_num;
      RefreshView challengeSucNum = ViewBindings.findChildViewById(rootView, id);
      if (challengeSucNum == null) {
        break missingId;
      }

      id = R.id.challenge_suc_num_root;
      LinearLayout challengeSucNumRoot = ViewBindings.findChildViewById(rootView, id);
      if (challengeSucNumRoot == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      AppCompatImageView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.challenge_total_coin;
      RefreshView challengeTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (challengeTotalCoin == null) {
        break missingId;
      }

      id = R.id.challenge_total_coin_root;
      LinearLayout challengeTotalCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (challengeTotalCoinRoot == null) {
        break missingId;
      }

      id = R.id.challenge_view_rank;
      RefreshView challengeViewRank = ViewBindings.findChildViewById(rootView, id);
      if (challengeViewRank == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. A root that is not a CoordinatorLayout still throws
      // here, but with a ClassCastException rather than the missing-view error.
      return new ModuleEventChallengeBinding((CoordinatorLayout) rootView, challengeAppBar,
          challengeCardNum, challengeCardRoot, challengeMeRank, challengeMeRankRoot, challengeRv,
          challengeSucNum, challengeSucNumRoot, challengeTitle, challengeTotalCoin,
          challengeTotalCoinRoot, challengeViewRank);
    }
    // getResourceName turns the stored numeric id into its readable name for the message, so the
    // exception reports which required view the bound layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
