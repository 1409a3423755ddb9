/*
 * Holds the game row binding for RecordGameAdapter. The constructor passes the binding's root to
 * RecyclerView as itemView. setBinding replaces only the field and leaves itemView as the root it
 * was built with.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemRecordGameBinding;

import org.jetbrains.annotations.NotNull;

public final class RecordGameViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemRecordGameBinding binding;

    public RecordGameViewHolder(@NotNull ItemRecordGameBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemRecordGameBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ItemRecordGameBinding binding) {
        this.binding = binding;
    }
}
