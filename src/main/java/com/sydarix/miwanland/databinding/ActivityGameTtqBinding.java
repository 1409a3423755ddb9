/*
 * Holds direct references to the views of the activity_game_ttq layout, so callers reach each
 * child through a final field instead of looking it up again. A caller either inflates the layout
 * through one of the two inflate methods or hands an already inflated root to bind. Both inflate
 * routes end in bind, which finds every required child by its resource id and passes them all to
 * the constructor. bind stops at the first child it cannot find and throws, so a binding built
 * through it has every listed view present. The fields are final, so they keep pointing at the
 * same view instances for the life of the binding.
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

public final class ActivityGameTtqBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind casts the view it receives to this
     * type, so the layout's root element must be a ConstraintLayout.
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

    /**
     * This has the same type as rootView but is a separate child found by R.id.exit_root. It is
     * not the root, and the two should not be confused.
     */
    @NonNull
    public final ConstraintLayout exitRoot;

    @NonNull
    public final RefreshView exitTime;

    @NonNull
    public final GameIdTimeTextView gittIdTime;

    @NonNull
    public final GoodLuckGxAnim goodLuckAnim;

    @NonNull
    public final AppCompatImageView ivAuto;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivStart;

    @NonNull
    public final LoadingTipVView loadingTipView;

    @NonNull
    public final NetImageView nivWifi;

    /**
     * This class sets neither an adapter nor a layout manager on rvEnterMsg, rvGameBtn or
     * taskCoinRv. Without an adapter, a RecyclerView shows no items, so the caller must supply
     * one.
     */
    @NonNull
    public final RecyclerView rvEnterMsg;

    @NonNull
    public final RecyclerView rvGameBtn;

    /**
     * Typed as the WebRTC SurfaceViewRenderer, so the layout must declare that class for this id.
     * Otherwise the typed lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final SurfaceViewRenderer surfaceView;

    /**
     * Kept as a plain View, so only base View methods are reachable through this field. The same
     * holds for zwView.
     */
    @NonNull
    public final View taskCoinRed;

    @NonNull
    public final FrameLayout taskCoinRoot;

    @NonNull
    public final RecyclerView taskCoinRv;

    @NonNull
    public final LinearLayout taskMainRoot;

    @NonNull
    public final RefreshView tvAddCoin;

    @NonNull
    public final RefreshView tvName;

    @NonNull
    public final RefreshView tvNoLook;

    @NonNull
    public final RefreshView tvOffMachine;

    /**
     * Unlike exitRoot, which is a ConstraintLayout, this is typed as ExitGameLayout, so the layout
     * must declare that class at un_exit_root.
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
     * Only stores the given views and performs no lookup or null check of its own; bind is the
     * path that guarantees each argument was found. Adding a view means a new field, a new
     * parameter here, and a matching lookup and argument in bind, all in the same order. Many
     * neighbouring parameters share a type, so a swap would still compile.
     */
    public ActivityGameTtqBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView adminIv,
            @NonNull AppCompatImageView animImage, @NonNull LottieAnimationView animLottie,
            @NonNull RefreshView animNum, @NonNull GameCardAnimView animRoot,
            @NonNull AppCompatImageView awBottom, @NonNull AppCompatImageView awTop,
            @NonNull AppCompatImageView bgImage, @NonNull LinearLayout coinRoot,
            @NonNull LinearLayout coinStarRoot, @NonNull RefreshView coinStarTv,
            @NonNull RefreshView coinTv, @NonNull AppCompatImageView duelBg,
            @NonNull RefreshView duelVsNum, @NonNull FrameLayout duelVsNumRoot,
            @NonNull DuelVsView duelVsView, @NonNull ExpandableAvatarGroup eagView,
            @NonNull ConstraintLayout exitRoot, @NonNull RefreshView exitTime,
            @NonNull GameIdTimeTextView gittIdTime, @NonNull GoodLuckGxAnim goodLuckAnim,
            @NonNull AppCompatImageView ivAuto, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivStart, @NonNull LoadingTipVView loadingTipView,
            @NonNull NetImageView nivWifi, @NonNull RecyclerView rvEnterMsg,
            @NonNull RecyclerView rvGameBtn, @NonNull SurfaceViewRenderer surfaceView,
            @NonNull View taskCoinRed, @NonNull FrameLayout taskCoinRoot,
            @NonNull RecyclerView taskCoinRv, @NonNull LinearLayout taskMainRoot,
            @NonNull RefreshView tvAddCoin, @NonNull RefreshView tvName, @NonNull RefreshView tvNoLook,
            @NonNull RefreshView tvOffMachine, @NonNull ExitGameLayout unExitRoot,
            @NonNull RefreshView unExitTime, @NonNull RefreshView unStartCoin,
            @NonNull RefreshView unStartNoCoin, @NonNull LinearLayout unStartNoRoot,
            @NonNull LinearLayout unStartRoot, @NonNull ViewerHeadView viewerHeadView,
            @NonNull View zwView) {
        this.rootView = rootView;
        this.adminIv = adminIv;
        this.animImage = animImage;
        this.animLottie = animLottie;
        this.animNum = animNum;
        this.animRoot = animRoot;
        this.awBottom = awBottom;
        this.awTop = awTop;
        this.bgImage = bgImage;
        this.coinRoot = coinRoot;
        this.coinStarRoot = coinStarRoot;
        this.coinStarTv = coinStarTv;
        this.coinTv = coinTv;
        this.duelBg = duelBg;
        this.duelVsNum = duelVsNum;
        this.duelVsNumRoot = duelVsNumRoot;
        this.duelVsView = duelVsView;
        this.eagView = eagView;
        this.exitRoot = exitRoot;
        this.exitTime = exitTime;
        this.gittIdTime = gittIdTime;
        this.goodLuckAnim = goodLuckAnim;
        this.ivAuto = ivAuto;
        this.ivBack = ivBack;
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
        this.tvAddCoin = tvAddCoin;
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
     * Narrows ViewBinding's View return type to ConstraintLayout, so a caller gets the concrete
     * layout type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout parameters on the layout's root element
     * are not resolved against any parent. The caller must place the returned root itself, for
     * example with an activity's setContentView.
     */
    @NonNull
    public static ActivityGameTtqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it.
     * With a null parent and attachToParent false, the result matches the one-argument overload.
     */
    @NonNull
    public static ActivityGameTtqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout parameters for it, but always with
        // attachToRoot false. With true, LayoutInflater would return the parent rather than the
        // inflated root, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.activity_game_ttq, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root as the inflated layout itself. The new
            // view is appended as parent's last child.
            parent.addView(root);
        }
        // Every inflation goes through bind, so a layout missing any required id fails here with a
        // NullPointerException instead of yielding a half-filled binding.
        return bind(root);
    }

    /**
     * Looks up each required child below rootView in the order the fields are declared, keeping
     * the id being tried in id. On the first miss it leaves the labelled block and throws with
     * that id's name; if all are found, it casts rootView and builds the binding. For example, if
     * both tv_name and zw_view were absent, tv_name is checked first, so the message names tv_name
     * and zw_view is never tried.
     */
    @NonNull
    public static ActivityGameTtqBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it is still in scope after a break, where it
        // holds the id whose lookup failed.
        int id;
        // Each break missingId jumps past the return below straight to the throw at the end, so
        // the throw runs only after a failed lookup.
        missingId: {
            id = R.id.admin_iv;
            // findChildViewById is generic, so the assigned type sets the cast: a view with this
            // id but of another class throws ClassCastException here rather than returning null.
            // It searches the descendants of rootView, so an id set on rootView itself does not
            // match.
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

            id = R.id.iv_start;
            AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            // The resource name mixes case as loadingTip_view. The lookup needs the exact name
            // from the layout, so a rename there must be repeated here.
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

            id = R.id.surfaceView;
            SurfaceViewRenderer surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            // Requested as a plain View, so any view class with this id is accepted and no type
            // check happens for it, nor for zw_view below.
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

            id = R.id.tv_add_coin;
            RefreshView tvAddCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCoin == null) {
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

            // This is the last lookup; reaching the return below means all 45 children were found.
            id = R.id.zw_view;
            View zwView = ViewBindings.findChildViewById(rootView, id);
            if (zwView == null) {
                break missingId;
            }

            // The cast happens only after every lookup succeeds, so a root of the wrong class with
            // all children present throws ClassCastException rather than the missing-view error
            // below. Arguments must follow the constructor's parameter order, and adjacent
            // RefreshView or AppCompatImageView arguments swapped by mistake would compile
            // silently.
            return new ActivityGameTtqBinding((ConstraintLayout) rootView, adminIv, animImage,
                    animLottie, animNum, animRoot, awBottom, awTop, bgImage, coinRoot, coinStarRoot,
                    coinStarTv, coinTv, duelBg, duelVsNum, duelVsNumRoot, duelVsView, eagView,
                    exitRoot, exitTime, gittIdTime, goodLuckAnim, ivAuto, ivBack, ivStart,
                    loadingTipView, nivWifi, rvEnterMsg, rvGameBtn, surfaceView, taskCoinRed,
                    taskCoinRoot, taskCoinRv, taskMainRoot, tvAddCoin, tvName, tvNoLook,
                    tvOffMachine, unExitRoot, unExitTime, unStartCoin, unStartNoCoin, unStartNoRoot,
                    unStartRoot, viewerHeadView, zwView);
        }
        // getResourceName gives the full name, such as "com.sydarix.miwanland:id/admin_iv", which is
        // more useful in the message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked NullPointerException naming the resource, so
        // bind and both inflate overloads never return null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
