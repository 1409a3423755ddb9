/*
 * Holds one feedback row's view binding, passing its root view to RecyclerView and exposing the
 * binding so the adapter can reach the image views.
 */
package com.sydarix.miwanland.ui.user.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemUserFeedbackBinding;

import org.jetbrains.annotations.NotNull;

/**
 * feedback item
 */
public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemUserFeedbackBinding binding;

    public FeedbackViewHolder(@NotNull ItemUserFeedbackBinding itemUserFeedbackBinding) {
        super(itemUserFeedbackBinding.getRoot());
        this.binding = itemUserFeedbackBinding;
    }

    @NotNull
    public ItemUserFeedbackBinding getBinding(
            ) {
        return this.binding;
    }

    /**
     * Replacing the binding does not change itemView, which stays the root given to the
     * constructor.
     */
    public void setBinding(@NotNull ItemUserFeedbackBinding itemUserFeedbackBinding) {
        this.binding = itemUserFeedbackBinding;
    }
}
