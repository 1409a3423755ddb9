/*
 * Holds the view binding of one reward row, whose root becomes the holder's itemView in the
 * constructor. Replacing the binding later through setBinding leaves itemView at that first root.
 */
package com.sydarix.miwanland.ui.event.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemEventRewardBinding;

import org.jetbrains.annotations.NotNull;

public final class LevelRewardViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemEventRewardBinding binding;

    public LevelRewardViewHolder(@NotNull ItemEventRewardBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    public final void setBinding(@NotNull ItemEventRewardBinding itemEventRewardBinding) {
        this.binding = itemEventRewardBinding;
    }

    @NotNull
    public final ItemEventRewardBinding getBinding() {
        return this.binding;
    }
}
