/*
 * Wraps an ItemDepositCoinBinding so that the adapter reaches its views by field, and its root
 * becomes the holder's itemView. setBinding changes only the stored reference, never itemView.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositCoinBinding;

import org.jetbrains.annotations.NotNull;

public final class DepositCoinViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemDepositCoinBinding binding;

    public DepositCoinViewHolder(@NotNull ItemDepositCoinBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDepositCoinBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDepositCoinBinding binding) {
        this.binding = binding;
    }
}
