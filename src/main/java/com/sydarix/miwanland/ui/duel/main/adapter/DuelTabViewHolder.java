/*
 * Holds the ItemDuelTabBinding for one tab row, so DuelTabAdapter can update the row's game name
 * and style through getBinding on every bind.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDuelTabBinding;

import org.jetbrains.annotations.NotNull;

public final class DuelTabViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDuelTabBinding binding;

    public DuelTabViewHolder(@NotNull ItemDuelTabBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDuelTabBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDuelTabBinding binding) {
        this.binding = binding;
    }
}
