/*
 * Wraps one inflated ItemAdminSeatBinding for SeatAdapter, passing its root to RecyclerView as the
 * item view and exposing the binding so onBindViewHolder can set the tile's background and label.
 */
package com.sydarix.miwanland.dialog.admin;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemAdminSeatBinding;

import org.jetbrains.annotations.NotNull;

public final class TbjSoulCardViewHolder extends RecyclerView.ViewHolder {
    public TbjSoulCardViewHolder(@NotNull ItemAdminSeatBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public ItemAdminSeatBinding binding;

    @NotNull
    public final ItemAdminSeatBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ItemAdminSeatBinding binding) {
        this.binding = binding;
    }
}
