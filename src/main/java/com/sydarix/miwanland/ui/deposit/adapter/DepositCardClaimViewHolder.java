/*
 * Holds the ItemDepositCardClaimBinding for one row of DepositCardClaimAdapter, giving its root to
 * RecyclerView.ViewHolder as the item view.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositCardClaimBinding;

import org.jetbrains.annotations.NotNull;

public final class DepositCardClaimViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDepositCardClaimBinding binding;

    public DepositCardClaimViewHolder(@NotNull ItemDepositCardClaimBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDepositCardClaimBinding getBinding() {
        return this.binding;
    }

    /**
     * Replacing the binding does not change itemView, which stays the root given to the
     * constructor.
     */
    public final void setBinding(@NotNull ItemDepositCardClaimBinding itemDepositCardClaimBinding) {
        this.binding = itemDepositCardClaimBinding;
    }
}
