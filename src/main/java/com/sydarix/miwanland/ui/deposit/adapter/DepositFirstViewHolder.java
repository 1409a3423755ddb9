/*
 * Wraps an ItemDepositFirstBinding so that the adapter reaches its views by field, and its root
 * becomes the holder's itemView. setBinding changes only the stored reference, never itemView.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositFirstBinding;

import org.jetbrains.annotations.NotNull;

public final class DepositFirstViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemDepositFirstBinding binding;

    public DepositFirstViewHolder(@NotNull ItemDepositFirstBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDepositFirstBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDepositFirstBinding binding) {
        this.binding = binding;
    }
}
