/*
 * Keeps one user-page row's view binding, giving its root to RecyclerView as the item view and
 * exposing the binding so the adapter can set icons and text.
 */
package com.sydarix.miwanland.ui.user.main;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemUserBinding;

import org.jetbrains.annotations.NotNull;

public final class UserTabViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemUserBinding binding;

    public UserTabViewHolder(@NotNull ItemUserBinding itemUserBinding) {
        super(itemUserBinding.getRoot());
        this.binding = itemUserBinding;
    }

    @NotNull
    public ItemUserBinding getBinding() {
        return this.binding;
    }

    public void setBinding(@NotNull ItemUserBinding itemUserBinding) {
        this.binding = itemUserBinding;
    }
}
