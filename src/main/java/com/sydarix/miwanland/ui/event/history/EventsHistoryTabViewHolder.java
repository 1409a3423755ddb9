/*
 * Keeps the ItemEventsHistoryTabBinding of one history tab so EventsHistoryTabAdapter can style
 * and fill its views. setBinding replaces only this reference; itemView stays the root given to
 * the constructor.
 */
package com.sydarix.miwanland.ui.event.history;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemEventsHistoryTabBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EventsHistoryTabViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemEventsHistoryTabBinding binding;

    public EventsHistoryTabViewHolder(@NotNull ItemEventsHistoryTabBinding mBind) {
        super(mBind.getRoot());
        Intrinsics.checkNotNullParameter(mBind, "mBind");
        this.binding = mBind;
    }

    @NotNull
    public final ItemEventsHistoryTabBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemEventsHistoryTabBinding itemEventsHistoryTabBinding) {
        Intrinsics.checkNotNullParameter(itemEventsHistoryTabBinding, "<set-?>");
        this.binding = itemEventsHistoryTabBinding;
    }
}
