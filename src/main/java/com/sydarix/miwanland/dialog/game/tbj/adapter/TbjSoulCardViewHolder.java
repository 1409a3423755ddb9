package com.sydarix.miwanland.dialog.game.tbj.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.SoulTbjCardItemBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for TbjSoulCardAdapter items. Keeps the inflated binding, whose root is the item view.
 */
public final class TbjSoulCardViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public SoulTbjCardItemBinding binding;

    public TbjSoulCardViewHolder(@NotNull SoulTbjCardItemBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final SoulTbjCardItemBinding getBinding() {
        return binding;
    }
}
