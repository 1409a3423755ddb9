/*
 * Holds one inflated ItemHomeRankBinding so RankAdapter can fill a row's views directly, with the
 * binding's root as itemView.
 */
package com.sydarix.miwanland.ui.home.rank;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemHomeRankBinding;

import org.jetbrains.annotations.NotNull;

public final class RankViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemHomeRankBinding binding;

    public RankViewHolder(@NotNull ItemHomeRankBinding mBind) {
        super(mBind.getRoot());
        binding = mBind;
    }

    @NotNull
    public final ItemHomeRankBinding getBinding() {
        return binding;
    }

    /**
     * Replacing the binding leaves itemView as the constructor's root.
     */
    public final void setBinding(@NotNull ItemHomeRankBinding binding) {
        this.binding = binding;
    }
}
