/*
 * Wraps a hot-user row's view binding for a RecyclerView and exposes it through getBinding and
 * setBinding.
 */
package com.sydarix.miwanland.ui.home.main;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemHomeHotUserBinding;

import org.jetbrains.annotations.NotNull;

public final class HotUserViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemHomeHotUserBinding binding;

    public HotUserViewHolder(@NotNull ItemHomeHotUserBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemHomeHotUserBinding getBinding() {
        return this.binding;
    }

    /**
     * Replacing the binding leaves itemView on the constructor's root.
     */
    public final void setBinding(@NotNull ItemHomeHotUserBinding itemHomeHotUserBinding) {
        this.binding = itemHomeHotUserBinding;
    }
}
