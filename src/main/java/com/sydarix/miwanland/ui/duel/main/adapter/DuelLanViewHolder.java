/*
 * Holds the ItemDuelLanBinding for a DuelLanItemBinder row, and its root becomes the RecyclerView
 * item view. setBinding swaps the binding but does not change the item view given to the
 * superclass.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDuelLanBinding;

import org.jetbrains.annotations.NotNull;

public final class DuelLanViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemDuelLanBinding binding;

    public DuelLanViewHolder(@NotNull ItemDuelLanBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDuelLanBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDuelLanBinding itemDuelLanBinding) {
        this.binding = itemDuelLanBinding;
    }
}
