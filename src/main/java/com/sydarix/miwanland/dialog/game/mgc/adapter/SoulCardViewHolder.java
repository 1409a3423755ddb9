package com.sydarix.miwanland.dialog.game.mgc.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.MgcSoulCardItemBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for SoulCardAdapter items. Keeps the inflated binding, whose root is the item view.
 */
public final class SoulCardViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public MgcSoulCardItemBinding binding;

    public SoulCardViewHolder(@NotNull MgcSoulCardItemBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final MgcSoulCardItemBinding getBinding() {
        return binding;
    }
}
