/*
 * Holds the ItemDuelTargetBinding for one target row, so DuelTargetAdapter can set the text and
 * root background through getBinding on each bind.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDuelTargetBinding;

import org.jetbrains.annotations.NotNull;

public final class DuelTargetViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDuelTargetBinding binding;

    public DuelTargetViewHolder(@NotNull ItemDuelTargetBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDuelTargetBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDuelTargetBinding binding) {
        this.binding = binding;
    }
}
