/*
 * Holds typed references to the soul_game_rank_item layout's ConstraintLayout root and its fifteen
 * child views, so callers reach them without repeated id lookups. Both inflate overloads end in
 * bind, which resolves each child by id in a fixed order and either builds the instance or throws
 * naming the first absent id. All fields are final, so an instance keeps pointing at the same
 * views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.RefreshView;

public final class SoulGameRankItemBinding implements ViewBinding {
    /**
     * The view bind received, narrowed to ConstraintLayout; getRoot hands it out as the view to
     * attach or display.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final FrameLayout flIcon;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivCoin;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivRank;

    @NonNull
    public final AppCompatImageView levelIv;

    @NonNull
    public final LinearLayout levelRoot;

    @NonNull
    public final RefreshView levelTv;

    @NonNull
    public final RefreshView tvAddress;

    @NonNull
    public final RefreshView tvCoin;

    @NonNull
    public final RefreshView tvIcon;

    @NonNull
    public final RefreshView tvName;

    @NonNull
    public final RefreshView tvNum;

    @NonNull
    public final RefreshView tvRank;

    public SoulGameRankItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civHead,
            @NonNull FrameLayout flIcon,
            @NonNull AppCompatImageView ivBg,
            @NonNull AppCompatImageView ivCoin,
            @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatImageView ivRank,
            @NonNull AppCompatImageView levelIv,
            @NonNull LinearLayout levelRoot,
            @NonNull RefreshView levelTv,
            @NonNull RefreshView tvAddress,
            @NonNull RefreshView tvCoin,
            @NonNull RefreshView tvIcon,
            @NonNull RefreshView tvName,
            @NonNull RefreshView tvNum,
            @NonNull RefreshView tvRank) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.flIcon = flIcon;
        this.ivBg = ivBg;
        this.ivCoin = ivCoin;
        this.ivIcon = ivIcon;
        this.ivRank = ivRank;
        this.levelIv = levelIv;
        this.levelRoot = levelRoot;
        this.levelTv = levelTv;
        this.tvAddress = tvAddress;
        this.tvCoin = tvCoin;
        this.tvIcon = tvIcon;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoulGameRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
        // returned view stays detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulGameRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutParams are built from the root's layout_* attributes, but
        // attachToRoot stays false so inflate returns the item root rather than the parent, which
        // is what bind must receive.
        View root = inflater.inflate(R.layout.soul_game_rank_item, parent, false);
        // Attaching is done by hand; with attachToParent true, a null parent throws here before
        // any child is looked up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches below rootView, and its generic result is cast at
     * each assignment, so an id present with the wrong view class raises ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public static SoulGameRankItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Order only shapes the error: if civ_head and fl_icon resolve but iv_bg does not, id
            // is left as R.id.iv_bg, the twelve later ids are never searched, and the message
            // names iv_bg.
            id = R.id.civ_head;
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.fl_icon;
            FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
            if (flIcon == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.level_iv;
            AppCompatImageView levelIv = ViewBindings.findChildViewById(rootView, id);
            if (levelIv == null) {
                break missingId;
            }

            id = R.id.level_root;
            LinearLayout levelRoot = ViewBindings.findChildViewById(rootView, id);
            if (levelRoot == null) {
                break missingId;
            }

            id = R.id.level_tv;
            RefreshView levelTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTv == null) {
                break missingId;
            }

            id = R.id.tv_address;
            RefreshView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            RefreshView tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            RefreshView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast requires the layout root
            // to be a ConstraintLayout, or it throws ClassCastException.
            return new SoulGameRankItemBinding((ConstraintLayout) rootView, civHead, flIcon, ivBg,
                    ivCoin, ivIcon, ivRank, levelIv, levelRoot, levelTv, tvAddress, tvCoin,
                    tvIcon, tvName, tvNum, tvRank);
        }
        // Converts the numeric id to its package:type/entry name for the message; an id unknown to
        // these resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned after a failed lookup; the caller gets this exception and nothing
        // partial.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
