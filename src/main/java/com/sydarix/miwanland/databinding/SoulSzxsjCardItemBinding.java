/*
 * Wraps the soul_szxsj_card_item layout: a ConstraintLayout root, two RoundedImageView images, one
 * AppCompatImageView and four RefreshView texts. Both inflate overloads pass the new tree to bind,
 * which looks the seven children up in field order and either returns a filled binding or throws
 * naming the first missing id. The final fields then stay fixed to those views.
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

public final class SoulSzxsjCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView crystalIv;

    @NonNull
    public final RefreshView crystalNameTv;

    @NonNull
    public final RefreshView crystalNumTv;

    @NonNull
    public final AppCompatImageView ivAw;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final RefreshView tvName;

    @NonNull
    public final RefreshView tvNum;

    public SoulSzxsjCardItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView crystalIv,
            @NonNull RefreshView crystalNameTv,
            @NonNull RefreshView crystalNumTv,
            @NonNull AppCompatImageView ivAw,
            @NonNull RoundedImageView ivImage,
            @NonNull RefreshView tvName,
            @NonNull RefreshView tvNum) {
        // Assigns the references unchecked; the @NonNull guarantee comes from bind.
        this.rootView = rootView;
        this.crystalIv = crystalIv;
        this.crystalNameTv = crystalNameTv;
        this.crystalNumTv = crystalNumTv;
        this.ivAw = ivAw;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoulSzxsjCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, root layout_* attributes are not converted to LayoutParams until the
        // view is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulSzxsjCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root for bind; the parent, if any,
        // only shapes LayoutParams.
        View root = inflater.inflate(R.layout.soul_szxsj_card_item, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoulSzxsjCardItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // If crystal_iv is absent, the block is left at once with id = R.id.crystal_iv, and
            // none of the six later ids are searched.
            id = R.id.crystal_iv;
            RoundedImageView crystalIv = ViewBindings.findChildViewById(rootView, id);
            if (crystalIv == null) {
                break missingId;
            }

            id = R.id.crystal_name_tv;
            RefreshView crystalNameTv = ViewBindings.findChildViewById(rootView, id);
            if (crystalNameTv == null) {
                break missingId;
            }

            id = R.id.crystal_num_tv;
            RefreshView crystalNumTv = ViewBindings.findChildViewById(rootView, id);
            if (crystalNumTv == null) {
                break missingId;
            }

            id = R.id.iv_aw;
            AppCompatImageView ivAw = ViewBindings.findChildViewById(rootView, id);
            if (ivAw == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // tv_name is also bound by SoulGameRankItemBinding and SoulSzxsjCardBinding, and
            // tv_num by the former; the lookup is confined to rootView's descendants, so only this
            // item's views are matched.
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

            // Reached only after all seven lookups succeed; a root other than ConstraintLayout
            // throws ClassCastException here.
            return new SoulSzxsjCardItemBinding((ConstraintLayout) rootView, crystalIv,
                    crystalNameTv, crystalNumTv, ivAw, ivImage, tvName, tvNum);
        }
        // Names the absent child by resource name; an id unknown to these resources would throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
