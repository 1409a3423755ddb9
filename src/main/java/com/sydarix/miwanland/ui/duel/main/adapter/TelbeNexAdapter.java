/*
 * Shows a row of star-level chips with one chip selected. Each item is a level string, and an
 * empty or null item is drawn as the "all" chip. selectedPosition is the only state:
 * getSelectedItem reads it, submitData resets it when the list shrinks, and selectPosition moves
 * it and redraws the chips in between.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.databinding.ItemTelbeNexBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TelbeNexAdapter extends BaseQuickAdapter<String, TelbeNexViewHolder> {
    /**
     * The index of the highlighted chip. It starts at 0, and setSelectedPosition changes it
     * without redrawing anything.
     */
    public int selectedPosition = 0;

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int i2) {
        this.selectedPosition = i2;
    }

    @Nullable
    public final String getSelectedItem() {
        // Returns "" both when the index is past the end and when the item is empty or null, so
        // the "all" chip and having no selection look the same; the result is never null.
        if (this.selectedPosition < getItemCount()) {
            String item = getItem(this.selectedPosition);
            if (item != null && item.length() != 0) {
                return item;
            }
        }
        return "";
    }

    public final void submitData(@Nullable List<String> submitList) {
        // Only a non-empty list that ends before the selection resets it to 0: with 3 items, a
        // selection of 5 becomes 0, while 2 is kept. A null or empty list keeps the old index.
        if (submitList != null && !submitList.isEmpty() && submitList.size() <= this.selectedPosition) {
            this.selectedPosition = 0;
        }
        submitList(submitList);
    }

    public final void selectPosition(int position) {
        if (position != this.selectedPosition) {
            int oldPosition = this.selectedPosition;
            this.selectedPosition = position;
            int lower = Math.min(oldPosition, position);
            int upper = Math.max(oldPosition, position);
            // The whole inclusive range between the old and new index is rebound, so moving from 1
            // to 4 calls notifyItemRangeChanged(1, 4) and both backgrounds get redrawn.
            notifyItemRangeChanged(lower, (upper - lower) + 1);
        }
    }


    @Override
    public void onBindViewHolder(@NotNull TelbeNexViewHolder holder, int position, @Nullable String item) {
        if (this.selectedPosition == position) {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr10_1affca49_ffca49);
        } else {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr10_0fd9d9d9_1fffffff);
        }
        // A non-empty item shows a star and "x" plus its text, so "3" shows "x3"; otherwise only
        // the home_all label is shown.
        if (item != null && item.length() != 0) {
            holder.getBinding().tvAll.setVisibility(View.GONE);
            holder.getBinding().ivStar.setVisibility(View.VISIBLE);
            holder.getBinding().tvStar.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(holder.getBinding().ivStar,R.drawable.duel_star_p);
            holder.getBinding().tvStar.setTextContent("x" + item);
            return;
        }
        holder.getBinding().tvAll.setVisibility(View.VISIBLE);
        holder.getBinding().ivStar.setVisibility(View.GONE);
        holder.getBinding().tvStar.setVisibility(View.GONE);
        holder.getBinding().tvAll.setTextRes(R.string.home_all);
    }


    @Override
    @NotNull
    public TelbeNexViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemTelbeNexBinding inflate = ItemTelbeNexBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TelbeNexViewHolder(inflate);
    }
}
