/*
 * Single-type adapter for coin records. onCreateViewHolder inflates the coin row layout into a
 * RecordCoinViewHolder, and onBindViewHolder writes the description, creation time, a gold icon
 * and the coin amount. It binds the same fields in the same way as CoinRecordProvider, but as a
 * standalone BaseQuickAdapter rather than one type inside a multi-type list.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.UserRecordBean;
import com.sydarix.miwanland.databinding.ItemRecordCoinBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecordCoinAdapter extends BaseQuickAdapter<UserRecordBean, RecordCoinViewHolder> {

    public RecordCoinAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull RecordCoinViewHolder holder, int position, @Nullable UserRecordBean item) {
        if (item != null) {
            holder.getBinding().tvTitle.setDisplayText(item.desc);
            holder.getBinding().tvDate.setDisplayText(item.createTime);
            ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
            // direction 1 means coins spent, shown red with a minus, e.g. consumeCoin 20 shows
            // -20; any other direction shows green +20.
            if (item.direction == 1) {
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_FB5050);
                holder.getBinding().tvCoin.setDisplayText("-" + item.consumeCoin);
            } else {
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_66D36E);
                holder.getBinding().tvCoin.setDisplayText("+" + item.consumeCoin);
            }
        }
    }

    @Override
    @NotNull
    public RecordCoinViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int position) {
        // attachToRoot is false because RecyclerView attaches the row itself; the int argument is
        // not used.
        ItemRecordCoinBinding inflate = ItemRecordCoinBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RecordCoinViewHolder(inflate);
    }

}
