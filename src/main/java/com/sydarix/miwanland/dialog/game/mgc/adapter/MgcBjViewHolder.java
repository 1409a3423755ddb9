/*
 * View holder for one ItemMgcBaojiRecordBinding row; itemView is that binding's root, and
 * MgcBjAdapter binds through getBinding.
 */
package com.sydarix.miwanland.dialog.game.mgc.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemMgcBaojiRecordBinding;

import org.jetbrains.annotations.NotNull;

public final class MgcBjViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemMgcBaojiRecordBinding binding;

    public MgcBjViewHolder(@NotNull ItemMgcBaojiRecordBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemMgcBaojiRecordBinding getBinding() {
        return binding;
    }

    /**
     * itemView keeps the constructor binding's root even after a different binding is set here.
     */
    public final void setBinding(@NotNull ItemMgcBaojiRecordBinding binding) {
        this.binding = binding;
    }
}
