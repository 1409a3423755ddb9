/*
 * Binds the views of the activity_game_sfdbz layout to typed, final fields, so callers reach each
 * child without repeated findViewById calls. Callers either inflate the layout through one of the
 * two inflate methods, which hand the new root to bind, or pass an already inflated root straight
 * to bind. bind looks up each listed child id beneath the root in a fixed order. It stops at the
 * first id it cannot find and throws with that id's resource name; otherwise it passes every view,
 * plus the root cast to ConstraintLayout, to the constructor. The resulting object only holds
 * references and changes nothing in the view tree.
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
import com.sydarix.miwanland.widget.GameCardAnimView;
import com.sydarix.miwanland.widget.GameIdTimeTextView;
import com.sydarix.miwanland.widget.GoodLuckGxAnim;
import com.sydarix.miwanland.widget.LoadingTipVView;
import com.sydarix.miwanland.widget.NetImageView;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.ViewerHeadView;
import com.sydarix.miwanland.widget.gmhead.ExpandableAvatarGroup;

import org.webrtc.SurfaceViewRenderer;

/**
 * Every field is final and set only by the constructor, and bind reaches the constructor only
 * after all fifty-nine child lookups succeed, so no field of an instance returned by bind is null.
 */
public final class ActivityGameSfdbzBinding implements ViewBinding {
  /**
   * The top view of the layout, handed back by getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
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
  public final LinearLayout btnRoot;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast by the caller;
   * taskCoinRed and zwView are typed the same way.
   */
  @NonNull
  public final View btnStartZw;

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

  /**
   * A second ConstraintLayout below rootView; bind finds it by id like any other child, and it is
   * distinct from the root.
   */
  @NonNull
  public final ConstraintLayout exitRoot;

  @NonNull
  public final RefreshView exitTime;

  @NonNull
  public final AppCompatImageView gameBtnAw;

  @NonNull
  public final AppCompatImageView gameBxIv;

  @NonNull
  public final RefreshView gameBxNum;

  @NonNull
  public final LinearLayout gameBxRoot;

  @NonNull
  public final RefreshView gameBxTv;

  @NonNull
  public final GameIdTimeTextView gittIdTime;

  @NonNull
  public final GoodLuckGxAnim goodLuckAnim;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAddCoin;

  @NonNull
  public final AppCompatImageView ivAuto;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final LoadingTipVView loadingTipView;

  @NonNull
  public final NetImageView nivWifi;

  /**
   * One of three RecyclerView fields, with rvGameBtn and taskCoinRv; this class attaches no
   * adapter or layout manager to any of them.
   */
  @NonNull
  public final RecyclerView rvEnterMsg;

  @NonNull
  public final RecyclerView rvGameBtn;

  /**
   * WebRTC renderer view; this class calls neither init nor release on it, so any setup of its
   * rendering is left to the code that uses the binding.
   */
  @NonNull
  public final SurfaceViewRenderer surfaceView;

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

  @NonNull
  public final View zwView;

