/*
 * Holds the duel row binding so that DuelRecordProvider can reach its views. The constructor
 * passes the binding's root to RecyclerView as itemView. setBinding swaps only the field and
 * leaves itemView as that first root.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemRecordDuelBinding;

import org.jetbrains.annotations.NotNull;

public final class RRecordDuelViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemRecordDuelBinding binding;

    public RRecordDuelViewHolder(@NotNull ItemRecordDuelBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemRecordDuelBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ItemRecordDuelBinding binding) {
        this.binding = binding;
    }

}
