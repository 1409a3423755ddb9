/*
 * Holds the ItemCdDailyBinding for a type 0 row of CdDailyAdapter, whose root becomes the item
 * view.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemCdDailyBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 存款-日存CD-竖版
 */
public final class CdDailyViewVHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemCdDailyBinding binding;

    public CdDailyViewVHolder(@NotNull ItemCdDailyBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemCdDailyBinding getBinding() {
        return this.binding;
    }

    /**
     * A new binding here leaves itemView as the root given to the constructor.
     */
    public final void setBinding(@NotNull ItemCdDailyBinding itemCdDailyBinding) {
        this.binding = itemCdDailyBinding;
    }
}
