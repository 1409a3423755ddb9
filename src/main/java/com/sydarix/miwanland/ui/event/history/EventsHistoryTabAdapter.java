/*
 * Drives a strip of history tabs in which exactly one position is drawn as selected. The only
 * state is selectedPosition. selectPosition changes it and asks the RecyclerView to rebind the
 * affected range, and onBindViewHolder chooses the highlighted or dimmed style by comparing each
 * row's position with it. setSelectedPosition changes the field without any notify, so the caller
 * must refresh the rows itself.
 */
package com.sydarix.miwanland.ui.event.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.EventsHistoryTab;
import com.sydarix.miwanland.databinding.ItemEventsHistoryTabBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventsHistoryTabAdapter extends BaseQuickAdapter<EventsHistoryTab, EventsHistoryTabViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted before anything is selected.
     */
    public int selectedPosition;

    public EventsHistoryTabAdapter() {
        super();
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void selectPosition(int newPosition) {
        // Selecting the tab that is already selected triggers no rebind.
        if (this.selectedPosition == newPosition) {
            return;
        }
        int oldPosition = this.selectedPosition;
        // The rebind covers the whole span between the old and new positions, inclusive. For old 1
        // and new 4, start is 1 and the count is 4, so rows 1 to 4 rebind even though only rows 1
        // and 4 change look.
        int start = Math.min(oldPosition, newPosition);
        int itemCount = Math.abs(oldPosition - newPosition) + 1;
        this.selectedPosition = newPosition;
        notifyItemRangeChanged(start, itemCount);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(@NotNull EventsHistoryTabViewHolder holder, int position, @Nullable EventsHistoryTab item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The style is applied even for a null item, so the highlight stays correct. Text is set
        // only when an item exists.
        if (this.selectedPosition == position) {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr10_e7d8bf);
            holder.getBinding().tvName.setTextColorRes(R.color.color_12151C);
            holder.getBinding().tvDate.setTextColorRes(R.color.color_12151C);
        } else {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr10_0fd9d9d9_1fffffff);
            holder.getBinding().tvName.setTextColorRes(R.color.color_999999);
            holder.getBinding().tvDate.setTextColorRes(R.color.color_999999);
        }
        if (item != null) {
            holder.getBinding().tvName.setContent(item.season);
            holder.getBinding().tvDate.setContent(item.mTime);
        }
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    @NotNull
    public EventsHistoryTabViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemEventsHistoryTabBinding binding = ItemEventsHistoryTabBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new EventsHistoryTabViewHolder(binding);
    }

    /**
     * Does not notify the adapter; rows already on screen keep their old style until they rebind.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
