/*
 * Holds the inflated ItemHomeRoomTabBinding for one tab row, so RoomGameTabAdapter can reach tvNum
 * and the root view without looking them up again.
 */
package com.sydarix.miwanland.ui.home.room.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemHomeRoomTabBinding;

import org.jetbrains.annotations.NotNull;

public final class RoomGameTabViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemHomeRoomTabBinding binding;

    public RoomGameTabViewHolder(@NotNull ItemHomeRoomTabBinding mBind) {
        // The binding's root becomes the view that RecyclerView recycles for this holder.
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemHomeRoomTabBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemHomeRoomTabBinding binding) {
        this.binding = binding;
    }
}
