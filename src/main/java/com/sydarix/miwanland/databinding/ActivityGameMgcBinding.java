/*
 * Holds direct references to the views of the game screen layout, so callers can reach each one
 * without searching the view tree again. A caller gets an instance either by inflating the layout
 * through one of the inflate overloads or by passing an already inflated root to bind. Both paths
 * end in bind, which looks up every child by resource id and, if one is absent, throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, because
 * it is cast to that type and stored as both rootView and mgcGameView. Once built, the object
 * holds only final references and keeps no other state.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.DuelVsView;
import com.sydarix.miwanland.widget.ExitGameLayout;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.GameCardAnimView;
import com.sydarix.miwanland.widget.GameIdTimeTextView;
import com.sydarix.miwanland.widget.GoodLuckGxAnim;
import com.sydarix.miwanland.widget.LoadingTipVView;
import com.sydarix.miwanland.widget.MgcGamePlayerView;
import com.sydarix.miwanland.widget.MgcLongImageView;
import com.sydarix.miwanland.widget.NetImageView;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.TimeAutoView;
import com.sydarix.miwanland.widget.ViewerHeadView;
import com.sydarix.miwanland.widget.gmhead.ExpandableAvatarGroup;
import com.sydarix.miwanland.widget.rockerview.JoystickView;

import org.webrtc.SurfaceViewRenderer;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete class. Instances are built only through the constructor, and bind guarantees that every
 * field passed to it is non-null. A field added here must also be added as a constructor
 * parameter, looked up in bind, and passed in the same position in the call that bind makes.
 */
