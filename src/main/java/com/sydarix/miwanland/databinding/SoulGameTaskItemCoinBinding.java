/*
 * Binds the coin variant of the task row, soul_game_task_item_coin. It has the same six child ids
 * and field types as SoulGameTaskItemBinding, but under a LinearLayout root, so getRoot, the
 * constructor and the root cast use LinearLayout. inflate passes the new tree to bind, which
 * resolves children in field order and either builds the binding or throws naming the first absent
 * id. Fields are final and fixed once built.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class SoulGameTaskItemCoinBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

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

    public SoulGameTaskItemCoinBinding(
            @NonNull LinearLayout rootView,
            @NonNull RefreshView itemClaim,
            @NonNull RefreshView itemNameTv,
            @NonNull RefreshView itemNumTv,
            @NonNull AppCompatImageView itemScoreIv,
            @NonNull RefreshView itemScoreTip,
            @NonNull RefreshView itemScoreTv) {
        // Takes the views as given; bind is the only place here that checks each one exists.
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
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoulGameTaskItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: root LayoutParams are not created from the XML until the view is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulGameTaskItemCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching inside inflate keeps the returned view the item root, which bind requires;
        // a parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.soul_game_task_item_coin, parent, false);
        // Requires a non-null parent when true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoulGameTaskItemCoinBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // If item_claim, item_name_tv and item_num_tv are found but item_score_iv is absent,
            // id ends as R.id.item_score_iv and the last two ids go unsearched.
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

            // Even with all six children found, a ConstraintLayout root, as in
            // soul_game_task_item, fails this LinearLayout cast with ClassCastException.
            return new SoulGameTaskItemCoinBinding((LinearLayout) rootView, itemClaim, itemNameTv,
                    itemNumTv, itemScoreIv, itemScoreTip, itemScoreTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
