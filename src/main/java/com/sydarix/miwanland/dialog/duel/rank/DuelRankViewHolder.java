/*
 * Holds the inflated duel rank row binding, whose root becomes the recycled item view, so the
 * adapter reaches each child view through getBinding.
 */
package com.sydarix.miwanland.dialog.duel.rank;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDuelRankBinding;

import org.jetbrains.annotations.NotNull;

public final class DuelRankViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDuelRankBinding binding;

    public DuelRankViewHolder(@NotNull ItemDuelRankBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDuelRankBinding getBinding() {
        return binding;
    }

    /**
     * Swapping the binding leaves the item view unchanged.
     */
    public final void setBinding(@NotNull ItemDuelRankBinding binding) {
        this.binding = binding;
    }
}
