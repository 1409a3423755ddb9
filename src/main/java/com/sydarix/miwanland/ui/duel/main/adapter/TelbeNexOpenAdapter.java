/*
 * Shows the game tabs as chips, where each DuelGameBean is drawn as a star and "x" plus its
 * rankLevel. The highlighted chip is selectedPosition. getSelectedGame and getSelectedRankLevel
 * read that index, and submitData resets it when the list shrinks. Unlike TelbeNexAdapter, no
 * method here moves the selection and notifies the list, so the caller redraws after
 * setSelectedPosition.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.databinding.ItemTelbeNexBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TelbeNexOpenAdapter extends BaseQuickAdapter<DuelGameBean, TelbeNexOpenViewHolder> {
    public int selectedPosition = 0;

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int i2) {
        this.selectedPosition = i2;
    }

    @Nullable
    public final DuelGameBean getSelectedGame() {
        // Returns null when the index is at or past the item count, including for an empty list.
        return getItemCount() > this.selectedPosition ? getItem(this.selectedPosition) : null;
    }

    @Nullable
    public final String getSelectedRankLevel() {
        // Returns "" when the index is out of range or the item is null; otherwise it returns the
        // item's rankLevel as it is.
        if (this.selectedPosition < getItemCount()) {
            DuelGameBean item = getItem(this.selectedPosition);
            if (item!=null){
                return item.rankLevel;
            }
        }
        return "";
    }

    public final void submitData(@Nullable List<? extends DuelGameBean> submitList) {
        // As in TelbeNexAdapter, only a non-empty list shorter than the selection resets it to 0.
        if (submitList != null && !submitList.isEmpty() && submitList.size() <= this.selectedPosition) {
            this.selectedPosition = 0;
        }
        submitList(submitList);
    }


    @Override
    public void onBindViewHolder(@NotNull TelbeNexOpenViewHolder holder, int position, @Nullable DuelGameBean item) {
        if (this.selectedPosition == position) {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr10_1affca49_ffca49);
        } else {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr10_0fd9d9d9_1fffffff);
        }
        // There is no "all" branch here: a non-null item always shows the star chip, and a null
        // item only gets its background set.
        if (item != null) {
            holder.getBinding().tvAll.setVisibility(View.GONE);
            holder.getBinding().ivStar.setVisibility(View.VISIBLE);
            holder.getBinding().tvStar.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(holder.getBinding().ivStar,R.drawable.duel_star_p);
            holder.getBinding().tvStar.setTextContent("x" + item.rankLevel);
        }
    }


    @Override
    @NotNull
    public TelbeNexOpenViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemTelbeNexBinding mBind = ItemTelbeNexBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TelbeNexOpenViewHolder(mBind);
    }
}
