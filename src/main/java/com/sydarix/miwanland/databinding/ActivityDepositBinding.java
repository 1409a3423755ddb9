/*
 * Holds typed references to the views of the deposit screen layout, so callers reach each view
 * through a field instead of looking it up by ID. There are two ways to build one: inflate builds
 * R.layout.activity_deposit and hands the root to bind, or bind is called directly on an already
 * inflated view. bind resolves every required child by ID and throws with the resource name of the
 * first one absent; otherwise it passes all of them to the constructor. All fields are final, so
 * one instance describes a single fixed view tree.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.tablayout.SlidingTabViewTipLayout;

/**
 * Every field is final and marked non-null, and the instance only points at views that belong to
 * the tree it was bound from.
 */
public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView depositBack;

  @NonNull
  public final AppCompatImageView depositBg;

  @NonNull
  public final RefreshView depositCardClaim;

  @NonNull
  public final LinearLayout depositCardRoot;

  @NonNull
  public final LinearLayout depositCoinRoot;

  @NonNull
  public final AppCompatImageView depositCoinStarIv;

  @NonNull
  public final RefreshView depositCoinStarTv;

  @NonNull
  public final RefreshView depositCoinTv;

  @NonNull
  public final RecyclerView depositRv;

  @NonNull
  public final SlidingTabViewTipLayout depositTab;

  @NonNull
  public final RefreshView depositTip;

  @NonNull
  public final AppCompatImageView depositTitle;

  @NonNull
  public final MyViewPager depositViewPager;

  @NonNull
  public final View depositZw;

  @NonNull
  public final FrameLayout floatingContent;

  /**
   * rootCopy is the same object as rootView, because bind passes the one cast root for both, so
   * changes made through either reference affect the same layout.
   */
  @NonNull
  public final FixRefreshLayout rootCopy;

  /**
   * Only stores references and performs no lookup or checking, so a caller other than bind must
   * supply matching views itself.
   */
  public ActivityDepositBinding(@NonNull FixRefreshLayout rootView,
      @NonNull AppCompatImageView depositBack, @NonNull AppCompatImageView depositBg,
      @NonNull RefreshView depositCardClaim, @NonNull LinearLayout depositCardRoot,
      @NonNull LinearLayout depositCoinRoot, @NonNull AppCompatImageView depositCoinStarIv,
      @NonNull RefreshView depositCoinStarTv, @NonNull RefreshView depositCoinTv,
      @NonNull RecyclerView depositRv, @NonNull SlidingTabViewTipLayout depositTab,
      @NonNull RefreshView depositTip, @NonNull AppCompatImageView depositTitle,
      @NonNull MyViewPager depositViewPager, @NonNull View depositZw,
      @NonNull FrameLayout floatingContent, @NonNull FixRefreshLayout rootCopy) {
    this.rootView = rootView;
    this.depositBack = depositBack;
    this.depositBg = depositBg;
    this.depositCardClaim = depositCardClaim;
    this.depositCardRoot = depositCardRoot;
    this.depositCoinRoot = depositCoinRoot;
    this.depositCoinStarIv = depositCoinStarIv;
    this.depositCoinStarTv = depositCoinStarTv;
    this.depositCoinTv = depositCoinTv;
    this.depositRv = depositRv;
    this.depositTab = depositTab;
    this.depositTip = depositTip;
    this.depositTitle = depositTitle;
    this.depositViewPager = depositViewPager;
    this.depositZw = depositZw;
    this.floatingContent = floatingContent;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    // Returns the top FixRefreshLayout, the view to place in a window or parent so the whole
    // layout is shown.
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated detached, so no parent layout parameters are
    // applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. A non-null
    // parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value, the ID whose lookup failed, is still
    // readable after a break.
    int id;
    // Each step sets id before its lookup and breaks out of the block on null. Because the checks
    // run in this order, only the first absent view is reported: if both deposit_bg and
    // deposit_tip are missing, the error names deposit_bg.
    missingId: {
      id = R.id.deposit_back;
      AppCompatImageView depositBack = ViewBindings.findChildViewById(rootView, id);
      if (depositBack == null) {
        break missingId;
      }

      id = R.id.deposit_bg;
      AppCompatImageView depositBg = ViewBindings.findChildViewById(rootView, id);
      if (depositBg == null) {
        break missingId;
      }

      id = R.id.deposit_card_claim;
      RefreshView depositCardClaim = ViewBindings.findChildViewById(rootView, id);
      if (depositCardClaim == null) {
        break missingId;
      }

      id = R.id.deposit_card_root;
      LinearLayout depositCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (depositCardRoot == null) {
        break missingId;
      }

      id = R.id.deposit_coin_root;
      LinearLayout depositCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (depositCoinRoot == null) {
        break missingId;
      }

      id = R.id.deposit_coin_star_iv;
      AppCompatImageView depositCoinStarIv = ViewBindings.findChildViewById(rootView, id);
      if (depositCoinStarIv == null) {
        break missingId;
      }

      id = R.id.deposit_coin_star_tv;
      RefreshView depositCoinStarTv = ViewBindings.findChildViewById(rootView, id);
      if (depositCoinStarTv == null) {
        break missingId;
      }

      id = R.id.deposit_coin_tv;
      RefreshView depositCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (depositCoinTv == null) {
        break missingId;
      }

      id = R.id.deposit_rv;
      RecyclerView depositRv = ViewBindings.findChildViewById(rootView, id);
      if (depositRv == null) {
        break missingId;
      }

      id = R.id.deposit_tab;
      SlidingTabViewTipLayout depositTab = ViewBindings.findChildViewById(rootView, id);
      if (depositTab == null) {
        break missingId;
      }

      id = R.id.deposit_tip;
      RefreshView depositTip = ViewBindings.findChildViewById(rootView, id);
      if (depositTip == null) {
        break missingId;
      }

      id = R.id.deposit_title;
      AppCompatImageView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.deposit_view_pager;
      MyViewPager depositViewPager = ViewBindings.findChildViewById(rootView, id);
      if (depositViewPager == null) {
        break missingId;
      }

      id = R.id.deposit_zw;
      // Typed as a plain View, so a view of any class carrying this ID satisfies the lookup.
      View depositZw = ViewBindings.findChildViewById(rootView, id);
      if (depositZw == null) {
        break missingId;
      }

      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the root is not a FixRefreshLayout, this line
      // throws ClassCastException instead of the missing-view error.
      FixRefreshLayout rootCopy = (FixRefreshLayout) rootView;

      return new ActivityDepositBinding((FixRefreshLayout) rootView, depositBack, depositBg,
          depositCardClaim, depositCardRoot, depositCoinRoot, depositCoinStarIv, depositCoinStarTv,
          depositCoinTv, depositRv, depositTab, depositTip, depositTitle, depositViewPager,
          depositZw, floatingContent, rootCopy);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
