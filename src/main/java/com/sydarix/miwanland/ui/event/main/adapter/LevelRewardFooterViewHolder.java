/*
 * Holds the view binding of the reward footer row and hands its root to RecyclerView as the
 * holder's itemView. setBinding only swaps the stored field, so itemView stays the root of the
 * binding given to the constructor.
 */
package com.sydarix.miwanland.ui.event.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemEventRewardFooterBinding;

import org.jetbrains.annotations.NotNull;

public final class LevelRewardFooterViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemEventRewardFooterBinding binding;

    public LevelRewardFooterViewHolder(@NotNull ItemEventRewardFooterBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    public final void setBinding(@NotNull ItemEventRewardFooterBinding itemEventRewardFooterBinding) {
        this.binding = itemEventRewardFooterBinding;
    }

    @NotNull
    public final ItemEventRewardFooterBinding getBinding() {
        return this.binding;
    }
}