public final class ActivityGameMgcBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is the very same object as mgcGameView, because bind passes
   * the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adminIv;

  @NonNull
  public final AppCompatImageView animImage;

  @NonNull
  public final LottieAnimationView animLottie;

  @NonNull
  public final RefreshView animNum;

  @NonNull
  public final GameCardAnimView animRoot;

  @NonNull
  public final AppCompatImageView awBottom;

  @NonNull
  public final AppCompatImageView awTop;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView btnAuto;

  @NonNull
  public final ConstraintLayout btnAutoRoot;

  @NonNull
  public final TimeAutoView btnAutoTime;

  @NonNull
  public final ConstraintLayout btnContentRoot;

  @NonNull
  public final AppCompatImageView btnFire;

  @NonNull
  public final MgcLongImageView btnLaunch;

  @NonNull
  public final FrameLayout btnRoot;

  /**
   * Declared as a plain View, so any widget carrying the btn_start_zw id satisfies the lookup in
   * bind. Calling widget-specific methods on it needs a cast that the binding does not check.
   */
  @NonNull
  public final View btnStartZw;

  @NonNull
  public final AppCompatImageView btnSwitch;

  @NonNull
  public final RefreshView btnSwitchTv;

  @NonNull
  public final RefreshView challengeCoin;

  @NonNull
  public final LinearLayout challengeRoot;

  @NonNull
  public final RefreshView challengeScore;

  @NonNull
  public final RefreshView challengeTime;

  @NonNull
  public final LinearLayout coinRoot;

  @NonNull
  public final LinearLayout coinStarRoot;

  @NonNull
  public final RefreshView coinStarTv;

  @NonNull
  public final RefreshView coinTv;

  @NonNull
  public final AppCompatImageView duelBg;

  @NonNull
  public final RefreshView duelVsNum;

  @NonNull
  public final FrameLayout duelVsNumRoot;

  @NonNull
  public final DuelVsView duelVsView;

  @NonNull
  public final ExpandableAvatarGroup eagView;

  @NonNull
  public final RefreshView energyTip;

  @NonNull
  public final ConstraintLayout exitRoot;

  @NonNull
  public final RefreshView exitTime;

  @NonNull
  public final AppCompatImageView exitTimeIv;

  @NonNull
  public final AppCompatImageView gameBtnAw;

  @NonNull
  public final GameIdTimeTextView gittIdTime;

  @NonNull
  public final GoodLuckGxAnim goodLuckAnim;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final JoystickView jvRocker;

  @NonNull
  public final LoadingTipVView loadingTipView;

  /**
   * Not searched for like the other fields: bind takes the root itself, cast to ConstraintLayout,
   * so a change to mgcGameView's state is a change to rootView's state.
   */
  @NonNull
  public final ConstraintLayout mgcGameView;

  @NonNull
  public final MgcGamePlayerView mgcPlayerView;

  @NonNull
  public final NetImageView nivWifi;

  @NonNull
  public final RecyclerView rvGameBtn;

  @NonNull
  public final LinearLayout starRoot;

  /**
   * A WebRTC SurfaceViewRenderer found by id like the other views. This binding only stores the
   * reference and does nothing to prepare it for rendering.
   */
  @NonNull
  public final SurfaceViewRenderer surfaceView;

  /**
   * Like btnStartZw, typed only as View, so the lookup accepts any widget class registered under
   * task_coin_red.
   */
  @NonNull
  public final View taskCoinRed;

  @NonNull
  public final FixRefreshLayout taskCoinRefresh;

  @NonNull
  public final FrameLayout taskCoinRoot;

  @NonNull
  public final RecyclerView taskCoinRv;

  /**
   * Also a plain View, looked up through the task_main_bg id.
   */
  @NonNull
  public final View taskMainBg;

  @NonNull
  public final ConstraintLayout taskMainRoot;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvNoLook;

  @NonNull
  public final RefreshView tvOffMachine;

  @NonNull
  public final ExitGameLayout unExitRoot;

  @NonNull
  public final RefreshView unExitTime;

  @NonNull
  public final RefreshView unStartCoin;

  @NonNull
  public final RefreshView unStartNoCoin;

  @NonNull
  public final LinearLayout unStartNoRoot;

  @NonNull
  public final LinearLayout unStartRoot;

  @NonNull
  public final ViewerHeadView viewerHeadView;

  /**
   * Assigns each argument to the field of the same name and nothing more. Many parameters share a
   * type, for example the RefreshView and AppCompatImageView ones, so passing arguments in the
   * wrong order still compiles but wires a field to the wrong widget. The only caller shown is
   * bind, whose argument list must follow this order exactly.
   */
  public ActivityGameMgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adminIv, @NonNull AppCompatImageView animImage,
      @NonNull LottieAnimationView animLottie, @NonNull RefreshView animNum,
      @NonNull GameCardAnimView animRoot, @NonNull AppCompatImageView awBottom,
      @NonNull AppCompatImageView awTop, @NonNull AppCompatImageView bgImage,
      @NonNull AppCompatImageView btnAuto, @NonNull ConstraintLayout btnAutoRoot,
      @NonNull TimeAutoView btnAutoTime, @NonNull ConstraintLayout btnContentRoot,
      @NonNull AppCompatImageView btnFire, @NonNull MgcLongImageView btnLaunch,
      @NonNull FrameLayout btnRoot, @NonNull View btnStartZw, @NonNull AppCompatImageView btnSwitch,
      @NonNull RefreshView btnSwitchTv, @NonNull RefreshView challengeCoin,
      @NonNull LinearLayout challengeRoot, @NonNull RefreshView challengeScore,
      @NonNull RefreshView challengeTime, @NonNull LinearLayout coinRoot,
      @NonNull LinearLayout coinStarRoot, @NonNull RefreshView coinStarTv,
      @NonNull RefreshView coinTv, @NonNull AppCompatImageView duelBg,
      @NonNull RefreshView duelVsNum, @NonNull FrameLayout duelVsNumRoot,
      @NonNull DuelVsView duelVsView, @NonNull ExpandableAvatarGroup eagView,
      @NonNull RefreshView energyTip, @NonNull ConstraintLayout exitRoot,
      @NonNull RefreshView exitTime, @NonNull AppCompatImageView exitTimeIv,
      @NonNull AppCompatImageView gameBtnAw, @NonNull GameIdTimeTextView gittIdTime,
      @NonNull GoodLuckGxAnim goodLuckAnim, @NonNull AppCompatImageView ivBack,
      @NonNull JoystickView jvRocker, @NonNull LoadingTipVView loadingTipView,
      @NonNull ConstraintLayout mgcGameView, @NonNull MgcGamePlayerView mgcPlayerView,
      @NonNull NetImageView nivWifi, @NonNull RecyclerView rvGameBtn,
      @NonNull LinearLayout starRoot, @NonNull SurfaceViewRenderer surfaceView,
      @NonNull View taskCoinRed, @NonNull FixRefreshLayout taskCoinRefresh,
      @NonNull FrameLayout taskCoinRoot, @NonNull RecyclerView taskCoinRv,
      @NonNull View taskMainBg, @NonNull ConstraintLayout taskMainRoot, @NonNull RefreshView tvName,
      @NonNull RefreshView tvNoLook, @NonNull RefreshView tvOffMachine,
      @NonNull ExitGameLayout unExitRoot, @NonNull RefreshView unExitTime,
      @NonNull RefreshView unStartCoin, @NonNull RefreshView unStartNoCoin,
      @NonNull LinearLayout unStartNoRoot, @NonNull LinearLayout unStartRoot,
      @NonNull ViewerHeadView viewerHeadView) {
    // The constructor does no null checks of its own; the @NonNull promise on each field rests on
    // bind rejecting any lookup that returns null before this point is reached.
    this.rootView = rootView;
    this.adminIv = adminIv;
    this.animImage = animImage;
    this.animLottie = animLottie;
    this.animNum = animNum;
    this.animRoot = animRoot;
    this.awBottom = awBottom;
    this.awTop = awTop;
    this.bgImage = bgImage;
    this.btnAuto = btnAuto;
    this.btnAutoRoot = btnAutoRoot;
    this.btnAutoTime = btnAutoTime;
    this.btnContentRoot = btnContentRoot;
    this.btnFire = btnFire;
    this.btnLaunch = btnLaunch;
    this.btnRoot = btnRoot;
    this.btnStartZw = btnStartZw;
    this.btnSwitch = btnSwitch;
    this.btnSwitchTv = btnSwitchTv;
    this.challengeCoin = challengeCoin;
    this.challengeRoot = challengeRoot;
    this.challengeScore = challengeScore;
    this.challengeTime = challengeTime;
    this.coinRoot = coinRoot;
    this.coinStarRoot = coinStarRoot;
    this.coinStarTv = coinStarTv;
    this.coinTv = coinTv;
    this.duelBg = duelBg;
    this.duelVsNum = duelVsNum;
    this.duelVsNumRoot = duelVsNumRoot;
    this.duelVsView = duelVsView;
    this.eagView = eagView;
    this.energyTip = energyTip;
    this.exitRoot = exitRoot;
    this.exitTime = exitTime;
    this.exitTimeIv = exitTimeIv;
    this.gameBtnAw = gameBtnAw;
    this.gittIdTime = gittIdTime;
    this.goodLuckAnim = goodLuckAnim;
    this.ivBack = ivBack;
    this.jvRocker = jvRocker;
    this.loadingTipView = loadingTipView;
    this.mgcGameView = mgcGameView;
    this.mgcPlayerView = mgcPlayerView;
    this.nivWifi = nivWifi;
    this.rvGameBtn = rvGameBtn;
    this.starRoot = starRoot;
    this.surfaceView = surfaceView;
    this.taskCoinRed = taskCoinRed;
    this.taskCoinRefresh = taskCoinRefresh;
    this.taskCoinRoot = taskCoinRoot;
    this.taskCoinRv = taskCoinRv;
    this.taskMainBg = taskMainBg;
    this.taskMainRoot = taskMainRoot;
    this.tvName = tvName;
    this.tvNoLook = tvNoLook;
    this.tvOffMachine = tvOffMachine;
    this.unExitRoot = unExitRoot;
    this.unExitTime = unExitTime;
    this.unStartCoin = unStartCoin;
    this.unStartNoCoin = unStartNoCoin;
    this.unStartNoRoot = unStartNoRoot;
    this.unStartRoot = unStartRoot;
    this.viewerHeadView = viewerHeadView;
  }

  /**
   * Returns the stored root. Its static type is ConstraintLayout rather than View, so callers need
   * no cast to use layout features such as constraints.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching. The inflated root
   * therefore gets no layout params from a parent, and the caller adds it to a hierarchy or sets
   * it as content view itself.
   */
  @NonNull
  public static ActivityGameMgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. The parent is used here only to supply layout params to
   * the inflated root. Attaching is done separately below, so bind always sees the bare inflated
   * root.
   */
  @NonNull
  public static ActivityGameMgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search and cast the wrong view. Passing the parent still lets LayoutInflater build the
    // root's layout params from that parent's type.
    View root = inflater.inflate(R.layout.activity_game_mgc, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or the addView call
    // below throws a NullPointerException. When attachToParent is false, a null parent is allowed
    // and the root simply stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so an exception from bind for a missing view leaves the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing root by finding each required child in turn. The root must
   * be a ViewGroup containing every id below, and it must itself be a ConstraintLayout. If the
   * root is not a ViewGroup, ViewBindings.findChildViewById finds nothing, so the first lookup
   * fails and admin_iv is reported as missing.
   */
  @NonNull
  public static ActivityGameMgcBinding bind(@NonNull View rootView) {
    // Set just before each lookup. It therefore always holds the id of the lookup that last ran,
    // which is the one that failed when control leaves the block early.
    int id;
    // The labeled block lets every failed lookup jump to the same error path with a single break,
    // instead of repeating the throw many times. Only the return at the end of the block exits
    // bind normally.
    missingId: {
      // Lookups run in a fixed sequence, and the first absent id stops the search. If both
      // admin_iv and anim_image were absent, only admin_iv would be named in the exception.
      id = R.id.admin_iv;
      // The generic lookup casts its result to the declared variable type. A view that has the
      // right id but a different class makes the assignment throw ClassCastException here, rather
      // than the NullPointerException used for a view that is absent.
      AppCompatImageView adminIv = ViewBindings.findChildViewById(rootView, id);
      if (adminIv == null) {
        break missingId;
      }

      id = R.id.anim_image;
      AppCompatImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.anim_lottie;
      LottieAnimationView animLottie = ViewBindings.findChildViewById(rootView, id);
      if (animLottie == null) {
        break missingId;
      }

      id = R.id.anim_num;
      RefreshView animNum = ViewBindings.findChildViewById(rootView, id);
      if (animNum == null) {
        break missingId;
      }

      id = R.id.anim_root;
      GameCardAnimView animRoot = ViewBindings.findChildViewById(rootView, id);
      if (animRoot == null) {
        break missingId;
      }

      id = R.id.aw_bottom;
      AppCompatImageView awBottom = ViewBindings.findChildViewById(rootView, id);
      if (awBottom == null) {
        break missingId;
      }

      id = R.id.aw_top;
      AppCompatImageView awTop = ViewBindings.findChildViewById(rootView, id);
      if (awTop == null) {
        break missingId;
      }

      id = R.id.bg_image;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btn_auto;
      AppCompatImageView btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btn_auto_root;
      ConstraintLayout btnAutoRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoRoot == null) {
        break missingId;
      }

      id = R.id.btn_auto_time;
      TimeAutoView btnAutoTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoTime == null) {
        break missingId;
      }

      id = R.id.btn_content_root;
      ConstraintLayout btnContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnContentRoot == null) {
        break missingId;
      }

      id = R.id.btn_fire;
      AppCompatImageView btnFire = ViewBindings.findChildViewById(rootView, id);
      if (btnFire == null) {
        break missingId;
      }

      id = R.id.btn_launch;
      MgcLongImageView btnLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunch == null) {
        break missingId;
      }

      id = R.id.btn_root;
      FrameLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.btn_start_zw;
      View btnStartZw = ViewBindings.findChildViewById(rootView, id);
      if (btnStartZw == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      AppCompatImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_switch_tv;
      RefreshView btnSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTv == null) {
        break missingId;
      }

      id = R.id.challenge_coin;
      RefreshView challengeCoin = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoin == null) {
        break missingId;
      }

      id = R.id.challenge_root;
      LinearLayout challengeRoot = ViewBindings.findChildViewById(rootView, id);
      if (challengeRoot == null) {
        break missingId;
      }

      id = R.id.challenge_score;
      RefreshView challengeScore = ViewBindings.findChildViewById(rootView, id);
      if (challengeScore == null) {
        break missingId;
      }

      id = R.id.challenge_time;
      RefreshView challengeTime = ViewBindings.findChildViewById(rootView, id);
      if (challengeTime == null) {
        break missingId;
      }

      id = R.id.coin_root;
      LinearLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

      id = R.id.coin_star_root;
      LinearLayout coinStarRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinStarRoot == null) {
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

      id = R.id.duel_bg;
      AppCompatImageView duelBg = ViewBindings.findChildViewById(rootView, id);
      if (duelBg == null) {
        break missingId;
      }

      id = R.id.duel_vs_num;
      RefreshView duelVsNum = ViewBindings.findChildViewById(rootView, id);
      if (duelVsNum == null) {
        break missingId;
      }

      id = R.id.duel_vs_num_root;
      FrameLayout duelVsNumRoot = ViewBindings.findChildViewById(rootView, id);
      if (duelVsNumRoot == null) {
        break missingId;
      }

      id = R.id.duel_vs_view;
      DuelVsView duelVsView = ViewBindings.findChildViewById(rootView, id);
      if (duelVsView == null) {
        break missingId;
      }

      id = R.id.eag_view;
      ExpandableAvatarGroup eagView = ViewBindings.findChildViewById(rootView, id);
      if (eagView == null) {
        break missingId;
      }

      id = R.id.energy_tip;
      RefreshView energyTip = ViewBindings.findChildViewById(rootView, id);
      if (energyTip == null) {
        break missingId;
      }

      id = R.id.exit_root;
      ConstraintLayout exitRoot = ViewBindings.findChildViewById(rootView, id);
      if (exitRoot == null) {
        break missingId;
      }

      id = R.id.exit_time;
      RefreshView exitTime = ViewBindings.findChildViewById(rootView, id);
      if (exitTime == null) {
        break missingId;
      }

      id = R.id.exit_time_iv;
      AppCompatImageView exitTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (exitTimeIv == null) {
        break missingId;
      }

      id = R.id.game_btn_aw;
      AppCompatImageView gameBtnAw = ViewBindings.findChildViewById(rootView, id);
      if (gameBtnAw == null) {
        break missingId;
      }

      id = R.id.gitt_id_time;
      GameIdTimeTextView gittIdTime = ViewBindings.findChildViewById(rootView, id);
      if (gittIdTime == null) {
        break missingId;
      }

      id = R.id.good_luck_anim;
      GoodLuckGxAnim goodLuckAnim = ViewBindings.findChildViewById(rootView, id);
      if (goodLuckAnim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jv_rocker;
      JoystickView jvRocker = ViewBindings.findChildViewById(rootView, id);
      if (jvRocker == null) {
        break missingId;
      }

      // The id name loadingTip_view mixes naming styles; the field name is loadingTipView. Anyone
      // renaming the id in the layout must change this reference too.
      id = R.id.loadingTip_view;
      LoadingTipVView loadingTipView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipView == null) {
        break missingId;
      }

      // No null check is needed here, because rootView is non-null by contract. If the root is not
      // a ConstraintLayout, this cast throws ClassCastException partway through bind, after the
      // earlier lookups have already succeeded.
      ConstraintLayout mgcGameView = (ConstraintLayout) rootView;

      // The id mgpv_player_view does not match the field name mgcPlayerView. Searching the layout
      // for the field name therefore will not find this view.
      id = R.id.mgpv_player_view;
      MgcGamePlayerView mgcPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mgcPlayerView == null) {
        break missingId;
      }

      id = R.id.niv_wifi;
      NetImageView nivWifi = ViewBindings.findChildViewById(rootView, id);
      if (nivWifi == null) {
        break missingId;
      }

      id = R.id.rv_game_btn;
      RecyclerView rvGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvGameBtn == null) {
        break missingId;
      }

      id = R.id.star_root;
      LinearLayout starRoot = ViewBindings.findChildViewById(rootView, id);
      if (starRoot == null) {
        break missingId;
      }

      // The id keeps camel case (surfaceView), unlike most ids here, which use underscores.
      id = R.id.surfaceView;
      SurfaceViewRenderer surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.task_coin_red;
      View taskCoinRed = ViewBindings.findChildViewById(rootView, id);
      if (taskCoinRed == null) {
        break missingId;
      }

      id = R.id.task_coin_refresh;
      FixRefreshLayout taskCoinRefresh = ViewBindings.findChildViewById(rootView, id);
      if (taskCoinRefresh == null) {
        break missingId;
      }

      id = R.id.task_coin_root;
      FrameLayout taskCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskCoinRoot == null) {
        break missingId;
      }

      id = R.id.task_coin_rv;
      RecyclerView taskCoinRv = ViewBindings.findChildViewById(rootView, id);
      if (taskCoinRv == null) {
        break missingId;
      }

      id = R.id.task_main_bg;
      View taskMainBg = ViewBindings.findChildViewById(rootView, id);
      if (taskMainBg == null) {
        break missingId;
      }

      id = R.id.task_main_root;
      ConstraintLayout taskMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskMainRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_look;
      RefreshView tvNoLook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLook == null) {
        break missingId;
      }

      id = R.id.tv_off_machine;
      RefreshView tvOffMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvOffMachine == null) {
        break missingId;
      }

      // un_exit_root must be an ExitGameLayout, while exit_root above is a plain ConstraintLayout.
      // The two are separate views and each needs its own id in the layout.
      id = R.id.un_exit_root;
      ExitGameLayout unExitRoot = ViewBindings.findChildViewById(rootView, id);
      if (unExitRoot == null) {
        break missingId;
      }

      id = R.id.un_exit_time;
      RefreshView unExitTime = ViewBindings.findChildViewById(rootView, id);
      if (unExitTime == null) {
        break missingId;
      }

      id = R.id.un_start_coin;
      RefreshView unStartCoin = ViewBindings.findChildViewById(rootView, id);
      if (unStartCoin == null) {
        break missingId;
      }

      id = R.id.un_start_no_coin;
      RefreshView unStartNoCoin = ViewBindings.findChildViewById(rootView, id);
      if (unStartNoCoin == null) {
        break missingId;
      }

      id = R.id.un_start_no_root;
      LinearLayout unStartNoRoot = ViewBindings.findChildViewById(rootView, id);
      if (unStartNoRoot == null) {
        break missingId;
      }

      id = R.id.un_start_root;
      LinearLayout unStartRoot = ViewBindings.findChildViewById(rootView, id);
      if (unStartRoot == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, every local passed to the constructor below is
      // known to be non-null.
      id = R.id.viewer_head_view;
      ViewerHeadView viewerHeadView = ViewBindings.findChildViewById(rootView, id);
      if (viewerHeadView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. This cast cannot fail, because
      // the cast for mgcGameView has already succeeded, and the argument order here must match the
      // constructor's parameter order exactly.
      return new ActivityGameMgcBinding((ConstraintLayout) rootView, adminIv, animImage, animLottie,
          animNum, animRoot, awBottom, awTop, bgImage, btnAuto, btnAutoRoot, btnAutoTime,
          btnContentRoot, btnFire, btnLaunch, btnRoot, btnStartZw, btnSwitch, btnSwitchTv,
          challengeCoin, challengeRoot, challengeScore, challengeTime, coinRoot, coinStarRoot,
          coinStarTv, coinTv, duelBg, duelVsNum, duelVsNumRoot, duelVsView, eagView, energyTip,
          exitRoot, exitTime, exitTimeIv, gameBtnAw, gittIdTime, goodLuckAnim, ivBack, jvRocker,
          loadingTipView, mgcGameView, mgcPlayerView, nivWifi, rvGameBtn, starRoot, surfaceView,
          taskCoinRed, taskCoinRefresh, taskCoinRoot, taskCoinRv, taskMainBg, taskMainRoot, tvName,
          tvNoLook, tvOffMachine, unExitRoot, unExitTime, unStartCoin, unStartNoCoin, unStartNoRoot,
          unStartRoot, viewerHeadView);
    }
    // This is reached only when a lookup breaks out of the block. The resource name has the form
    // package:type/entry, so a missing admin_iv gives "com.sydarix.miwanland:id/admin_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the layout does not match the fields this binding expects. Either the
    // layout is missing a view, or bind was handed the wrong root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
