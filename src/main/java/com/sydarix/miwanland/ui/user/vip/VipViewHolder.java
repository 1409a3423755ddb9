/*
 * Holds the inflated ItemVipBinding for one task row, passing its root view to
 * RecyclerView.ViewHolder and exposing the binding so VipAdapter can fill the row's views
 * directly.
 */
package com.sydarix.miwanland.ui.user.vip;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemVipBinding;

import org.jetbrains.annotations.NotNull;

public final class VipViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemVipBinding binding;

    @NotNull
    public final ItemVipBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemVipBinding binding) {
        this.binding = binding;
    }

    public VipViewHolder(@NotNull ItemVipBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

}