  public ActivityGameSfdbzBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adminIv, @NonNull AppCompatImageView animImage,
      @NonNull LottieAnimationView animLottie, @NonNull RefreshView animNum,
      @NonNull GameCardAnimView animRoot, @NonNull AppCompatImageView awBottom,
      @NonNull AppCompatImageView awTop, @NonNull AppCompatImageView bgImage,
      @NonNull LinearLayout btnRoot, @NonNull View btnStartZw, @NonNull RefreshView challengeCoin,
      @NonNull LinearLayout challengeRoot, @NonNull RefreshView challengeScore,
      @NonNull RefreshView challengeTime, @NonNull LinearLayout coinRoot,
      @NonNull LinearLayout coinStarRoot, @NonNull RefreshView coinStarTv,
      @NonNull RefreshView coinTv, @NonNull AppCompatImageView duelBg,
      @NonNull RefreshView duelVsNum, @NonNull FrameLayout duelVsNumRoot,
      @NonNull DuelVsView duelVsView, @NonNull ExpandableAvatarGroup eagView,
      @NonNull RefreshView energyTip, @NonNull ConstraintLayout exitRoot,
      @NonNull RefreshView exitTime, @NonNull AppCompatImageView gameBtnAw,
      @NonNull AppCompatImageView gameBxIv, @NonNull RefreshView gameBxNum,
      @NonNull LinearLayout gameBxRoot, @NonNull RefreshView gameBxTv,
      @NonNull GameIdTimeTextView gittIdTime, @NonNull GoodLuckGxAnim goodLuckAnim,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivAddCoin,
      @NonNull AppCompatImageView ivAuto, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivStart,
      @NonNull LoadingTipVView loadingTipView, @NonNull NetImageView nivWifi,
      @NonNull RecyclerView rvEnterMsg, @NonNull RecyclerView rvGameBtn,
      @NonNull SurfaceViewRenderer surfaceView, @NonNull View taskCoinRed,
      @NonNull FrameLayout taskCoinRoot, @NonNull RecyclerView taskCoinRv,
      @NonNull LinearLayout taskMainRoot, @NonNull RefreshView tvName,
      @NonNull RefreshView tvNoLook, @NonNull RefreshView tvOffMachine,
      @NonNull ExitGameLayout unExitRoot, @NonNull RefreshView unExitTime,
      @NonNull RefreshView unStartCoin, @NonNull RefreshView unStartNoCoin,
      @NonNull LinearLayout unStartNoRoot, @NonNull LinearLayout unStartRoot,
      @NonNull ViewerHeadView viewerHeadView, @NonNull View zwView) {
    this.rootView = rootView;
    this.adminIv = adminIv;
    this.animImage = animImage;
    this.animLottie = animLottie;
    this.animNum = animNum;
    this.animRoot = animRoot;
    this.awBottom = awBottom;
    this.awTop = awTop;
    this.bgImage = bgImage;
    this.btnRoot = btnRoot;
    this.btnStartZw = btnStartZw;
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
    this.gameBtnAw = gameBtnAw;
    this.gameBxIv = gameBxIv;
    this.gameBxNum = gameBxNum;
    this.gameBxRoot = gameBxRoot;
    this.gameBxTv = gameBxTv;
    this.gittIdTime = gittIdTime;
    this.goodLuckAnim = goodLuckAnim;
    this.ivAdd = ivAdd;
    this.ivAddCoin = ivAddCoin;
    this.ivAuto = ivAuto;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivStart = ivStart;
    this.loadingTipView = loadingTipView;
    this.nivWifi = nivWifi;
    this.rvEnterMsg = rvEnterMsg;
    this.rvGameBtn = rvGameBtn;
    this.surfaceView = surfaceView;
    this.taskCoinRed = taskCoinRed;
    this.taskCoinRoot = taskCoinRoot;
    this.taskCoinRv = taskCoinRv;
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
    this.zwView = zwView;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is inflated without layout params taken from a container and is
   * attached nowhere, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityGameSfdbzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only to derive layout params for the root, and attaching is done by hand
   * afterwards when asked. Passing false to LayoutInflater keeps its return value the new root
   * rather than the parent, which bind needs because it casts that view to ConstraintLayout.
   */
  @NonNull
  public static ActivityGameSfdbzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater builds the root's layout params from it; with a null
    // parent, the root gets no params from a container.
    View root = inflater.inflate(R.layout.activity_game_sfdbz, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly; null with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view holding the layout's ids below it, whether it came from inflate or was
   * inflated elsewhere. Each lookup goes through ViewBindings.findChildViewById, which searches
   * the root's descendants. Its result is assigned to a typed local, so a view with the right id
   * but another class fails with ClassCastException at that assignment rather than with the
   * missing-view error.
   */
  @NonNull
  public static ActivityGameSfdbzBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends the search.
    int id;
    // The labeled block acts as a structured jump: any null lookup breaks out to the error path,
    // while full success returns from inside the block, so the code after it runs only on failure.
    // id is declared outside the block so it still holds the last id tried once the break leaves
    // it.
    missingId: {
      // Lookups follow the ids in alphabetical order, so when several are absent the exception
      // names the first in that order; for example, with both iv_back and zw_view missing, the
      // block breaks at iv_back and zw_view is never checked.
      id = R.id.admin_iv;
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

      id = R.id.btn_root;
      LinearLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.btn_start_zw;
      // Typed as View, this lookup cannot fail on a class mismatch; only the absence of the id
      // stops bind here.
      View btnStartZw = ViewBindings.findChildViewById(rootView, id);
      if (btnStartZw == null) {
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

      id = R.id.game_btn_aw;
      AppCompatImageView gameBtnAw = ViewBindings.findChildViewById(rootView, id);
      if (gameBtnAw == null) {
        break missingId;
      }

      id = R.id.game_bx_iv;
      AppCompatImageView gameBxIv = ViewBindings.findChildViewById(rootView, id);
      if (gameBxIv == null) {
        break missingId;
      }

      id = R.id.game_bx_num;
      RefreshView gameBxNum = ViewBindings.findChildViewById(rootView, id);
      if (gameBxNum == null) {
        break missingId;
      }

      id = R.id.game_bx_root;
      LinearLayout gameBxRoot = ViewBindings.findChildViewById(rootView, id);
      if (gameBxRoot == null) {
        break missingId;
      }

      id = R.id.game_bx_tv;
      RefreshView gameBxTv = ViewBindings.findChildViewById(rootView, id);
      if (gameBxTv == null) {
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

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_coin;
      AppCompatImageView ivAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCoin == null) {
        break missingId;
      }

      id = R.id.iv_auto;
      AppCompatImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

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

      // Each id is referenced through the R class as written, so renaming one in the layout breaks
      // its reference here at compile time rather than at run time.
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

      id = R.id.viewer_head_view;
      ViewerHeadView viewerHeadView = ViewBindings.findChildViewById(rootView, id);
      if (viewerHeadView == null) {
        break missingId;
      }

      id = R.id.zw_view;
      View zwView = ViewBindings.findChildViewById(rootView, id);
      if (zwView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The unchecked cast of rootView to
      // ConstraintLayout happens here, after all child lookups, so a root of another type that
      // still holds all the ids passes every check above and fails only at this cast.
      return new ActivityGameSfdbzBinding((ConstraintLayout) rootView, adminIv, animImage,
          animLottie, animNum, animRoot, awBottom, awTop, bgImage, btnRoot, btnStartZw,
          challengeCoin, challengeRoot, challengeScore, challengeTime, coinRoot, coinStarRoot,
          coinStarTv, coinTv, duelBg, duelVsNum, duelVsNumRoot, duelVsView, eagView, energyTip,
          exitRoot, exitTime, gameBtnAw, gameBxIv, gameBxNum, gameBxRoot, gameBxTv, gittIdTime,
          goodLuckAnim, ivAdd, ivAddCoin, ivAuto, ivBack, ivDel, ivStart, loadingTipView, nivWifi,
          rvEnterMsg, rvGameBtn, surfaceView, taskCoinRed, taskCoinRoot, taskCoinRv, taskMainRoot,
          tvName, tvNoLook, tvOffMachine, unExitRoot, unExitTime, unStartCoin, unStartNoCoin,
          unStartNoRoot, unStartRoot, viewerHeadView, zwView);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry
    // name, ending for instance in id/iv_back, so the message shows a readable name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout lacking a required view; no partial binding is
    // returned, and bind itself leaves the view tree untouched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
