/*
 * Shows at most one image, loaded from the String URL held by a single-item adapter, inside a
 * CdDailyImageViewVHolder.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.databinding.ItemCdDailyImageBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CdDailyImageAdapter extends BaseSingleItemAdapter<String, CdDailyImageViewVHolder> {

    public CdDailyImageAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull CdDailyImageViewVHolder holder, @Nullable String item) {
        // A null or empty URL collapses the whole row with GONE so it takes no space; the else
        // branch sets VISIBLE again because the same holder may have been hidden by an earlier
        // bind.
        if (TextUtils.isEmpty(item)) {
            holder.getBinding().getRoot().setVisibility(ViewGroup.GONE);
        } else {
            holder.getBinding().getRoot().setVisibility(ViewGroup.VISIBLE);
            // ic_empty is passed for both drawable arguments of the loader.
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivCdImage, item, R.drawable.ic_empty, R.drawable.ic_empty);
        }
    }

    @NotNull
    @Override
    public CdDailyImageViewVHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemCdDailyImageBinding _binding_of_holder = ItemCdDailyImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CdDailyImageViewVHolder(_binding_of_holder);
    }
}
