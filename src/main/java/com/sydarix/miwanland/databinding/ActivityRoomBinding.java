/*
 * Binds the activity_room layout to typed fields for its nineteen looked-up child views plus the
 * root. Either inflate overload inflates the layout and passes the root to bind; bind can also be
 * called on its own for a view already inflated elsewhere. bind checks the children one at a time
 * in a fixed order, stops at the first one that is absent, and otherwise builds the binding
 * through the constructor. The root has to be a FixRefreshLayout, which bind stores as both
 * rootView and refreshLayout. Fields are final and set once, so the binding reflects the tree only
 * as it was at bind time.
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
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.OvalTextView;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.tablayout.SlidingTabViewLayout;

public final class ActivityRoomBinding implements ViewBinding {
  /**
   * Value returned by getRoot. bind fills it by casting the view it receives, so a root that is
   * not a FixRefreshLayout ends bind with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final FrameLayout navDuel;

  @NonNull
  public final RefreshView navDuelTv;

  @NonNull
  public final FrameLayout navKf;

  @NonNull
  public final FrameLayout navRefresh;

  @NonNull
  public final FrameLayout navSeat;

  @NonNull
  public final AppCompatImageView roomBack;

  @NonNull
  public final AppCompatImageView roomBg;

  @NonNull
  public final AppCompatImageView roomCoinAdd;

  @NonNull
  public final ConstraintLayout roomCoinRoot;

  @NonNull
  public final AppCompatImageView roomCoinStarIv;

  @NonNull
  public final RefreshView roomCoinStarTv;

  @NonNull
  public final RefreshView roomCoinTv;

  @NonNull
  public final AppCompatImageView roomMsgIv;

  @NonNull
  public final OvalTextView roomMsgTv;

  @NonNull
  public final SlidingTabViewLayout roomTab;

  @NonNull
  public final View roomTabLine;

  @NonNull
  public final View roomTopZw;

  @NonNull
  public final MyViewPager roomViewPager;

  /**
   * In a binding made by bind, this is the same object as rootView, taken from the root cast
   * rather than looked up by id.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  /**
   * Accepts any views as given and checks none of them. A binding built here directly, rather than
   * through bind, has no guarantee that the views share one tree or that rootView and
   * refreshLayout are the same object.
   */
  public ActivityRoomBinding(@NonNull FixRefreshLayout rootView,
      @NonNull FrameLayout floatingContent, @NonNull FrameLayout navDuel,
      @NonNull RefreshView navDuelTv, @NonNull FrameLayout navKf, @NonNull FrameLayout navRefresh,
      @NonNull FrameLayout navSeat, @NonNull AppCompatImageView roomBack,
      @NonNull AppCompatImageView roomBg, @NonNull AppCompatImageView roomCoinAdd,
      @NonNull ConstraintLayout roomCoinRoot, @NonNull AppCompatImageView roomCoinStarIv,
      @NonNull RefreshView roomCoinStarTv, @NonNull RefreshView roomCoinTv,
      @NonNull AppCompatImageView roomMsgIv, @NonNull OvalTextView roomMsgTv,
      @NonNull SlidingTabViewLayout roomTab, @NonNull View roomTabLine, @NonNull View roomTopZw,
      @NonNull MyViewPager roomViewPager, @NonNull FixRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.floatingContent = floatingContent;
    this.navDuel = navDuel;
    this.navDuelTv = navDuelTv;
    this.navKf = navKf;
    this.navRefresh = navRefresh;
    this.navSeat = navSeat;
    this.roomBack = roomBack;
    this.roomBg = roomBg;
    this.roomCoinAdd = roomCoinAdd;
    this.roomCoinRoot = roomCoinRoot;
    this.roomCoinStarIv = roomCoinStarIv;
    this.roomCoinStarTv = roomCoinStarTv;
    this.roomCoinTv = roomCoinTv;
    this.roomMsgIv = roomMsgIv;
    this.roomMsgTv = roomMsgTv;
    this.roomTab = roomTab;
    this.roomTabLine = roomTabLine;
    this.roomTopZw = roomTopZw;
    this.roomViewPager = roomViewPager;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent only supplies layout params suited to it, and
    // attaching is left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in source order, and the first failure leaves the block, so later ids are never
    // looked up. For example, with nav_kf and room_tab both absent, the message names nav_kf.
    missingId: {
      id = R.id.floating_content;
      // The generic lookup result is cast to the declared type on assignment; a view with this id
      // but another class fails here with ClassCastException, not the missing-view exception.
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.nav_duel;
      FrameLayout navDuel = ViewBindings.findChildViewById(rootView, id);
      if (navDuel == null) {
        break missingId;
      }

      id = R.id.nav_duel_tv;
      RefreshView navDuelTv = ViewBindings.findChildViewById(rootView, id);
      if (navDuelTv == null) {
        break missingId;
      }

      id = R.id.nav_kf;
      FrameLayout navKf = ViewBindings.findChildViewById(rootView, id);
      if (navKf == null) {
        break missingId;
      }

      id = R.id.nav_refresh;
      FrameLayout navRefresh = ViewBindings.findChildViewById(rootView, id);
      if (navRefresh == null) {
        break missingId;
      }

      id = R.id.nav_seat;
      FrameLayout navSeat = ViewBindings.findChildViewById(rootView, id);
      if (navSeat == null) {
        break missingId;
      }

      id = R.id.room_back;
      AppCompatImageView roomBack = ViewBindings.findChildViewById(rootView, id);
      if (roomBack == null) {
        break missingId;
      }

      id = R.id.room_bg;
      AppCompatImageView roomBg = ViewBindings.findChildViewById(rootView, id);
      if (roomBg == null) {
        break missingId;
      }

      id = R.id.room_coin_add;
      AppCompatImageView roomCoinAdd = ViewBindings.findChildViewById(rootView, id);
      if (roomCoinAdd == null) {
        break missingId;
      }

      id = R.id.room_coin_root;
      // Same pattern as the other lookups, except that the expected type is the androidx
      // ConstraintLayout. A view with this id of another class is caught only by the cast on
      // assignment.
      ConstraintLayout roomCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (roomCoinRoot == null) {
        break missingId;
      }

      id = R.id.room_coin_star_iv;
      AppCompatImageView roomCoinStarIv = ViewBindings.findChildViewById(rootView, id);
      if (roomCoinStarIv == null) {
        break missingId;
      }

      id = R.id.room_coin_star_tv;
      RefreshView roomCoinStarTv = ViewBindings.findChildViewById(rootView, id);
      if (roomCoinStarTv == null) {
        break missingId;
      }

      id = R.id.room_coin_tv;
      RefreshView roomCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (roomCoinTv == null) {
        break missingId;
      }

      id = R.id.room_msg_iv;
      AppCompatImageView roomMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (roomMsgIv == null) {
        break missingId;
      }

      id = R.id.room_msg_tv;
      OvalTextView roomMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (roomMsgTv == null) {
        break missingId;
      }

      id = R.id.room_tab;
      SlidingTabViewLayout roomTab = ViewBindings.findChildViewById(rootView, id);
      if (roomTab == null) {
        break missingId;
      }

      id = R.id.room_tab_line;
      View roomTabLine = ViewBindings.findChildViewById(rootView, id);
      if (roomTabLine == null) {
        break missingId;
      }

      id = R.id.room_top_zw;
      View roomTopZw = ViewBindings.findChildViewById(rootView, id);
      if (roomTopZw == null) {
        break missingId;
      }

      // The id is matched exactly as written, so its mixed case must stay in step with the id in
      // the layout resource, even though the field name differs.
      id = R.id.room_viewPager;
      MyViewPager roomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (roomViewPager == null) {
        break missingId;
      }

      // Not looked up by id: the root itself fills this field, so refreshLayout can never be the
      // missing view.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      // Passes the cast root twice, so rootView and refreshLayout end up as the same object.
      return new ActivityRoomBinding((FixRefreshLayout) rootView, floatingContent, navDuel,
          navDuelTv, navKf, navRefresh, navSeat, roomBack, roomBg, roomCoinAdd, roomCoinRoot,
          roomCoinStarIv, roomCoinStarTv, roomCoinTv, roomMsgIv, roomMsgTv, roomTab, roomTabLine,
          roomTopZw, roomViewPager, refreshLayout);
    }
    // Turns the numeric id into its resource name, e.g. "com.sydarix.miwanland:id/room_tab", so the
    // message names the view. The exception type stays NullPointerException whichever view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through one of the breaks above; a bind that finds all nineteen children
    // returns before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
