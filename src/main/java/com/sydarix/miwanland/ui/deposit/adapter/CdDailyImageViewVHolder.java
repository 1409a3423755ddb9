/*
 * Holds the ItemCdDailyImageBinding for one row of CdDailyImageAdapter, giving its root to
 * RecyclerView.ViewHolder as the item view.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemCdDailyImageBinding;

import org.jetbrains.annotations.NotNull;

public final class CdDailyImageViewVHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemCdDailyImageBinding binding;

    public CdDailyImageViewVHolder(@NotNull ItemCdDailyImageBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemCdDailyImageBinding getBinding() {
        return this.binding;
    }

    /**
     * Replacing the binding does not change itemView, which stays the root given to the
     * constructor.
     */
    public final void setBinding(@NotNull ItemCdDailyImageBinding itemCdDailyImageBinding) {
        this.binding = itemCdDailyImageBinding;
    }
}
