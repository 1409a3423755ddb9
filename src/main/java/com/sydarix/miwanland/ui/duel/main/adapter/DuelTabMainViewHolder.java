/*
 * Holds the ItemDuelTabMainBinding for one main tab row, so DuelTabMainAdapter can set its label
 * and color through getBinding on every bind.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDuelTabMainBinding;

import org.jetbrains.annotations.NotNull;

public final class DuelTabMainViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDuelTabMainBinding binding;

    public DuelTabMainViewHolder(@NotNull ItemDuelTabMainBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDuelTabMainBinding getBinding() {
        return this.binding;
    }


    public final void setBinding(@NotNull ItemDuelTabMainBinding binding) {
        this.binding = binding;
    }

}
