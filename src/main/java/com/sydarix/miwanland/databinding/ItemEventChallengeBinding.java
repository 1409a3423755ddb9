/*
 * Wraps the inflated item_event_challenge layout, a ConstraintLayout root with twenty-eight
 * required children, in typed final fields, so callers avoid repeated lookups and casts. Control
 * runs from inflate through bind to the constructor: inflate builds the tree, and bind resolves
 * every child id in alphabetical id order, stopping at the first absent one. The constructor then
 * stores the results. The children are AppCompatImageView, LinearLayout and RefreshView instances
 * plus one AutoViewSwitcher and one plain View, many sharing name prefixes such as card, coin,
 * score, time and oneCoin through threeCoin.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.switcher.AutoViewSwitcher;

public final class ItemEventChallengeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the two FixRefreshLayout bindings in this package, this class has
   * no alias field that duplicates it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoViewSwitcher awsSwitcher;

  @NonNull
  public final LinearLayout awsSwitcherRoot;

  @NonNull
  public final AppCompatImageView cardIv;

  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final RefreshView cardTv;

  @NonNull
  public final AppCompatImageView coinIv;

  @NonNull
  public final LinearLayout coinRoot;

  @NonNull
  public final RefreshView coinTv;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView oneCoinIv;

  @NonNull
  public final LinearLayout oneCoinRoot;

  @NonNull
  public final RefreshView oneCoinTv;

  @NonNull
  public final LinearLayout rootCoin;

  @NonNull
  public final AppCompatImageView scoreIv;

  @NonNull
  public final LinearLayout scoreRoot;

  @NonNull
  public final RefreshView scoreTv;

  @NonNull
  public final AppCompatImageView threeCoinIv;

  @NonNull
  public final LinearLayout threeCoinRoot;

  @NonNull
  public final RefreshView threeCoinTv;

  @NonNull
  public final LinearLayout timeRoot;

  @NonNull
  public final RefreshView timeTv;

  @NonNull
  public final RefreshView tvChallengeNow;

  @NonNull
  public final RefreshView tvGameName;

  @NonNull
  public final RefreshView tvSelectGearTip;

  @NonNull
  public final AppCompatImageView twoCoinIv;

  @NonNull
  public final LinearLayout twoCoinRoot;

  @NonNull
  public final RefreshView twoCoinTv;

  @NonNull
  public final View viewZw;

  /**
   * Assigns all twenty-nine references without checks. Several parameters share a type, such as
   * the AppCompatImageView ones or the RefreshView ones, so an argument list with two of them
   * swapped would still compile and bind the wrong view. Edits here must keep the order used in
   * bind.
   */
  public ItemEventChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoViewSwitcher awsSwitcher, @NonNull LinearLayout awsSwitcherRoot,
      @NonNull AppCompatImageView cardIv, @NonNull LinearLayout cardRoot,
      @NonNull RefreshView cardTv, @NonNull AppCompatImageView coinIv,
      @NonNull LinearLayout coinRoot, @NonNull RefreshView coinTv,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView oneCoinIv,
      @NonNull LinearLayout oneCoinRoot, @NonNull RefreshView oneCoinTv,
      @NonNull LinearLayout rootCoin, @NonNull AppCompatImageView scoreIv,
      @NonNull LinearLayout scoreRoot, @NonNull RefreshView scoreTv,
      @NonNull AppCompatImageView threeCoinIv, @NonNull LinearLayout threeCoinRoot,
      @NonNull RefreshView threeCoinTv, @NonNull LinearLayout timeRoot, @NonNull RefreshView timeTv,
      @NonNull RefreshView tvChallengeNow, @NonNull RefreshView tvGameName,
      @NonNull RefreshView tvSelectGearTip, @NonNull AppCompatImageView twoCoinIv,
      @NonNull LinearLayout twoCoinRoot, @NonNull RefreshView twoCoinTv, @NonNull View viewZw) {
    this.rootView = rootView;
    this.awsSwitcher = awsSwitcher;
    this.awsSwitcherRoot = awsSwitcherRoot;
    this.cardIv = cardIv;
    this.cardRoot = cardRoot;
    this.cardTv = cardTv;
    this.coinIv = coinIv;
    this.coinRoot = coinRoot;
    this.coinTv = coinTv;
    this.ivImage = ivImage;
    this.oneCoinIv = oneCoinIv;
    this.oneCoinRoot = oneCoinRoot;
    this.oneCoinTv = oneCoinTv;
    this.rootCoin = rootCoin;
    this.scoreIv = scoreIv;
    this.scoreRoot = scoreRoot;
    this.scoreTv = scoreTv;
    this.threeCoinIv = threeCoinIv;
    this.threeCoinRoot = threeCoinRoot;
    this.threeCoinTv = threeCoinTv;
    this.timeRoot = timeRoot;
    this.timeTv = timeTv;
    this.tvChallengeNow = tvChallengeNow;
    this.tvGameName = tvGameName;
    this.tvSelectGearTip = tvSelectGearTip;
    this.twoCoinIv = twoCoinIv;
    this.twoCoinRoot = twoCoinRoot;
    this.twoCoinTv = twoCoinTv;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as its argument and passed in after the
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemEventChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and the layout parameters on its root
    // element are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters. Attaching is
    // left to the branch below, so that bind always receives the inflated root itself rather than
    // the parent, which inflate would return if attachment happened here.
    View root = inflater.inflate(R.layout.item_event_challenge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it directly; when attachToParent is
      // false the parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventChallengeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The checks run from aws_switcher to view_zw in alphabetical id order, and that order alone
      // decides which id is reported when several children are missing.
      id = R.id.aws_switcher;
      AutoViewSwitcher awsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (awsSwitcher == null) {
        break missingId;
      }

      id = R.id.aws_switcher_root;
      LinearLayout awsSwitcherRoot = ViewBindings.findChildViewById(rootView, id);
      if (awsSwitcherRoot == null) {
        break missingId;
      }

      id = R.id.card_iv;
      AppCompatImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.card_root;
      LinearLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.card_tv;
      RefreshView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.coin_iv;
      AppCompatImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = R.id.coin_root;
      LinearLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      RefreshView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.one_coin_iv;
      AppCompatImageView oneCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinIv == null) {
        break missingId;
      }

      id = R.id.one_coin_root;
      LinearLayout oneCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinRoot == null) {
        break missingId;
      }

      id = R.id.one_coin_tv;
      RefreshView oneCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinTv == null) {
        break missingId;
      }

      id = R.id.root_coin;
      LinearLayout rootCoin = ViewBindings.findChildViewById(rootView, id);
      if (rootCoin == null) {
        break missingId;
      }

      id = R.id.score_iv;
      AppCompatImageView scoreIv = ViewBindings.findChildViewById(rootView, id);
      if (scoreIv == null) {
        break missingId;
      }

      id = R.id.score_root;
      LinearLayout scoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreRoot == null) {
        break missingId;
      }

      id = R.id.score_tv;
      RefreshView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.three_coin_iv;
      AppCompatImageView threeCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (threeCoinIv == null) {
        break missingId;
      }

      id = R.id.three_coin_root;
      LinearLayout threeCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (threeCoinRoot == null) {
        break missingId;
      }

      id = R.id.three_coin_tv;
      RefreshView threeCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (threeCoinTv == null) {
        break missingId;
      }

      id = R.id.time_root;
      LinearLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      id = R.id.time_tv;
      RefreshView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_challenge_now;
      RefreshView tvChallengeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeNow == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      RefreshView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_select_gear_tip;
      RefreshView tvSelectGearTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGearTip == null) {
        break missingId;
      }

      id = R.id.two_coin_iv;
      AppCompatImageView twoCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinIv == null) {
        break missingId;
      }

      id = R.id.two_coin_root;
      LinearLayout twoCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinRoot == null) {
        break missingId;
      }

      id = R.id.two_coin_tv;
      RefreshView twoCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinTv == null) {
        break missingId;
      }

      // Passing this last check means all twenty-eight ids resolved, and that is the only path to
      // the return below.
      id = R.id.view_zw;
      View viewZw = ViewBindings.findChildViewById(rootView, id);
      if (viewZw == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all the lookups. A root of the wrong type that also
      // lacks a child therefore reports the missing id, while one with every child present throws
      // ClassCastException instead.
      return new ItemEventChallengeBinding((ConstraintLayout) rootView, awsSwitcher, awsSwitcherRoot,
          cardIv, cardRoot, cardTv, coinIv, coinRoot, coinTv, ivImage, oneCoinIv, oneCoinRoot,
          oneCoinTv, rootCoin, scoreIv, scoreRoot, scoreTv, threeCoinIv, threeCoinRoot, threeCoinTv,
          timeRoot, timeTv, tvChallengeNow, tvGameName, tvSelectGearTip, twoCoinIv, twoCoinRoot,
          twoCoinTv, viewZw);
    }
    // Reached only by a break, with id still holding the failed lookup. If coin_tv and
    // tv_game_name are both absent, coin_tv is the eighth check and tv_game_name the twenty-third,
    // so coin_tv is named. This local shares the name missingId with the block label without
    // clashing, because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException although no null is dereferenced, so callers
    // handling bind failures should expect that type as well as ClassCastException from the root
    // cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
