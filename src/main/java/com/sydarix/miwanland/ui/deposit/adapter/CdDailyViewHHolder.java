/*
 * Holds the ItemCdDailyHBinding for a type 1 row of CdDailyAdapter, whose root becomes the item
 * view.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemCdDailyHBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 存款-日存CD-横版
 */
public final class CdDailyViewHHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemCdDailyHBinding binding;

    public CdDailyViewHHolder(@NotNull ItemCdDailyHBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemCdDailyHBinding getBinding() {
        return this.binding;
    }

    /**
     * A new binding here leaves itemView as the root given to the constructor.
     */
    public final void setBinding(@NotNull ItemCdDailyHBinding itemCdDailyHBinding) {
        this.binding = itemCdDailyHBinding;
    }
}
