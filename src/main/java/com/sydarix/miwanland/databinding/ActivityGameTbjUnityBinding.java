/*
 * Looks up the 78 child views of the activity_game_tbj_unity layout once and keeps each one as a
 * typed, final field, so callers can reach them without repeated findViewById calls. Data moves
 * one way. inflate turns the layout resource into a view tree, bind walks that tree id by id and
 * hands every match to the constructor, and getRoot gives back the top ConstraintLayout. bind is
 * the only place the lookups happen, and the constructor only stores what it is given. A lookup
 * that finds nothing stops binding at once and throws, naming the id, so an object built by bind
 * never holds a null view.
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
import com.sydarix.miwanland.widget.FlyNumView;
import com.sydarix.miwanland.widget.GameAtView;
import com.sydarix.miwanland.widget.GameCardAnimView;
import com.sydarix.miwanland.widget.GameIdTimeTextView;
import com.sydarix.miwanland.widget.GoodLuckGxAnim;
import com.sydarix.miwanland.widget.LoadingTipVView;
import com.sydarix.miwanland.widget.NetImageView;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.TimeRefreshView;
import com.sydarix.miwanland.widget.ViewerHeadView;
import com.sydarix.miwanland.widget.gmhead.ExpandableAvatarGroup;

/**
 * Implements ViewBinding, whose one method, getRoot, here returns the ConstraintLayout at the top
 * of the tree. The other members are the fields, the constructor and three static factories, and
 * two of those factories (the inflate overloads) end in the third, bind.
 */
public final class ActivityGameTbjUnityBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to this type, so the layout's root
   * must be a ConstraintLayout or binding throws ClassCastException.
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
  public final GameAtView btnStartAuto;

  @NonNull
  public final AppCompatImageView btnStartAutoIv;

  @NonNull
  public final LinearLayout btnStartRoot;

  /**
   * Declared as plain View, as are btnStartWiper, btnStartZw, taskCoinRed and zwView, so these
   * fields expose only the View API. bind accepts any widget class under their ids, because no
   * narrowing cast happens for them.
   */
  @NonNull
  public final View btnStartTenCoin;

  @NonNull
  public final RefreshView btnStartTenNum;

  @NonNull
  public final AppCompatImageView btnStartTenSetting;

  @NonNull
  public final View btnStartWiper;

  @NonNull
  public final View btnStartZw;

  @NonNull
  public final AppCompatImageView coinIv;

  @NonNull
  public final LinearLayout coinRoot;

  @NonNull
  public final AppCompatImageView coinStarAw;

  @NonNull
  public final LinearLayout coinStarCurrentRoot;

  @NonNull
  public final RefreshView coinStarCurrentTv;

  @NonNull
  public final LinearLayout coinStarMainRoot;

  @NonNull
  public final LinearLayout coinStarRoot;

  @NonNull
  public final RefreshView coinStarTv;

  @NonNull
  public final RefreshView coinTv;

  @NonNull
  public final AppCompatImageView duelBg;

  @NonNull
  public final RefreshView duelRemainCoin;

  @NonNull
  public final LinearLayout duelRemainRoot;

  @NonNull
  public final RefreshView duelVsNum;

  @NonNull
  public final FrameLayout duelVsNumRoot;

  @NonNull
  public final DuelVsView duelVsView;

  @NonNull
  public final ExpandableAvatarGroup eagView;

  @NonNull
  public final RefreshView exitCoin;

  @NonNull
  public final RefreshView exitCoinTip;

  @NonNull
  public final ConstraintLayout exitRoot;

  @NonNull
  public final RefreshView exitTaskCoin;

  @NonNull
  public final LinearLayout exitTaskCoinRoot;

  @NonNull
  public final RefreshView exitTaskTip;

  @NonNull
  public final RefreshView exitTime;

  @NonNull
  public final RefreshView exitTip;

  @NonNull
  public final FlyNumView flyView;

  @NonNull
  public final AppCompatImageView gameBtnAw;

  @NonNull
  public final ConstraintLayout gameBtnRoot;

  @NonNull
  public final AppCompatImageView gameDcIv;

  @NonNull
  public final RefreshView gameDcNum;

  /**
   * Filled from the id game_dc_root, not from a coin_star id. bind looks it up under
   * R.id.game_dc_root, and both bind and the constructor pass it between gameDcNum and gameDcTv,
   * so renaming the id or moving the argument means changing both places together.
   */
  @NonNull
  public final FrameLayout coinStarRootFrame;

  @NonNull
  public final RefreshView gameDcTv;

  @NonNull
  public final GameIdTimeTextView gittIdTime;

  @NonNull
  public final GoodLuckGxAnim goodLuckAnim;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingTipVView loadingTipView;

  @NonNull
  public final NetImageView nivWifi;

  @NonNull
  public final RefreshView onlineAll;

  @NonNull
  public final RefreshView onlineAllScore;

  @NonNull
  public final AppCompatImageView onlineAnim;

  @NonNull
  public final RefreshView onlineJp1;

  @NonNull
  public final RefreshView onlineJp1Score;

  @NonNull
  public final RefreshView onlineJp2;

  @NonNull
  public final RefreshView onlineJp2Score;

  @NonNull
  public final RefreshView onlineJp3;

  @NonNull
  public final RefreshView onlineJp3Score;

  @NonNull
  public final LinearLayout onlineRoot;

  @NonNull
  public final RecyclerView rvEnterMsg;

  @NonNull
  public final RecyclerView rvGameBtn;

  @NonNull
  public final View taskCoinRed;

  @NonNull
  public final FrameLayout taskCoinRoot;

  @NonNull
  public final RecyclerView taskCoinRv;

  @NonNull
  public final LinearLayout taskMainRoot;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvNoLook;

  @NonNull
  public final RefreshView tvOffMachine;

  @NonNull
  public final TimeRefreshView tvStart;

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
  public final FrameLayout unityContent;

  @NonNull
  public final ViewerHeadView viewerHeadView;

  @NonNull
  public final View zwView;

  public ActivityGameTbjUnityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adminIv, @NonNull AppCompatImageView animImage,
      @NonNull LottieAnimationView animLottie, @NonNull RefreshView animNum,
      @NonNull GameCardAnimView animRoot, @NonNull GameAtView btnStartAuto,
      @NonNull AppCompatImageView btnStartAutoIv, @NonNull LinearLayout btnStartRoot,
      @NonNull View btnStartTenCoin, @NonNull RefreshView btnStartTenNum,
      @NonNull AppCompatImageView btnStartTenSetting, @NonNull View btnStartWiper,
      @NonNull View btnStartZw, @NonNull AppCompatImageView coinIv,
      @NonNull LinearLayout coinRoot, @NonNull AppCompatImageView coinStarAw,
      @NonNull LinearLayout coinStarCurrentRoot, @NonNull RefreshView coinStarCurrentTv,
      @NonNull LinearLayout coinStarMainRoot, @NonNull LinearLayout coinStarRoot,
      @NonNull RefreshView coinStarTv, @NonNull RefreshView coinTv,
      @NonNull AppCompatImageView duelBg, @NonNull RefreshView duelRemainCoin,
      @NonNull LinearLayout duelRemainRoot, @NonNull RefreshView duelVsNum,
      @NonNull FrameLayout duelVsNumRoot, @NonNull DuelVsView duelVsView,
      @NonNull ExpandableAvatarGroup eagView, @NonNull RefreshView exitCoin,
      @NonNull RefreshView exitCoinTip, @NonNull ConstraintLayout exitRoot,
      @NonNull RefreshView exitTaskCoin, @NonNull LinearLayout exitTaskCoinRoot,
      @NonNull RefreshView exitTaskTip, @NonNull RefreshView exitTime,
      @NonNull RefreshView exitTip, @NonNull FlyNumView flyView,
      @NonNull AppCompatImageView gameBtnAw, @NonNull ConstraintLayout gameBtnRoot,
      @NonNull AppCompatImageView gameDcIv, @NonNull RefreshView gameDcNum,
      @NonNull FrameLayout coinStarRootFrame, @NonNull RefreshView gameDcTv,
      @NonNull GameIdTimeTextView gittIdTime, @NonNull GoodLuckGxAnim goodLuckAnim,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingTipVView loadingTipView,
      @NonNull NetImageView nivWifi, @NonNull RefreshView onlineAll,
      @NonNull RefreshView onlineAllScore, @NonNull AppCompatImageView onlineAnim,
      @NonNull RefreshView onlineJp1, @NonNull RefreshView onlineJp1Score,
      @NonNull RefreshView onlineJp2, @NonNull RefreshView onlineJp2Score,
      @NonNull RefreshView onlineJp3, @NonNull RefreshView onlineJp3Score,
      @NonNull LinearLayout onlineRoot, @NonNull RecyclerView rvEnterMsg,
      @NonNull RecyclerView rvGameBtn, @NonNull View taskCoinRed,
      @NonNull FrameLayout taskCoinRoot, @NonNull RecyclerView taskCoinRv,
      @NonNull LinearLayout taskMainRoot, @NonNull RefreshView tvName,
      @NonNull RefreshView tvNoLook, @NonNull RefreshView tvOffMachine,
      @NonNull TimeRefreshView tvStart, @NonNull ExitGameLayout unExitRoot,
      @NonNull RefreshView unExitTime, @NonNull RefreshView unStartCoin,
      @NonNull RefreshView unStartNoCoin, @NonNull LinearLayout unStartNoRoot,
      @NonNull LinearLayout unStartRoot, @NonNull FrameLayout unityContent,
      @NonNull ViewerHeadView viewerHeadView, @NonNull View zwView) {
    // Plain assignments in field order. Nothing here touches the views themselves, so constructing
    // the object changes nothing in the tree.
    this.rootView = rootView;
    this.adminIv = adminIv;
    this.animImage = animImage;
    this.animLottie = animLottie;
    this.animNum = animNum;
    this.animRoot = animRoot;
    this.btnStartAuto = btnStartAuto;
    this.btnStartAutoIv = btnStartAutoIv;
    this.btnStartRoot = btnStartRoot;
    this.btnStartTenCoin = btnStartTenCoin;
    this.btnStartTenNum = btnStartTenNum;
    this.btnStartTenSetting = btnStartTenSetting;
    this.btnStartWiper = btnStartWiper;
    this.btnStartZw = btnStartZw;
    this.coinIv = coinIv;
    this.coinRoot = coinRoot;
    this.coinStarAw = coinStarAw;
    this.coinStarCurrentRoot = coinStarCurrentRoot;
    this.coinStarCurrentTv = coinStarCurrentTv;
    this.coinStarMainRoot = coinStarMainRoot;
    this.coinStarRoot = coinStarRoot;
    this.coinStarTv = coinStarTv;
    this.coinTv = coinTv;
    this.duelBg = duelBg;
    this.duelRemainCoin = duelRemainCoin;
    this.duelRemainRoot = duelRemainRoot;
    this.duelVsNum = duelVsNum;
    this.duelVsNumRoot = duelVsNumRoot;
    this.duelVsView = duelVsView;
    this.eagView = eagView;
    this.exitCoin = exitCoin;
    this.exitCoinTip = exitCoinTip;
    this.exitRoot = exitRoot;
    this.exitTaskCoin = exitTaskCoin;
    this.exitTaskCoinRoot = exitTaskCoinRoot;
    this.exitTaskTip = exitTaskTip;
    this.exitTime = exitTime;
    this.exitTip = exitTip;
    this.flyView = flyView;
    this.gameBtnAw = gameBtnAw;
    this.gameBtnRoot = gameBtnRoot;
    this.gameDcIv = gameDcIv;
    this.gameDcNum = gameDcNum;
    this.coinStarRootFrame = coinStarRootFrame;
    this.gameDcTv = gameDcTv;
    this.gittIdTime = gittIdTime;
    this.goodLuckAnim = goodLuckAnim;
    this.ivBack = ivBack;
    this.loadingTipView = loadingTipView;
    this.nivWifi = nivWifi;
    this.onlineAll = onlineAll;
    this.onlineAllScore = onlineAllScore;
    this.onlineAnim = onlineAnim;
    this.onlineJp1 = onlineJp1;
    this.onlineJp1Score = onlineJp1Score;
    this.onlineJp2 = onlineJp2;
    this.onlineJp2Score = onlineJp2Score;
    this.onlineJp3 = onlineJp3;
    this.onlineJp3Score = onlineJp3Score;
    this.onlineRoot = onlineRoot;
    this.rvEnterMsg = rvEnterMsg;
    this.rvGameBtn = rvGameBtn;
    this.taskCoinRed = taskCoinRed;
    this.taskCoinRoot = taskCoinRoot;
    this.taskCoinRv = taskCoinRv;
    this.taskMainRoot = taskMainRoot;
    this.tvName = tvName;
    this.tvNoLook = tvNoLook;
    this.tvOffMachine = tvOffMachine;
    this.tvStart = tvStart;
    this.unExitRoot = unExitRoot;
    this.unExitTime = unExitTime;
    this.unStartCoin = unStartCoin;
    this.unStartNoCoin = unStartNoCoin;
    this.unStartNoRoot = unStartNoRoot;
    this.unStartRoot = unStartRoot;
    this.unityContent = unityContent;
    this.viewerHeadView = viewerHeadView;
    this.zwView = zwView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override, so
   * callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same instance given to the constructor; with bind this is the very view passed to
    // bind, not a copy or a wrapper.
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, LayoutInflater does not turn the root's layout_
   * attributes into LayoutParams, so whoever later adds the root decides its params.
   */
  @NonNull
  public static ActivityGameTbjUnityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. attachToParent stays false, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * then called on it. With attachToParent false, parent may be null; if given, it only serves the
   * inflater to build LayoutParams for the root.
   */
  @NonNull
  public static ActivityGameTbjUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. LayoutInflater.inflate returns
    // the parent rather than the new root when it attaches, and bind needs the layout's own root,
    // so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_game_tbj_unity, parent, false);
    // Attaching happens before binding. A call with true and a valid parent therefore leaves the
    // root inside parent even if bind then throws for a missing view.
    if (attachToParent) {
      // addView without explicit params keeps the LayoutParams the inflater generated from parent,
      // so the root's layout_ attributes still apply after attaching.
      parent.addView(root);
    }
    // Returns whatever bind returns or throws. This overload adds no checks of its own beyond the
    // attach step.
    return bind(root);
  }

  /**
   * Checks ids in one fixed order, the order of the fields, and stops at the first one absent.
   * Later ids are not looked at, so when several views are missing only the first is reported. A
   * rootView of a type other than ConstraintLayout can pass every lookup and still fail at the
   * cast when the object is built.
   */
  @NonNull
  public static ActivityGameTbjUnityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break. Each step sets it
    // before its lookup, so after a break it names exactly the view that was not found.
    int id;
    // A labelled block, not a loop. break missingId jumps straight to the error path after the
    // block, and the only normal exit is the return at its end, so control reaches the throw only
    // when some lookup came back null.
    missingId: {
      id = R.id.admin_iv;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of a different class under this id throws ClassCastException here
      // instead of yielding null.
      AppCompatImageView adminIv = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under rootView. Every step below repeats the
      // same set id, find, check null, break pattern.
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

      id = R.id.btn_start_auto;
      GameAtView btnStartAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAuto == null) {
        break missingId;
      }

      id = R.id.btn_start_auto_iv;
      AppCompatImageView btnStartAutoIv = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAutoIv == null) {
        break missingId;
      }

      id = R.id.btn_start_root;
      LinearLayout btnStartRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRoot == null) {
        break missingId;
      }

      id = R.id.btn_start_ten_coin;
      View btnStartTenCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTenCoin == null) {
        break missingId;
      }

      id = R.id.btn_start_ten_num;
      RefreshView btnStartTenNum = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTenNum == null) {
        break missingId;
      }

      id = R.id.btn_start_ten_setting;
      AppCompatImageView btnStartTenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTenSetting == null) {
        break missingId;
      }

      id = R.id.btn_start_wiper;
      View btnStartWiper = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWiper == null) {
        break missingId;
      }

      id = R.id.btn_start_zw;
      View btnStartZw = ViewBindings.findChildViewById(rootView, id);
      if (btnStartZw == null) {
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

      id = R.id.coin_star_aw;
      AppCompatImageView coinStarAw = ViewBindings.findChildViewById(rootView, id);
      if (coinStarAw == null) {
        break missingId;
      }

      id = R.id.coin_star_current_root;
      LinearLayout coinStarCurrentRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinStarCurrentRoot == null) {
        break missingId;
      }

      id = R.id.coin_star_current_tv;
      RefreshView coinStarCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (coinStarCurrentTv == null) {
        break missingId;
      }

      id = R.id.coin_star_main_root;
      LinearLayout coinStarMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinStarMainRoot == null) {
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

      id = R.id.duel_remain_coin;
      RefreshView duelRemainCoin = ViewBindings.findChildViewById(rootView, id);
      if (duelRemainCoin == null) {
        break missingId;
      }

      id = R.id.duel_remain_root;
      LinearLayout duelRemainRoot = ViewBindings.findChildViewById(rootView, id);
      if (duelRemainRoot == null) {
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

      id = R.id.exit_coin;
      RefreshView exitCoin = ViewBindings.findChildViewById(rootView, id);
      if (exitCoin == null) {
        break missingId;
      }

      id = R.id.exit_coin_tip;
      RefreshView exitCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (exitCoinTip == null) {
        break missingId;
      }

      id = R.id.exit_root;
      ConstraintLayout exitRoot = ViewBindings.findChildViewById(rootView, id);
      if (exitRoot == null) {
        break missingId;
      }

      id = R.id.exit_task_coin;
      RefreshView exitTaskCoin = ViewBindings.findChildViewById(rootView, id);
      if (exitTaskCoin == null) {
        break missingId;
      }

      id = R.id.exit_task_coin_root;
      LinearLayout exitTaskCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (exitTaskCoinRoot == null) {
        break missingId;
      }

      id = R.id.exit_task_tip;
      RefreshView exitTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (exitTaskTip == null) {
        break missingId;
      }

      id = R.id.exit_time;
      RefreshView exitTime = ViewBindings.findChildViewById(rootView, id);
      if (exitTime == null) {
        break missingId;
      }

      id = R.id.exit_tip;
      RefreshView exitTip = ViewBindings.findChildViewById(rootView, id);
      if (exitTip == null) {
        break missingId;
      }

      id = R.id.fly_view;
      FlyNumView flyView = ViewBindings.findChildViewById(rootView, id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.game_btn_aw;
      AppCompatImageView gameBtnAw = ViewBindings.findChildViewById(rootView, id);
      if (gameBtnAw == null) {
        break missingId;
      }

      id = R.id.game_btn_root;
      ConstraintLayout gameBtnRoot = ViewBindings.findChildViewById(rootView, id);
      if (gameBtnRoot == null) {
        break missingId;
      }

      id = R.id.game_dc_iv;
      AppCompatImageView gameDcIv = ViewBindings.findChildViewById(rootView, id);
      if (gameDcIv == null) {
        break missingId;
      }

      id = R.id.game_dc_num;
      RefreshView gameDcNum = ViewBindings.findChildViewById(rootView, id);
      if (gameDcNum == null) {
        break missingId;
      }

      // The one place where the id name and the local name differ. The local name
      // coinStarRootFrame, not the id, decides which constructor slot and field this view lands
      // in.
      id = R.id.game_dc_root;
      FrameLayout coinStarRootFrame = ViewBindings.findChildViewById(rootView, id);
      if (coinStarRootFrame == null) {
        break missingId;
      }

      id = R.id.game_dc_tv;
      RefreshView gameDcTv = ViewBindings.findChildViewById(rootView, id);
      if (gameDcTv == null) {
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

      // loadingTip_view is the only mixed-case id in this list. R.id fields keep the resource name
      // exactly as written in the layout, so the case must match.
      id = R.id.loadingTip_view;
      LoadingTipVView loadingTipView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipView == null) {
        break missingId;
      }

      id = R.id.niv_wifi;
      NetImageView nivWifi = ViewBindings.findChildViewById(rootView, id);
      if (nivWifi == null) {
        break missingId;
      }

      id = R.id.online_all;
      RefreshView onlineAll = ViewBindings.findChildViewById(rootView, id);
      if (onlineAll == null) {
        break missingId;
      }

      id = R.id.online_all_score;
      RefreshView onlineAllScore = ViewBindings.findChildViewById(rootView, id);
      if (onlineAllScore == null) {
        break missingId;
      }

      id = R.id.online_anim;
      AppCompatImageView onlineAnim = ViewBindings.findChildViewById(rootView, id);
      if (onlineAnim == null) {
        break missingId;
      }

      id = R.id.online_jp1;
      RefreshView onlineJp1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJp1 == null) {
        break missingId;
      }

      id = R.id.online_jp1_score;
      RefreshView onlineJp1Score = ViewBindings.findChildViewById(rootView, id);
      if (onlineJp1Score == null) {
        break missingId;
      }

      id = R.id.online_jp2;
      RefreshView onlineJp2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJp2 == null) {
        break missingId;
      }

      id = R.id.online_jp2_score;
      RefreshView onlineJp2Score = ViewBindings.findChildViewById(rootView, id);
      if (onlineJp2Score == null) {
        break missingId;
      }

      id = R.id.online_jp3;
      RefreshView onlineJp3 = ViewBindings.findChildViewById(rootView, id);
      if (onlineJp3 == null) {
        break missingId;
      }

      id = R.id.online_jp3_score;
      RefreshView onlineJp3Score = ViewBindings.findChildViewById(rootView, id);
      if (onlineJp3Score == null) {
        break missingId;
      }

      id = R.id.online_root;
      LinearLayout onlineRoot = ViewBindings.findChildViewById(rootView, id);
      if (onlineRoot == null) {
        break missingId;
      }

      id = R.id.rv_enter_msg;
      RecyclerView rvEnterMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterMsg == null) {
        break missingId;
      }

      id = R.id.rv_game_btn;
      RecyclerView rvGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvGameBtn == null) {
        break missingId;
      }

      id = R.id.task_coin_red;
      View taskCoinRed = ViewBindings.findChildViewById(rootView, id);
      if (taskCoinRed == null) {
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

      id = R.id.task_main_root;
      LinearLayout taskMainRoot = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_start;
      TimeRefreshView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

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

      id = R.id.unity_content;
      FrameLayout unityContent = ViewBindings.findChildViewById(rootView, id);
      if (unityContent == null) {
        break missingId;
      }

      id = R.id.viewer_head_view;
      ViewerHeadView viewerHeadView = ViewBindings.findChildViewById(rootView, id);
      if (viewerHeadView == null) {
        break missingId;
      }

      // Last required id. Getting past this check means all 78 lookups returned a view of the
      // expected type.
      id = R.id.zw_view;
      View zwView = ViewBindings.findChildViewById(rootView, id);
      if (zwView == null) {
        break missingId;
      }

      // Builds the binding from the root and the 78 locals in constructor order. The cast to
      // ConstraintLayout happens here, after all lookups, so a root of another type fails only
      // once every id has been found.
      return new ActivityGameTbjUnityBinding((ConstraintLayout) rootView, adminIv, animImage,
          animLottie, animNum, animRoot, btnStartAuto, btnStartAutoIv, btnStartRoot,
          btnStartTenCoin, btnStartTenNum, btnStartTenSetting, btnStartWiper, btnStartZw, coinIv,
          coinRoot, coinStarAw, coinStarCurrentRoot, coinStarCurrentTv, coinStarMainRoot,
          coinStarRoot, coinStarTv, coinTv, duelBg, duelRemainCoin, duelRemainRoot, duelVsNum,
          duelVsNumRoot, duelVsView, eagView, exitCoin, exitCoinTip, exitRoot, exitTaskCoin,
          exitTaskCoinRoot, exitTaskTip, exitTime, exitTip, flyView, gameBtnAw, gameBtnRoot,
          gameDcIv, gameDcNum, coinStarRootFrame, gameDcTv, gittIdTime, goodLuckAnim, ivBack,
          loadingTipView, nivWifi, onlineAll, onlineAllScore, onlineAnim, onlineJp1,
          onlineJp1Score, onlineJp2, onlineJp2Score, onlineJp3, onlineJp3Score, onlineRoot,
          rvEnterMsg, rvGameBtn, taskCoinRed, taskCoinRoot, taskCoinRv, taskMainRoot, tvName,
          tvNoLook, tvOffMachine, tvStart, unExitRoot, unExitTime, unStartCoin, unStartNoCoin,
          unStartNoRoot, unStartRoot, unityContent, viewerHeadView, zwView);
    }
    // Reached only through a break. getResourceName turns the saved int id back into its full
    // resource name, of the form package:id/name, so the message says which view is absent. For an
    // id the resources do not know, getResourceName itself throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this at bind time, before any field can be read, so code that uses the returned
    // object never has to check a field for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
