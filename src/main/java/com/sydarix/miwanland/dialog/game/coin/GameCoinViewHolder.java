/*
 * Wraps one ItemGameCoinBinding row for GameCoinAdapter; the binding's root is the holder's
 * itemView, reached through getBinding.
 */
package com.sydarix.miwanland.dialog.game.coin;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemGameCoinBinding;

import org.jetbrains.annotations.NotNull;

public final class GameCoinViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemGameCoinBinding binding;

    public GameCoinViewHolder(@NotNull ItemGameCoinBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemGameCoinBinding getBinding() {
        return binding;
    }

    /**
     * Replacing the binding leaves itemView as the root of the binding given to the constructor.
     */
    public final void setBinding(@NotNull ItemGameCoinBinding binding) {
        this.binding = binding;
    }
}
