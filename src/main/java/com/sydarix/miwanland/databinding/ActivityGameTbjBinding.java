/*
 * Holds typed references to the views that the activity_game_tbj layout must contain, so callers
 * reach them as fields instead of repeating lookups. Control enters through either inflate
 * overload, which inflates R.layout.activity_game_tbj and passes the root to bind, or directly
 * through bind when a view tree already exists. bind looks up 80 IDs beneath the root in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it. Only
 * when every lookup succeeds does it call the constructor, which copies each reference into a
 * public final field that callers can read but never reassign.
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

import org.webrtc.SurfaceViewRenderer;

/**
 * Implements ViewBinding, whose one required method is getRoot; every other member here exists to
 * reach child views by their concrete type.
 */
public final class ActivityGameTbjBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind receives as its argument and casts rather than finding
   * by ID. It is the one field whose presence bind never checks.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView adminIv;

  @NonNull
  public final AppCompatImageView animImage;

  /**
   * A Lottie animation view; the binding only stores it and starts no animation, so playback
   * depends on the layout XML or the caller.
   */
  @NonNull
  public final LottieAnimationView animLottie;

  /**
   * RefreshView is the most common field type in this binding, 29 of the 81 fields, so a mix-up in
   * constructor argument order among these fields would not be caught by the compiler.
   */
  @NonNull
  public final RefreshView animNum;

  @NonNull
  public final GameCardAnimView animRoot;

  @NonNull
  public final AppCompatImageView bgBottom;

  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final GameAtView btnStartAuto;

  @NonNull
  public final AppCompatImageView btnStartAutoIv;

  @NonNull
  public final LinearLayout btnStartRoot;

  /**
   * Declared as plain View, so bind accepts any view class under this ID and callers get only View
   * methods without a cast. btnStartWiper, btnStartZw, taskCoinRed and zwView are typed the same
   * way.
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

  /**
   * A FrameLayout container, in contrast to the RefreshView duelVsNum just above it; the Root
   * suffix does not imply one layout class across this binding.
   */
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

  /**
   * A nested ConstraintLayout that is separate from root even though both share the type; getRoot
   * never returns this one.
   */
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

  @NonNull
  public final FrameLayout gameDcRoot;

  @NonNull
  public final RefreshView gameDcTv;

  /**
   * Bound from the ID spelled gitt_id_time, so the field name and the resource ID differ; a text
   * search by one name alone will not find the other.
   */
  @NonNull
  public final GameIdTimeTextView gitIdTime;

  @NonNull
  public final GoodLuckGxAnim goodLuckAnim;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Bound from the mixed-case ID loadingTip_view; the field name comes from dropping the
   * underscore and capitalising the next letter.
   */
  @NonNull
  public final LoadingTipVView loadingTipView;

  @NonNull
  public final NetImageView nivWifi;

  /**
   * The online fields come in pairs: a plain view and a Score view for All, Jp1, Jp2 and Jp3. Each
   * pair member is looked up on its own, so either one missing is enough to make bind fail.
   */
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

  /**
   * One of three RecyclerViews in this binding, with rvGameBtn and taskCoinRv. The binding sets no
   * adapter or layout manager, so rows appear only once the XML or the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvEnterMsg;

  @NonNull
  public final RecyclerView rvGameBtn;

  /**
   * A WebRTC SurfaceViewRenderer. As a SurfaceView it draws into its own surface rather than the
   * window's, which affects how the views around it overlap it.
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

  /**
   * Typed TimeRefreshView, unlike the tv-prefixed fields just above it, which are RefreshView.
   * bind requires the view under tv_start to be this class or a subclass.
   */
  @NonNull
  public final TimeRefreshView tvStart;

  /**
   * Despite the Root suffix shared with several LinearLayout and FrameLayout fields, this one is
   * the custom ExitGameLayout type.
   */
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

  /**
   * Assigns each argument to the field of the same name and performs no checks, so a null passed
   * here would be stored as is despite the annotations. bind passes all 81 references by position.
   * Reordering these parameters must be matched in that call, because neighbouring arguments of
   * the same type would swap silently.
   */
  public ActivityGameTbjBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView adminIv, @NonNull AppCompatImageView animImage,
      @NonNull LottieAnimationView animLottie, @NonNull RefreshView animNum,
      @NonNull GameCardAnimView animRoot, @NonNull AppCompatImageView bgBottom,
      @NonNull AppCompatImageView bgTop, @NonNull GameAtView btnStartAuto,
      @NonNull AppCompatImageView btnStartAutoIv, @NonNull LinearLayout btnStartRoot,
      @NonNull View btnStartTenCoin, @NonNull RefreshView btnStartTenNum,
      @NonNull AppCompatImageView btnStartTenSetting, @NonNull View btnStartWiper,
      @NonNull View btnStartZw, @NonNull AppCompatImageView coinIv, @NonNull LinearLayout coinRoot,
      @NonNull AppCompatImageView coinStarAw, @NonNull LinearLayout coinStarCurrentRoot,
      @NonNull RefreshView coinStarCurrentTv, @NonNull LinearLayout coinStarMainRoot,
      @NonNull LinearLayout coinStarRoot, @NonNull RefreshView coinStarTv,
      @NonNull RefreshView coinTv, @NonNull AppCompatImageView duelBg,
      @NonNull RefreshView duelRemainCoin, @NonNull LinearLayout duelRemainRoot,
      @NonNull RefreshView duelVsNum, @NonNull FrameLayout duelVsNumRoot,
      @NonNull DuelVsView duelVsView, @NonNull ExpandableAvatarGroup eagView,
      @NonNull RefreshView exitCoin, @NonNull RefreshView exitCoinTip,
      @NonNull ConstraintLayout exitRoot, @NonNull RefreshView exitTaskCoin,
      @NonNull LinearLayout exitTaskCoinRoot, @NonNull RefreshView exitTaskTip,
      @NonNull RefreshView exitTime, @NonNull RefreshView exitTip, @NonNull FlyNumView flyView,
      @NonNull AppCompatImageView gameBtnAw, @NonNull ConstraintLayout gameBtnRoot,
      @NonNull AppCompatImageView gameDcIv, @NonNull RefreshView gameDcNum,
      @NonNull FrameLayout gameDcRoot, @NonNull RefreshView gameDcTv,
      @NonNull GameIdTimeTextView gitIdTime, @NonNull GoodLuckGxAnim goodLuckAnim,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingTipVView loadingTipView,
      @NonNull NetImageView nivWifi, @NonNull RefreshView onlineAll,
      @NonNull RefreshView onlineAllScore, @NonNull AppCompatImageView onlineAnim,
      @NonNull RefreshView onlineJp1, @NonNull RefreshView onlineJp1Score,
      @NonNull RefreshView onlineJp2, @NonNull RefreshView onlineJp2Score,
      @NonNull RefreshView onlineJp3, @NonNull RefreshView onlineJp3Score,
      @NonNull LinearLayout onlineRoot, @NonNull RecyclerView rvEnterMsg,
      @NonNull RecyclerView rvGameBtn, @NonNull SurfaceViewRenderer surfaceView,
      @NonNull View taskCoinRed, @NonNull FrameLayout taskCoinRoot,
      @NonNull RecyclerView taskCoinRv, @NonNull LinearLayout taskMainRoot,
      @NonNull RefreshView tvName, @NonNull RefreshView tvNoLook,
      @NonNull RefreshView tvOffMachine, @NonNull TimeRefreshView tvStart,
      @NonNull ExitGameLayout unExitRoot, @NonNull RefreshView unExitTime,
      @NonNull RefreshView unStartCoin, @NonNull RefreshView unStartNoCoin,
      @NonNull LinearLayout unStartNoRoot, @NonNull LinearLayout unStartRoot,
      @NonNull ViewerHeadView viewerHeadView, @NonNull View zwView) {
    // root comes first because bind fills this slot by casting its own rootView argument rather
    // than by an ID lookup.
    this.root = root;
    this.adminIv = adminIv;
    this.animImage = animImage;
    this.animLottie = animLottie;
    this.animNum = animNum;
    this.animRoot = animRoot;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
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
    this.gameDcRoot = gameDcRoot;
    this.gameDcTv = gameDcTv;
    this.gitIdTime = gitIdTime;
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
    this.surfaceView = surfaceView;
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
    this.viewerHeadView = viewerHeadView;
    // Last assignment; the constructor keeps no other state, so the binding holds exactly these 81
    // references and nothing derived from them.
    this.zwView = zwView;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get
   * layout-specific methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload for a root that has no parent at inflation time, for example one handed
   * straight to an activity's setContentView.
   */
  @NonNull
  public static ActivityGameTbjBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied; whoever later adds the root supplies its own
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static ActivityGameTbjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Inflating with true
    // would return the parent instead of the layout root, and bind must receive the root to cast
    // it and search beneath it. Passing parent still lets LayoutInflater create matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_game_tbj, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. With attachToParent true and a null parent this
      // call throws NullPointerException; with false and a null parent the root simply stays
      // detached.
      parent.addView(root);
    }
    // Both inflate overloads end here, so every inflated tree goes through the same required-view
    // checks before a binding is returned.
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry all 80 IDs. rootView must also be a
   * ConstraintLayout because of the cast at the return. It either returns a complete binding or
   * throws; it never returns null.
   */
  @NonNull
  public static ActivityGameTbjBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup just
    // failed, which the error message below reports.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and landing on the
    // exception code after the block. Lookups run in the listed order, so the first absent ID
    // wins. For example, if both coin_root and zw_view are missing, id equals R.id.coin_root at
    // the break and only that name appears in the message.
    missingId: {
      id = R.id.admin_iv;
      // findChildViewById searches the views beneath rootView for the ID and returns null when
      // none matches. Its generic result is cast on assignment, so a view of the wrong class under
      // this ID throws ClassCastException instead of taking the missing-ID path.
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

      // Assigned to RefreshView, so the view under anim_num must be that class or a subclass; the
      // same assignment-time check applies to every custom widget type looked up below.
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

      id = R.id.bg_bottom;
      AppCompatImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      AppCompatImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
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
      // Assigned to plain View, so no class check happens for this ID; only its presence is
      // required.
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

      // A custom DuelVsView. A plain View placed under duel_vs_view in the XML would fail here
      // with ClassCastException, not with the missing-view message.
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

      // Looked up like any child even though it shares its class with the root; the root itself is
      // never matched by these lookups.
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

      id = R.id.game_dc_root;
      FrameLayout gameDcRoot = ViewBindings.findChildViewById(rootView, id);
      if (gameDcRoot == null) {
        break missingId;
      }

      id = R.id.game_dc_tv;
      RefreshView gameDcTv = ViewBindings.findChildViewById(rootView, id);
      if (gameDcTv == null) {
        break missingId;
      }

      // The lookup uses gitt_id_time while the local variable and the constructor argument use
      // gitIdTime; renaming either side must keep this pairing.
      id = R.id.gitt_id_time;
      GameIdTimeTextView gitIdTime = ViewBindings.findChildViewById(rootView, id);
      if (gitIdTime == null) {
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

      // The ID keeps its mixed case here exactly as declared in the resources; the generated R
      // field has the same spelling.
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

      // This ID is already camel case, so the resource name and the field name match exactly.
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

      id = R.id.viewer_head_view;
      ViewerHeadView viewerHeadView = ViewBindings.findChildViewById(rootView, id);
      if (viewerHeadView == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 80 IDs resolved to views of
      // acceptable classes.
      id = R.id.zw_view;
      View zwView = ViewBindings.findChildViewById(rootView, id);
      if (zwView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups, so a tree with every ID but a
      // different root class fails here with ClassCastException. Arguments follow the
      // constructor's parameter order exactly, from adminIv through zwView.
      return new ActivityGameTbjBinding((ConstraintLayout) rootView, adminIv, animImage, animLottie,
          animNum, animRoot, bgBottom, bgTop, btnStartAuto, btnStartAutoIv, btnStartRoot,
          btnStartTenCoin, btnStartTenNum, btnStartTenSetting, btnStartWiper, btnStartZw, coinIv,
          coinRoot, coinStarAw, coinStarCurrentRoot, coinStarCurrentTv, coinStarMainRoot,
          coinStarRoot, coinStarTv, coinTv, duelBg, duelRemainCoin, duelRemainRoot, duelVsNum,
          duelVsNumRoot, duelVsView, eagView, exitCoin, exitCoinTip, exitRoot, exitTaskCoin,
          exitTaskCoinRoot, exitTaskTip, exitTime, exitTip, flyView, gameBtnAw, gameBtnRoot,
          gameDcIv, gameDcNum, gameDcRoot, gameDcTv, gitIdTime, goodLuckAnim, ivBack, loadingTipView,
          nivWifi, onlineAll, onlineAllScore, onlineAnim, onlineJp1, onlineJp1Score, onlineJp2,
          onlineJp2Score, onlineJp3, onlineJp3Score, onlineRoot, rvEnterMsg, rvGameBtn, surfaceView,
          taskCoinRed, taskCoinRoot, taskCoinRv, taskMainRoot, tvName, tvNoLook, tvOffMachine,
          tvStart, unExitRoot, unExitTime, unStartCoin, unStartNoCoin, unStartNoRoot, unStartRoot,
          viewerHeadView, zwView);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into its
    // package:type/name form, so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than a null return, so bind and both
    // inflate overloads either return a full binding or throw. concat appends the resource name to
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
