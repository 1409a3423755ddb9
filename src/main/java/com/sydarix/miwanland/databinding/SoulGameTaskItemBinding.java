/*
 * Wraps the soul_game_task_item layout: a ConstraintLayout root with six children, one
 * AppCompatImageView and five RefreshView texts. inflate builds the tree and hands its root to
 * bind, which finds each child by id in field order and returns a filled binding or throws naming
 * the first id it could not find. The final fields keep the same views for the binding's lifetime.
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

public final class SoulGameTaskItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RefreshView itemClaim;

    @NonNull
    public final RefreshView itemNameTv;

    @NonNull
    public final RefreshView itemNumTv;

    @NonNull
    public final AppCompatImageView itemScoreIv;

    @NonNull
    public final RefreshView itemScoreTip;

    @NonNull
    public final RefreshView itemScoreTv;

    public SoulGameTaskItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RefreshView itemClaim,
            @NonNull RefreshView itemNameTv,
            @NonNull RefreshView itemNumTv,
            @NonNull AppCompatImageView itemScoreIv,
            @NonNull RefreshView itemScoreTip,
            @NonNull RefreshView itemScoreTv) {
        // Assigns without validation; only bind checks that each view exists.
        this.rootView = rootView;
        this.itemClaim = itemClaim;
        this.itemNameTv = itemNameTv;
        this.itemNumTv = itemNumTv;
        this.itemScoreIv = itemScoreIv;
        this.itemScoreTip = itemScoreTip;
        this.itemScoreTv = itemScoreTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoulGameTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout_* attributes are not applied as LayoutParams
        // until someone attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulGameTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this item's root, which bind needs; the
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.soul_game_task_item, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoulGameTaskItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // If item_claim resolves but item_name_tv does not, id still holds R.id.item_name_tv
            // at the break, and the four later ids are never searched.
            id = R.id.item_claim;
            RefreshView itemClaim = ViewBindings.findChildViewById(rootView, id);
            if (itemClaim == null) {
                break missingId;
            }

            id = R.id.item_name_tv;
            RefreshView itemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemNameTv == null) {
                break missingId;
            }

            id = R.id.item_num_tv;
            RefreshView itemNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemNumTv == null) {
                break missingId;
            }

            id = R.id.item_score_iv;
            AppCompatImageView itemScoreIv = ViewBindings.findChildViewById(rootView, id);
            if (itemScoreIv == null) {
                break missingId;
            }

            id = R.id.item_score_tip;
            RefreshView itemScoreTip = ViewBindings.findChildViewById(rootView, id);
            if (itemScoreTip == null) {
                break missingId;
            }

            id = R.id.item_score_tv;
            RefreshView itemScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (itemScoreTv == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; SoulGameTaskItemCoinBinding binds the same
            // six ids under a LinearLayout root, and that layout's root passed here would throw
            // ClassCastException.
            return new SoulGameTaskItemBinding((ConstraintLayout) rootView, itemClaim, itemNameTv,
                    itemNumTv, itemScoreIv, itemScoreTip, itemScoreTv);
        }
        // The message carries the resource name rather than the raw integer, which makes the
        // absent child identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
