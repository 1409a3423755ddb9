/*
 * Holds the view binding of one coin-total task row built by GameTaskAdapter; the holder's item
 * view is the binding's root.
 */
package com.sydarix.miwanland.dialog.game.rank;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.SoulGameTaskItemCoinBinding;

import org.jetbrains.annotations.NotNull;

public final class GameTaskCoinViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public SoulGameTaskItemCoinBinding binding;

    public GameTaskCoinViewHolder(@NotNull SoulGameTaskItemCoinBinding soulGameTaskItemCoinBinding) {
        super(soulGameTaskItemCoinBinding.getRoot());
        this.binding = soulGameTaskItemCoinBinding;
    }

    @NotNull
    public final SoulGameTaskItemCoinBinding getBinding() {
        return this.binding;
    }

    /**
     * Swapping the binding leaves itemView as the root given to the constructor.
     */
    public final void setBinding(@NotNull SoulGameTaskItemCoinBinding soulGameTaskItemCoinBinding) {
        this.binding = soulGameTaskItemCoinBinding;
    }
}
