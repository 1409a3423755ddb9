/*
 * Wraps an ItemDepositDayBinding so that the adapter reaches its views by field, and its root
 * becomes the holder's itemView. setBinding changes only the stored reference, never itemView.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositDayBinding;

import org.jetbrains.annotations.NotNull;

public final class DepositDayViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemDepositDayBinding binding;

    public DepositDayViewHolder(@NotNull ItemDepositDayBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDepositDayBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDepositDayBinding binding) {
        this.binding = binding;
    }
}
