/*
 * Holds the deposit row binding for RecordDepositAdapter. The constructor gives the binding's root
 * to RecyclerView as itemView. setBinding swaps only the field, so itemView stays the root it was
 * built with.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemRecordDepositBinding;

import org.jetbrains.annotations.NotNull;

public final class RecordDepositViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemRecordDepositBinding binding;

    public RecordDepositViewHolder(@NotNull ItemRecordDepositBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemRecordDepositBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ItemRecordDepositBinding binding) {
        this.binding = binding;
    }
}
