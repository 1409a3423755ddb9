/*
 * Holds the inflated pay-type row binding so the adapter can reach its views without lookups.
 */
package com.sydarix.miwanland.dialog.deposit.pay;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositPayTypeBinding;

import org.jetbrains.annotations.NotNull;

public final class PayTypeViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDepositPayTypeBinding binding;

    public PayTypeViewHolder(@NotNull ItemDepositPayTypeBinding mBind) {
        // The binding's root becomes the item view the list recycles.
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDepositPayTypeBinding getBinding() {
        return binding;
    }

    /**
     * Replacing the binding does not change the item view set in the constructor.
     */
    public final void setBinding(@NotNull ItemDepositPayTypeBinding binding) {
        this.binding = binding;
    }
}
