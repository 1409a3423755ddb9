/*
 * Wraps an ItemDepositDayLaBinding so that the adapter reaches its views by field, and its root
 * becomes itemView. setBinding swaps only the reference and leaves itemView as the original root.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositDayLaBinding;

import org.jetbrains.annotations.NotNull;

public final class DepositDayLaViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemDepositDayLaBinding binding;

    public DepositDayLaViewHolder(@NotNull ItemDepositDayLaBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDepositDayLaBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDepositDayLaBinding binding) {
        this.binding = binding;
    }
}
