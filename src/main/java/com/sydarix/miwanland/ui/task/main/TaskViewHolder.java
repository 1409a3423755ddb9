/*
 * Keeps the ItemTaskBinding of one task row for TaskAdapter, and its root becomes the holder's
 * itemView.
 */
package com.sydarix.miwanland.ui.task.main;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemTaskBinding;

import org.jetbrains.annotations.NotNull;

public final class TaskViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemTaskBinding binding;

    public TaskViewHolder(@NotNull ItemTaskBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemTaskBinding getBinding() {
        return this.binding;
    }

    /**
     * Swaps only the field. itemView stays the constructor's root.
     */
    public final void setBinding(@NotNull ItemTaskBinding itemTaskBinding) {
        this.binding = itemTaskBinding;
    }
}
