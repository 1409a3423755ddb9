/*
 * Holds one inflated ItemHomeRankLaBinding so RankLaAdapter can reach the row's views directly,
 * with the binding's root as itemView.
 */
package com.sydarix.miwanland.ui.home.rank;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemHomeRankLaBinding;

import org.jetbrains.annotations.NotNull;

public final class RankLaViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemHomeRankLaBinding binding;

    public RankLaViewHolder(@NotNull ItemHomeRankLaBinding mBind) {
        super(mBind.getRoot());
        binding = mBind;
    }

    @NotNull
    public final ItemHomeRankLaBinding getBinding() {
        return binding;
    }

    /**
     * Swapping the binding leaves itemView as the root given to the constructor.
     */
    public final void setBinding(@NotNull ItemHomeRankLaBinding binding) {
        this.binding = binding;
    }
}
