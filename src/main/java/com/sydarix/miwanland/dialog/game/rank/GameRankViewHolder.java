/*
 * Holds the view binding of one leaderboard row so GameRankAdapter can reach its views directly;
 * the holder's item view is the binding's root.
 */
package com.sydarix.miwanland.dialog.game.rank;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.SoulGameRankItemBinding;

import org.jetbrains.annotations.NotNull;

public final class GameRankViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public SoulGameRankItemBinding binding;

    @NotNull
    public final SoulGameRankItemBinding getBinding() {
        return this.binding;
    }

    public GameRankViewHolder(@NotNull SoulGameRankItemBinding soulGameRankItemBinding) {
        super(soulGameRankItemBinding.getRoot());
        this.binding = soulGameRankItemBinding;
    }

    /**
     * Swapping the binding leaves itemView as the root given to the constructor.
     */
    public final void setBinding(@NotNull SoulGameRankItemBinding soulGameRankItemBinding) {
        this.binding = soulGameRankItemBinding;
    }
}
