/*
 * Holds the ItemGameBtnVBinding of one button item so a provider can reach its views; the
 * constructor hands the binding's root to RecyclerView.ViewHolder, and setBinding swaps only the
 * stored binding, not itemView.
 */
package com.sydarix.miwanland.ui.game.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemGameBtnVBinding;

import org.jetbrains.annotations.NotNull;

public final class GameBtnVViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemGameBtnVBinding binding;

    public GameBtnVViewHolder(@NotNull ItemGameBtnVBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final ItemGameBtnVBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemGameBtnVBinding itemGameBtnVBinding) {
        this.binding = itemGameBtnVBinding;
    }
}
