package com.sydarix.miwanland.ui.duel.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemTelbeNexBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the star chip binding for TelbeNexOpenAdapter. Its root is the item view handed to
 * RecyclerView.
 */
public final class TelbeNexOpenViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemTelbeNexBinding binding;

    public TelbeNexOpenViewHolder(@NotNull ItemTelbeNexBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemTelbeNexBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemTelbeNexBinding itemTelbeNexBinding) {
        this.binding = itemTelbeNexBinding;
    }
}
