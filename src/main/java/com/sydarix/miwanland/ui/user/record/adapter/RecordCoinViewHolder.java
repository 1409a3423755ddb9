/*
 * Holds the coin row binding for RecordCoinAdapter. The constructor hands the binding's root to
 * RecyclerView as itemView. setBinding replaces only the field and leaves itemView as the root it
 * was built with.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemRecordCoinBinding;

import org.jetbrains.annotations.NotNull;

public final class RecordCoinViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemRecordCoinBinding binding;

    public RecordCoinViewHolder(@NotNull ItemRecordCoinBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemRecordCoinBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ItemRecordCoinBinding binding) {
        this.binding = binding;
    }
}
