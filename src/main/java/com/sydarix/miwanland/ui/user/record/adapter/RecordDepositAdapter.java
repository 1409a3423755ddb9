/*
 * Adapter for deposit records. Each row shows the description, time, a gold icon, a signed coin
 * amount and the RMB price, using RecordDepositViewHolder for the views. removeItem drops one row
 * by building a new list without it, installing that list and then telling RecyclerView which
 * position left.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.UserRecordBean;
import com.sydarix.miwanland.databinding.ItemRecordDepositBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecordDepositAdapter extends BaseQuickAdapter<UserRecordBean, RecordDepositViewHolder> {

    public RecordDepositAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull RecordDepositViewHolder holder, int position, @Nullable UserRecordBean item) {
        if (item != null) {
            holder.getBinding().tvTitle.setDisplayText(item.desc);
            holder.getBinding().tvDate.setDisplayText(item.createTime);
            ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
            if (item.direction == 1) {
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_FB5050);
                holder.getBinding().tvCoin.setDisplayText("-" + item.consumeCoin);
            } else {
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_66D36E);
                holder.getBinding().tvCoin.setDisplayText("+" + item.consumeCoin);
            }
            // Two spaces sit between the price and the unit, so a price of 6 shows as "6  RMB".
            holder.getBinding().tvRmb.setDisplayText(item.price + "  RMB");
        }
    }

    @Override
    @NotNull
    public RecordDepositViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int position) {
        ItemRecordDepositBinding inflate = ItemRecordDepositBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RecordDepositViewHolder(inflate);
    }

    public final void removeItem(int position) {
        // The items are copied into a new mutable list, so the list the adapter held is not
        // changed in place. position must lie in 0..size-1, or remove throws
        // IndexOutOfBoundsException. With the raw List type, remove(int) removes by index, not by
        // value.
        List newMutableList = CollectionsKt.toMutableList(getItems());
        newMutableList.remove(position);
        setItems(newMutableList);
        // The new list is handed to setItems first, so the removal notice matches the data.
        notifyItemRemoved(position);
        // Rows from position onward are marked changed so that each rebinds to the item now at its
        // index.
        notifyItemRangeChanged(position, getItems().size());
    }
}
