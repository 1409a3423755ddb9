/*
 * Wraps an ItemDepositFirstLaBinding so that the adapter reaches its views by field, and its root
 * becomes the holder's itemView. setBinding swaps only the reference and leaves itemView
 * unchanged.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositFirstLaBinding;

import org.jetbrains.annotations.NotNull;

public final class DepositFirstLaViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDepositFirstLaBinding binding;

    public DepositFirstLaViewHolder(@NotNull ItemDepositFirstLaBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDepositFirstLaBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDepositFirstLaBinding binding) {
        this.binding = binding;
    }
}
