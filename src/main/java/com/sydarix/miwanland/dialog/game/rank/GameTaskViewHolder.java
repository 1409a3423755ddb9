/*
 * Holds the view binding of one plain task row created by TaskItemBinder; the holder's item view
 * is the binding's root.
 */
package com.sydarix.miwanland.dialog.game.rank;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.SoulGameTaskItemBinding;

import org.jetbrains.annotations.NotNull;

public final class GameTaskViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public SoulGameTaskItemBinding binding;

    @NotNull
    public final SoulGameTaskItemBinding getBinding() {
        return this.binding;
    }

    public GameTaskViewHolder(@NotNull SoulGameTaskItemBinding soulGameTaskItemBinding) {
        super(soulGameTaskItemBinding.getRoot());
        this.binding = soulGameTaskItemBinding;
    }

    /**
     * Swapping the binding leaves itemView as the root given to the constructor.
     */
    public final void setBinding(@NotNull SoulGameTaskItemBinding soulGameTaskItemBinding) {
        this.binding = soulGameTaskItemBinding;
    }
}
