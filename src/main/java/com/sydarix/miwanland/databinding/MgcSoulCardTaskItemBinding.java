/*
 * Binds the mgc_soul_card_task_item layout to typed fields: six card slots, each an image with a
 * name view and a number view, plus task, exchange and name views and the ConstraintLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up all
 * twenty-six children by id, slot by slot from card1 to card6 and then the rest. It calls the
 * constructor only when every lookup succeeds, so a caller never receives a partially bound
 * binding. A single absent child aborts the whole bind with a NullPointerException that names that
 * child's id.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

/**
 * Holds only view references; the numbered fields follow one pattern, so slot n is the triple
 * cardNImage, cardNName, cardNNum.
 */
public final class MgcSoulCardTaskItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The first slot's image; slots two to six repeat the same RoundedImageView, RefreshView,
     * RefreshView pattern.
     */
    @NonNull
    public final RoundedImageView card1Image;

    @NonNull
    public final RefreshView card1Name;

    @NonNull
    public final RefreshView card1Num;

    @NonNull
    public final RoundedImageView card2Image;

    @NonNull
    public final RefreshView card2Name;

    @NonNull
    public final RefreshView card2Num;

    @NonNull
    public final RoundedImageView card3Image;

    @NonNull
    public final RefreshView card3Name;

    @NonNull
    public final RefreshView card3Num;

    @NonNull
    public final RoundedImageView card4Image;

    @NonNull
    public final RefreshView card4Name;

    @NonNull
    public final RefreshView card4Num;

    @NonNull
    public final RoundedImageView card5Image;

    @NonNull
    public final RefreshView card5Name;

    @NonNull
    public final RefreshView card5Num;

    @NonNull
    public final RoundedImageView card6Image;

    @NonNull
    public final RefreshView card6Name;

    @NonNull
    public final RefreshView card6Num;

    /**
     * ivName and taskCoinIv are the only AppCompatImageView children; apart from zwView, the other
     * non-card fields are RefreshView.
     */
    @NonNull
    public final AppCompatImageView ivName;

    @NonNull
    public final AppCompatImageView taskCoinIv;

    @NonNull
    public final RefreshView taskCoinTv;

    @NonNull
    public final RefreshView taskTip;

    @NonNull
    public final RefreshView tvExchange;

    @NonNull
    public final RefreshView tvExchangeNum;

    @NonNull
    public final RefreshView tvName;

    /**
     * Declared as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View zwView;

    /**
     * The parameters follow the field order exactly, with the card triples first. Swapping two
     * arguments of the same type, such as card1Name and card1Num, still compiles but binds the
     * wrong views, so any caller other than bind must keep this order.
     */
    public MgcSoulCardTaskItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView card1Image, @NonNull RefreshView card1Name,
            @NonNull RefreshView card1Num, @NonNull RoundedImageView card2Image,
            @NonNull RefreshView card2Name, @NonNull RefreshView card2Num,
            @NonNull RoundedImageView card3Image, @NonNull RefreshView card3Name,
            @NonNull RefreshView card3Num, @NonNull RoundedImageView card4Image,
            @NonNull RefreshView card4Name, @NonNull RefreshView card4Num,
            @NonNull RoundedImageView card5Image, @NonNull RefreshView card5Name,
            @NonNull RefreshView card5Num, @NonNull RoundedImageView card6Image,
            @NonNull RefreshView card6Name, @NonNull RefreshView card6Num,
            @NonNull AppCompatImageView ivName, @NonNull AppCompatImageView taskCoinIv,
            @NonNull RefreshView taskCoinTv, @NonNull RefreshView taskTip,
            @NonNull RefreshView tvExchange, @NonNull RefreshView tvExchangeNum,
            @NonNull RefreshView tvName, @NonNull View zwView) {
        // Plain assignments with no null checks; bind is the path that ensures every argument was
        // found.
        this.rootView = rootView;
        this.card1Image = card1Image;
        this.card1Name = card1Name;
        this.card1Num = card1Num;
        this.card2Image = card2Image;
        this.card2Name = card2Name;
        this.card2Num = card2Num;
        this.card3Image = card3Image;
        this.card3Name = card3Name;
        this.card3Num = card3Num;
        this.card4Image = card4Image;
        this.card4Name = card4Name;
        this.card4Num = card4Num;
        this.card5Image = card5Image;
        this.card5Name = card5Name;
        this.card5Num = card5Num;
        this.card6Image = card6Image;
        this.card6Name = card6Name;
        this.card6Num = card6Num;
        this.ivName = ivName;
        this.taskCoinIv = taskCoinIv;
        this.taskCoinTv = taskCoinTv;
        this.taskTip = taskTip;
        this.tvExchange = tvExchange;
        this.tvExchangeNum = tvExchangeNum;
        this.tvName = tvName;
        this.zwView = zwView;
    }

    /**
     * Returns the root as a ConstraintLayout, narrowing the View return type of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_* attributes are not turned into LayoutParams; prefer the
     * three-argument form when the parent is known.
     */
    @NonNull
    public static MgcSoulCardTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return MgcSoulCardTaskItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MgcSoulCardTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false while still passing parent yields LayoutParams suited
        // to parent and keeps the addView below as the single attach point; attachToParent true
        // requires a non-null parent.
        @NonNull
        View root = inflater.inflate(R.layout.mgc_soul_card_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MgcSoulCardTaskItemBinding.bind(root);
    }

    /**
     * rootView must be the root of an inflated mgc_soul_card_task_item tree. Lookups search below
     * it, so ids such as tv_name and zw_view, which other layouts also use, resolve inside this
     * tree only.
     */
    @NonNull
    public static MgcSoulCardTaskItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Lookups run in declaration order, so when several children are absent, the first one in
        // that order is reported. For example, with card3_num and task_tip both missing, the break
        // comes at card3_num after eight successful lookups, and task_tip is never checked.
        missingId: {
            id = R.id.card1_image;
            RoundedImageView card1Image = ViewBindings.findChildViewById(rootView, id);
            if (card1Image == null) {
                break missingId;
            }

            id = R.id.card1_name;
            RefreshView card1Name = ViewBindings.findChildViewById(rootView, id);
            if (card1Name == null) {
                break missingId;
            }

            id = R.id.card1_num;
            RefreshView card1Num = ViewBindings.findChildViewById(rootView, id);
            if (card1Num == null) {
                break missingId;
            }

            id = R.id.card2_image;
            RoundedImageView card2Image = ViewBindings.findChildViewById(rootView, id);
            if (card2Image == null) {
                break missingId;
            }

            id = R.id.card2_name;
            RefreshView card2Name = ViewBindings.findChildViewById(rootView, id);
            if (card2Name == null) {
                break missingId;
            }

            id = R.id.card2_num;
            RefreshView card2Num = ViewBindings.findChildViewById(rootView, id);
            if (card2Num == null) {
                break missingId;
            }

            id = R.id.card3_image;
            RoundedImageView card3Image = ViewBindings.findChildViewById(rootView, id);
            if (card3Image == null) {
                break missingId;
            }

            id = R.id.card3_name;
            RefreshView card3Name = ViewBindings.findChildViewById(rootView, id);
            if (card3Name == null) {
                break missingId;
            }

            id = R.id.card3_num;
            RefreshView card3Num = ViewBindings.findChildViewById(rootView, id);
            if (card3Num == null) {
                break missingId;
            }

            id = R.id.card4_image;
            RoundedImageView card4Image = ViewBindings.findChildViewById(rootView, id);
            if (card4Image == null) {
                break missingId;
            }

            id = R.id.card4_name;
            RefreshView card4Name = ViewBindings.findChildViewById(rootView, id);
            if (card4Name == null) {
                break missingId;
            }

            id = R.id.card4_num;
            RefreshView card4Num = ViewBindings.findChildViewById(rootView, id);
            if (card4Num == null) {
                break missingId;
            }

            id = R.id.card5_image;
            RoundedImageView card5Image = ViewBindings.findChildViewById(rootView, id);
            if (card5Image == null) {
                break missingId;
            }

            id = R.id.card5_name;
            RefreshView card5Name = ViewBindings.findChildViewById(rootView, id);
            if (card5Name == null) {
                break missingId;
            }

            id = R.id.card5_num;
            RefreshView card5Num = ViewBindings.findChildViewById(rootView, id);
            if (card5Num == null) {
                break missingId;
            }

            id = R.id.card6_image;
            RoundedImageView card6Image = ViewBindings.findChildViewById(rootView, id);
            if (card6Image == null) {
                break missingId;
            }

            id = R.id.card6_name;
            RefreshView card6Name = ViewBindings.findChildViewById(rootView, id);
            if (card6Name == null) {
                break missingId;
            }

            id = R.id.card6_num;
            RefreshView card6Num = ViewBindings.findChildViewById(rootView, id);
            if (card6Num == null) {
                break missingId;
            }

            // Past the card slots, the remaining eight lookups cover the non-card views, ending
            // with zw_view.
            id = R.id.iv_name;
            AppCompatImageView ivName = ViewBindings.findChildViewById(rootView, id);
            if (ivName == null) {
                break missingId;
            }

            id = R.id.task_coin_iv;
            AppCompatImageView taskCoinIv = ViewBindings.findChildViewById(rootView, id);
            if (taskCoinIv == null) {
                break missingId;
            }

            id = R.id.task_coin_tv;
            RefreshView taskCoinTv = ViewBindings.findChildViewById(rootView, id);
            if (taskCoinTv == null) {
                break missingId;
            }

            id = R.id.task_tip;
            RefreshView taskTip = ViewBindings.findChildViewById(rootView, id);
            if (taskTip == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            RefreshView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_exchange_num;
            RefreshView tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.zw_view;
            View zwView = ViewBindings.findChildViewById(rootView, id);
            if (zwView == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups found a view; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new MgcSoulCardTaskItemBinding((ConstraintLayout) rootView, card1Image, card1Name, card1Num, card2Image, card2Name, card2Num, card3Image, card3Name, card3Num, card4Image, card4Name, card4Num, card5Image, card5Name, card5Num, card6Image, card6Name, card6Num, ivName, taskCoinIv, taskCoinTv, taskTip, tvExchange, tvExchangeNum, tvName, zwView);
        }
        // Converts the int id held by the failing lookup into its resource name, so the exception
        // message identifies the view instead of giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
