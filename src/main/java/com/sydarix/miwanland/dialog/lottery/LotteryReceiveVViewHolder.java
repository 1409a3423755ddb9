/*
 * Keeps the ItemLotteryReceiveVBinding of one row so LotteryReceiveVItemProvider can set its text
 * views on each bind.
 */
package com.sydarix.miwanland.dialog.lottery;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.miwanland.databinding.ItemLotteryReceiveVBinding;

import org.jetbrains.annotations.NotNull;

public final class LotteryReceiveVViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemLotteryReceiveVBinding binding;

    public LotteryReceiveVViewHolder(@NotNull ItemLotteryReceiveVBinding mBind) {
        // The binding's root view is the itemView that RecyclerView lays out; replacing the
        // binding through setBinding leaves itemView unchanged.
        super(mBind.getRoot());
        Intrinsics.checkNotNullParameter(mBind, "mBind");
        this.binding = mBind;
    }

    @NotNull
    public final ItemLotteryReceiveVBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemLotteryReceiveVBinding itemLotteryReceiveVBinding) {
        Intrinsics.checkNotNullParameter(itemLotteryReceiveVBinding, "<set-?>");
        this.binding = itemLotteryReceiveVBinding;
    }
}
