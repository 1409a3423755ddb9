/*
 * Holds the ItemGamePlayerBinding of one player row so GamePlayerAdapter can set its border, head
 * and tag; the constructor hands the binding's root to RecyclerView.ViewHolder, and setBinding
 * swaps only the stored binding.
 */
package com.sydarix.miwanland.ui.game.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemGamePlayerBinding;

import org.jetbrains.annotations.NotNull;

public final class GamePlayerViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemGamePlayerBinding binding;

    public GamePlayerViewHolder(@NotNull ItemGamePlayerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final ItemGamePlayerBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemGamePlayerBinding itemGamePlayerBinding) {
        this.binding = itemGamePlayerBinding;
    }
}
