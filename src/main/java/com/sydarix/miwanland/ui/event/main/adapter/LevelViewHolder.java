/*
 * Keeps the view binding of one level row, whose root is given to RecyclerView as itemView;
 * setBinding changes only the field, not itemView.
 */
package com.sydarix.miwanland.ui.event.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemEventLevelBinding;

import org.jetbrains.annotations.NotNull;

public final class LevelViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemEventLevelBinding binding;

    public LevelViewHolder(@NotNull ItemEventLevelBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    public final void setBinding(@NotNull ItemEventLevelBinding itemEventLevelBinding) {
        this.binding = itemEventLevelBinding;
    }

    @NotNull
    public final ItemEventLevelBinding getBinding() {
        return this.binding;
    }
}
