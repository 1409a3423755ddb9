/*
 * Holds the ItemDepositCardLaBinding for one row of DepositCardLaAdapter, giving its root to
 * RecyclerView.ViewHolder as the item view.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositCardLaBinding;

import org.jetbrains.annotations.NotNull;

public final class DepositCardLaViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDepositCardLaBinding binding;

    public DepositCardLaViewHolder(@NotNull ItemDepositCardLaBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDepositCardLaBinding getBinding() {
        return this.binding;
    }

    /**
     * Replacing the binding does not change itemView, which stays the root given to the
     * constructor.
     */
    public final void setBinding(@NotNull ItemDepositCardLaBinding itemDepositCardLaBinding) {
        this.binding = itemDepositCardLaBinding;
    }
}
