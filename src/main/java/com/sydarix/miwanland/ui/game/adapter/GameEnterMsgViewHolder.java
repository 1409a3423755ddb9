/*
 * Holds the ItemGameEnterMsgBinding of one feed row so GameEnterMsgAdapter can set its image,
 * level and name; the constructor hands the binding's root to RecyclerView.ViewHolder, and
 * setBinding swaps only the stored binding.
 */
package com.sydarix.miwanland.ui.game.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemGameEnterMsgBinding;

import org.jetbrains.annotations.NotNull;

public final class GameEnterMsgViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemGameEnterMsgBinding binding;

    public GameEnterMsgViewHolder(@NotNull ItemGameEnterMsgBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final ItemGameEnterMsgBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemGameEnterMsgBinding itemGameEnterMsgBinding) {
        this.binding = itemGameEnterMsgBinding;
    }
}
