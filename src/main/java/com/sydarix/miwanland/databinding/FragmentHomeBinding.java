/*
 * Ties the fragment_home layout to typed references, one final field per view it looks up, and
 * holds the layout's root FixRefreshLayout twice, as rootView and refreshLayout. Callers start at
 * either inflate overload, which inflates R.layout.fragment_home and hands the root to bind. bind
 * can also be called directly on a view tree already built from that layout. It searches under
 * rootView for each required id in a fixed order and builds the instance only when every lookup
 * succeeds; otherwise it throws with the name of the first absent id. Once built, the fields never
 * change, so a binding stays tied to the one view tree it was made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.HomeGxAnim;
import com.sydarix.miwanland.widget.IndicatorColorView;
import com.sydarix.miwanland.widget.MarqueeTextView;
import com.sydarix.miwanland.widget.OvalTextView;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;
import com.sydarix.miwanland.widget.switcher.AutoViewSwitcher;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root of the inflated tree. getRoot returns it, and bind passes this same object a second
   * time as refreshLayout.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final AutoViewSwitcher awsSwitcher;

  @NonNull
  public final LinearLayout awsSwitcherRoot;

  @NonNull
  public final IndicatorColorView bannerIndicator;

  @NonNull
  public final LinearLayout bannerRoot;

  @NonNull
  public final AppCompatImageView coinAdd;

  @NonNull
  public final ConstraintLayout coinRoot;

  @NonNull
  public final AppCompatImageView coinStarIv;

  @NonNull
  public final RefreshView coinStarTv;

  @NonNull
  public final RefreshView coinTv;

  @NonNull
  public final RefreshView duelCoin;

  @NonNull
  public final RefreshView duelFactory;

  @NonNull
  public final AppCompatImageView duelImage;

  @NonNull
  public final ConstraintLayout duelRoot;

  @NonNull
  public final RefreshView duelTip;

  @NonNull
  public final AppCompatImageView homeBg;

  @NonNull
  public final HomeGxAnim homeGxRoot;

  @NonNull
  public final AppCompatImageView homeHotIv;

  @NonNull
  public final RecyclerView homeHotUserRv;

  @NonNull
  public final AppCompatImageView homeMsgIv;

  @NonNull
  public final OvalTextView homeMsgTv;

  @NonNull
  public final RecyclerView homeRv;

  /**
   * Same reference as rootView: bind casts the root itself instead of looking up a child, so no
   * separate id is checked for this field.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final RefreshView homeStatement;

  @NonNull
  public final FrameLayout navDuel;

  @NonNull
  public final RefreshView navDuelTv;

  @NonNull
  public final FrameLayout navKf;

  @NonNull
  public final FrameLayout navLottery;

  @NonNull
  public final RefreshView navLotteryTv;

  @NonNull
  public final AppCompatImageView navUserIv;

  @NonNull
  public final MarqueeTextView noticeMarquess;

  @NonNull
  public final LinearLayout noticeRoot;

  /**
   * Declared as plain View, so any view carrying the top_zw id satisfies the lookup in bind,
   * whatever its class.
   */
  @NonNull
  public final View topZw;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final AppCompatImageView userVipIv;

  @NonNull
  public final LinearLayout userVipRoot;

  @NonNull
  public final RefreshView userVipTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each argument unchanged and checks none of them; going through bind is what ensures
   * every argument is non-null and came from the same tree.
   */
  public FragmentHomeBinding(@NonNull FixRefreshLayout rootView,
      @NonNull AutoViewSwitcher awsSwitcher, @NonNull LinearLayout awsSwitcherRoot,
      @NonNull IndicatorColorView bannerIndicator, @NonNull LinearLayout bannerRoot,
      @NonNull AppCompatImageView coinAdd, @NonNull ConstraintLayout coinRoot,
      @NonNull AppCompatImageView coinStarIv, @NonNull RefreshView coinStarTv,
      @NonNull RefreshView coinTv, @NonNull RefreshView duelCoin, @NonNull RefreshView duelFactory,
      @NonNull AppCompatImageView duelImage, @NonNull ConstraintLayout duelRoot,
      @NonNull RefreshView duelTip, @NonNull AppCompatImageView homeBg,
      @NonNull HomeGxAnim homeGxRoot, @NonNull AppCompatImageView homeHotIv,
      @NonNull RecyclerView homeHotUserRv, @NonNull AppCompatImageView homeMsgIv,
      @NonNull OvalTextView homeMsgTv, @NonNull RecyclerView homeRv,
      @NonNull FixRefreshLayout refreshLayout, @NonNull RefreshView homeStatement,
      @NonNull FrameLayout navDuel, @NonNull RefreshView navDuelTv, @NonNull FrameLayout navKf,
      @NonNull FrameLayout navLottery, @NonNull RefreshView navLotteryTv,
      @NonNull AppCompatImageView navUserIv, @NonNull MarqueeTextView noticeMarquess,
      @NonNull LinearLayout noticeRoot, @NonNull View topZw, @NonNull RoundedImageView userHead,
      @NonNull AppCompatImageView userVipIv, @NonNull LinearLayout userVipRoot,
      @NonNull RefreshView userVipTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.awsSwitcher = awsSwitcher;
    this.awsSwitcherRoot = awsSwitcherRoot;
    this.bannerIndicator = bannerIndicator;
    this.bannerRoot = bannerRoot;
    this.coinAdd = coinAdd;
    this.coinRoot = coinRoot;
    this.coinStarIv = coinStarIv;
    this.coinStarTv = coinStarTv;
    this.coinTv = coinTv;
    this.duelCoin = duelCoin;
    this.duelFactory = duelFactory;
    this.duelImage = duelImage;
    this.duelRoot = duelRoot;
    this.duelTip = duelTip;
    this.homeBg = homeBg;
    this.homeGxRoot = homeGxRoot;
    this.homeHotIv = homeHotIv;
    this.homeHotUserRv = homeHotUserRv;
    this.homeMsgIv = homeMsgIv;
    this.homeMsgTv = homeMsgTv;
    this.homeRv = homeRv;
    this.refreshLayout = refreshLayout;
    this.homeStatement = homeStatement;
    this.navDuel = navDuel;
    this.navDuelTv = navDuelTv;
    this.navKf = navKf;
    this.navLottery = navLottery;
    this.navLotteryTv = navLotteryTv;
    this.navUserIv = navUserIv;
    this.noticeMarquess = noticeMarquess;
    this.noticeRoot = noticeRoot;
    this.topZw = topZw;
    this.userHead = userHead;
    this.userVipIv = userVipIv;
    this.userVipRoot = userVipRoot;
    this.userVipTv = userVipTv;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to FixRefreshLayout, so callers can use the root's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The tree is built without a parent, so the root's
   * layout attributes are not turned into layout params, and the caller must attach the root
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
   * called on it directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root
    // during inflation. The add is a separate step below, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FixRefreshLayout with every id listed below somewhere in the views
   * beneath it; each lookup searches below rootView.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before every lookup, so when a lookup yields null and the block is left, id still
    // names that lookup's resource. The checks run top to bottom and stop at the first failure.
    // Example: if coin_tv and view_pager are both absent but every earlier id exists, id holds
    // R.id.coin_tv when the block exits, and the exception names coin_tv only.
    missingId: {
      id = R.id.aws_switcher;
      // The generic lookup result is cast to the declared type on assignment. A view found under
      // this id but of another class therefore throws ClassCastException here instead of taking
      // the missing-view path.
      AutoViewSwitcher awsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (awsSwitcher == null) {
        break missingId;
      }

      id = R.id.aws_switcher_root;
      LinearLayout awsSwitcherRoot = ViewBindings.findChildViewById(rootView, id);
      if (awsSwitcherRoot == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      IndicatorColorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_root;
      LinearLayout bannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerRoot == null) {
        break missingId;
      }

      id = R.id.coin_add;
      AppCompatImageView coinAdd = ViewBindings.findChildViewById(rootView, id);
      if (coinAdd == null) {
        break missingId;
      }

      id = R.id.coin_root;
      ConstraintLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

      id = R.id.coin_star_iv;
      AppCompatImageView coinStarIv = ViewBindings.findChildViewById(rootView, id);
      if (coinStarIv == null) {
        break missingId;
      }

      id = R.id.coin_star_tv;
      RefreshView coinStarTv = ViewBindings.findChildViewById(rootView, id);
      if (coinStarTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      RefreshView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.duel_coin;
      RefreshView duelCoin = ViewBindings.findChildViewById(rootView, id);
      if (duelCoin == null) {
        break missingId;
      }

      id = R.id.duel_factory;
      RefreshView duelFactory = ViewBindings.findChildViewById(rootView, id);
      if (duelFactory == null) {
        break missingId;
      }

      id = R.id.duel_image;
      AppCompatImageView duelImage = ViewBindings.findChildViewById(rootView, id);
      if (duelImage == null) {
        break missingId;
      }

      id = R.id.duel_root;
      ConstraintLayout duelRoot = ViewBindings.findChildViewById(rootView, id);
      if (duelRoot == null) {
        break missingId;
      }

      id = R.id.duel_tip;
      RefreshView duelTip = ViewBindings.findChildViewById(rootView, id);
      if (duelTip == null) {
        break missingId;
      }

      id = R.id.home_bg;
      AppCompatImageView homeBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.home_gx_root;
      HomeGxAnim homeGxRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeGxRoot == null) {
        break missingId;
      }

      id = R.id.home_hot_iv;
      AppCompatImageView homeHotIv = ViewBindings.findChildViewById(rootView, id);
      if (homeHotIv == null) {
        break missingId;
      }

      id = R.id.home_hot_user_rv;
      RecyclerView homeHotUserRv = ViewBindings.findChildViewById(rootView, id);
      if (homeHotUserRv == null) {
        break missingId;
      }

      id = R.id.home_msg_iv;
      AppCompatImageView homeMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgIv == null) {
        break missingId;
      }

      id = R.id.home_msg_tv;
      OvalTextView homeMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgTv == null) {
        break missingId;
      }

      id = R.id.home_rv;
      RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      // Casts the root instead of searching for a child. A root of another class throws
      // ClassCastException here, after every earlier id has already been found, rather than the
      // missing-view exception.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      id = R.id.home_statement;
      RefreshView homeStatement = ViewBindings.findChildViewById(rootView, id);
      if (homeStatement == null) {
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

      id = R.id.nav_lottery;
      FrameLayout navLottery = ViewBindings.findChildViewById(rootView, id);
      if (navLottery == null) {
        break missingId;
      }

      id = R.id.nav_lottery_tv;
      RefreshView navLotteryTv = ViewBindings.findChildViewById(rootView, id);
      if (navLotteryTv == null) {
        break missingId;
      }

      id = R.id.nav_user_iv;
      AppCompatImageView navUserIv = ViewBindings.findChildViewById(rootView, id);
      if (navUserIv == null) {
        break missingId;
      }

      id = R.id.notice_marquess;
      MarqueeTextView noticeMarquess = ViewBindings.findChildViewById(rootView, id);
      if (noticeMarquess == null) {
        break missingId;
      }

      id = R.id.notice_root;
      LinearLayout noticeRoot = ViewBindings.findChildViewById(rootView, id);
      if (noticeRoot == null) {
        break missingId;
      }

      id = R.id.top_zw;
      View topZw = ViewBindings.findChildViewById(rootView, id);
      if (topZw == null) {
        break missingId;
      }

      id = R.id.user_head;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_vip_iv;
      AppCompatImageView userVipIv = ViewBindings.findChildViewById(rootView, id);
      if (userVipIv == null) {
        break missingId;
      }

      id = R.id.user_vip_root;
      LinearLayout userVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (userVipRoot == null) {
        break missingId;
      }

      id = R.id.user_vip_tv;
      RefreshView userVipTv = ViewBindings.findChildViewById(rootView, id);
      if (userVipTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView and refreshLayout are
      // passed in as the same object.
      return new FragmentHomeBinding((FixRefreshLayout) rootView, awsSwitcher, awsSwitcherRoot,
          bannerIndicator, bannerRoot, coinAdd, coinRoot, coinStarIv, coinStarTv, coinTv, duelCoin,
          duelFactory, duelImage, duelRoot, duelTip, homeBg, homeGxRoot, homeHotIv, homeHotUserRv,
          homeMsgIv, homeMsgTv, homeRv, refreshLayout, homeStatement, navDuel, navDuelTv, navKf,
          navLottery, navLotteryTv, navUserIv, noticeMarquess, noticeRoot, topZw, userHead,
          userVipIv, userVipRoot, userVipTv, viewPager);
    }
    // Runs only after a break, with id holding the resource id of the first absent view;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding ends here with no partial instance returned, so a caller either gets every field set
    // or gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
