/*
 * Keeps the ItemTaskLaBinding of one row so TaskLaAdapter can reach its views directly. The
 * binding's root is the holder's itemView.
 */
package com.sydarix.miwanland.ui.task.main;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemTaskLaBinding;

import org.jetbrains.annotations.NotNull;

public final class TaskLaViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemTaskLaBinding binding;

    public TaskLaViewHolder(@NotNull ItemTaskLaBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemTaskLaBinding getBinding() {
        return this.binding;
    }

    /**
     * Replaces only the field. itemView stays the root passed to the constructor.
     */
    public final void setBinding(@NotNull ItemTaskLaBinding itemTaskLaBinding) {
        this.binding = itemTaskLaBinding;
    }
}
