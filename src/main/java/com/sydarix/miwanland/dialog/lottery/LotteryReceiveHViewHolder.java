/*
 * Holds the ItemLotteryReceiveHBinding of one row so LotteryReceiveHItemProvider can reach its
 * views again each time the holder is rebound.
 */
package com.sydarix.miwanland.dialog.lottery;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.miwanland.databinding.ItemLotteryReceiveHBinding;

import org.jetbrains.annotations.NotNull;

public final class LotteryReceiveHViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemLotteryReceiveHBinding binding;

    public LotteryReceiveHViewHolder(@NotNull ItemLotteryReceiveHBinding mBind) {
        // The binding's root becomes this holder's itemView; setBinding later changes only the
        // stored binding, never itemView.
        super(mBind.getRoot());
        Intrinsics.checkNotNullParameter(mBind, "mBind");
        this.binding = mBind;
    }

    @NotNull
    public final ItemLotteryReceiveHBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemLotteryReceiveHBinding itemLotteryReceiveHBinding) {
        Intrinsics.checkNotNullParameter(itemLotteryReceiveHBinding, "<set-?>");
        this.binding = itemLotteryReceiveHBinding;
    }
}
