/*
 * Holds the ItemGameBtnHBinding of one button item so a provider can reach its views; the
 * constructor hands the binding's root to RecyclerView.ViewHolder, and setBinding swaps only the
 * stored binding, not itemView.
 */
package com.sydarix.miwanland.ui.game.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemGameBtnHBinding;

import org.jetbrains.annotations.NotNull;

public final class GameBtnHViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemGameBtnHBinding binding;

    public GameBtnHViewHolder(@NotNull ItemGameBtnHBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final ItemGameBtnHBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemGameBtnHBinding itemGameBtnHBinding) {
        this.binding = itemGameBtnHBinding;
    }
}
