/*
 * Binds the mgc_soul_card_item layout to three typed child fields plus its ConstraintLayout root.
 * Both inflate overloads inflate the layout and delegate to bind. bind looks up ivImage, tvName
 * and tvNum in that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

public final class MgcSoulCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final RefreshView tvName;

    @NonNull
    public final RefreshView tvNum;

    /**
     * Assigns the views without checks; bind supplies views it has already confirmed are present
     * under rootView.
     */
    public MgcSoulCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivImage, @NonNull RefreshView tvName,
            @NonNull RefreshView tvNum) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_* attributes are not turned into LayoutParams.
     */
    @NonNull
    public static MgcSoulCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return MgcSoulCardItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MgcSoulCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent to get suitable LayoutParams but never attaches there, leaving
        // the addView below as the only attach; with attachToParent true, parent must be non-null.
        @NonNull
        View root = inflater.inflate(R.layout.mgc_soul_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MgcSoulCardItemBinding.bind(root);
    }

    @NonNull
    public static MgcSoulCardItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // If iv_image and tv_num are both missing, the first lookup already breaks out, so the
        // exception names iv_image and tv_num is never checked.
        missingId: {
            id = R.id.iv_image;
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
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

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new MgcSoulCardItemBinding((ConstraintLayout) rootView, ivImage, tvName, tvNum);
        }
        // getResourceName maps the failing int id to its resource name, giving a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
