/*
 * Holds one inflated ItemHomeRankTabBinding so RankTabAdapter can set a tab's label and colour
 * directly; the binding's root becomes itemView.
 */
package com.sydarix.miwanland.ui.home.rank;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemHomeRankTabBinding;

import org.jetbrains.annotations.NotNull;

public final class RankTabViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemHomeRankTabBinding binding;

    public RankTabViewHolder(@NotNull ItemHomeRankTabBinding mBind) {
        super(mBind.getRoot());
        binding = mBind;
    }

    @NotNull
    public final ItemHomeRankTabBinding getBinding() {
        return binding;
    }

    /**
     * itemView stays the constructor's root even if the binding is replaced here.
     */
    public final void setBinding(@NotNull ItemHomeRankTabBinding binding) {
        this.binding = binding;
    }
}
