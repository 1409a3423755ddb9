/*
 * Keeps the ItemTaskSignBinding of one sign-in cell so TaskSignAdapter can reach its views
 * directly. The binding's root becomes itemView.
 */
package com.sydarix.miwanland.ui.task.main;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemTaskSignBinding;

import org.jetbrains.annotations.NotNull;

public final class TaskSignViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemTaskSignBinding binding;

    public TaskSignViewHolder(@NotNull ItemTaskSignBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemTaskSignBinding getBinding() {
        return this.binding;
    }

    /**
     * Only the field changes. itemView remains the root given to the constructor.
     */
    public final void setBinding(@NotNull ItemTaskSignBinding itemTaskSignBinding) {
        this.binding = itemTaskSignBinding;
    }
}
