/*
 * Row holder for the duel record list. It keeps the ItemDuelRecordBinding whose root became
 * itemView, and DuelRecordAdapter reaches the row's views through getBinding.
 */
package com.sydarix.miwanland.dialog.duel.record;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDuelRecordBinding;

import org.jetbrains.annotations.NotNull;

public final class DuelRecordViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemDuelRecordBinding binding;

    public DuelRecordViewHolder(@NotNull ItemDuelRecordBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemDuelRecordBinding getBinding() {
        return binding;
    }

    /**
     * itemView stays the first binding's root, whatever binding is set here.
     */
    public final void setBinding(@NotNull ItemDuelRecordBinding binding) {
        this.binding = binding;
    }
}
