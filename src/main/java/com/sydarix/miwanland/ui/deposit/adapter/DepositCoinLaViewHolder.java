/*
 * Wraps an ItemDepositCoinLaBinding so that the adapter reaches its views by field, and its root
 * becomes the holder's itemView. setBinding swaps only the reference and leaves itemView as the
 * original root.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositCoinLaBinding;

import org.jetbrains.annotations.NotNull;

public final class DepositCoinLaViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemDepositCoinLaBinding binding;

    public DepositCoinLaViewHolder(@NotNull ItemDepositCoinLaBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDepositCoinLaBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemDepositCoinLaBinding binding) {
        this.binding = binding;
    }
}
