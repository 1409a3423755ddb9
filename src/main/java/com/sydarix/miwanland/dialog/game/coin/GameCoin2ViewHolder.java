/*
 * Holds the ItemGameCoin2Binding for one coin row; its root is passed up as itemView, and
 * GameCoin2Adapter binds through getBinding.
 */
package com.sydarix.miwanland.dialog.game.coin;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemGameCoin2Binding;

import org.jetbrains.annotations.NotNull;

public final class GameCoin2ViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemGameCoin2Binding binding;

    public GameCoin2ViewHolder(@NotNull ItemGameCoin2Binding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemGameCoin2Binding getBinding() {
        return binding;
    }

    /**
     * Swapping the binding does not change itemView, which stays the constructor binding's root.
     */
    public final void setBinding(@NotNull ItemGameCoin2Binding binding) {
        this.binding = binding;
    }
}
