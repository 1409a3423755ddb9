/*
 * Holds the inflated ItemHomeRoomRankBinding for one rank row, so RoomRankAdapter can reach
 * ivImage directly when it binds.
 */
package com.sydarix.miwanland.ui.home.room.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemHomeRoomRankBinding;

import org.jetbrains.annotations.NotNull;

public final class RoomRankViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemHomeRoomRankBinding binding;

    public RoomRankViewHolder(@NotNull ItemHomeRoomRankBinding mBind) {
        // The binding's root becomes the view that RecyclerView recycles for this holder.
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemHomeRoomRankBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemHomeRoomRankBinding binding) {
        this.binding = binding;
    }
}
