/*
 * Holds an ItemDuelBinding for one row, taking the binding's root as the item view and exposing
 * the binding through getBinding and setBinding.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDuelBinding;

import org.jetbrains.annotations.NotNull;

public final class DuelViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDuelBinding binding;

    public DuelViewHolder(@NotNull ItemDuelBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDuelBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDuelBinding binding) {
        this.binding = binding;
    }
}
