/*
 * Wraps one inflated ItemFirstUserBinding for FirstUserAdapter, passing its root to RecyclerView
 * as the item view and exposing the binding so onBindViewHolder can reach the coin, discount and
 * price views.
 */
package com.sydarix.miwanland.dialog.deposit.first;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemFirstUserBinding;

import org.jetbrains.annotations.NotNull;

public final class FirstUserViewHolder extends RecyclerView.ViewHolder {
    public FirstUserViewHolder(@NotNull ItemFirstUserBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public ItemFirstUserBinding binding;

    @NotNull
    public final ItemFirstUserBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ItemFirstUserBinding binding) {
        this.binding = binding;
    }
}
