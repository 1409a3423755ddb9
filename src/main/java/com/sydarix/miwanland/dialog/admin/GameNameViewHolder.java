/*
 * Holds the inflated ItemAdminGameNameBinding for one GameNameAdapter row and hands its root to
 * RecyclerView as the item view, so the adapter reaches the row's views through getBinding.
 */
package com.sydarix.miwanland.dialog.admin;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemAdminGameNameBinding;

import org.jetbrains.annotations.NotNull;

public final class GameNameViewHolder extends RecyclerView.ViewHolder {
    public GameNameViewHolder(@NotNull ItemAdminGameNameBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public ItemAdminGameNameBinding binding;

    @NotNull
    public final ItemAdminGameNameBinding getBinding() {
        return binding;
    }

    /**
     * Replacing the binding leaves itemView as the root given to the constructor.
     */
    public final void setBinding(@NotNull ItemAdminGameNameBinding binding) {
        this.binding = binding;
    }
}
