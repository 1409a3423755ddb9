/*
 * Binds coin rows for the multi-type record list, which RecordTzAdapter registers for items whose
 * scoreDirection is 1. onCreate inflates the coin row layout and wraps it in an
 * RRecordTzViewHolder. onBind then fills the title, the date, a gold icon and a signed, colored
 * coin amount from a UserRecordBean.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.UserRecordBean;
import com.sydarix.miwanland.databinding.ItemRecordCoinBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinRecordProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserRecordBean, RRecordTzViewHolder> {

    @Override
    public void onBind(@NotNull RRecordTzViewHolder holder, int position, @Nullable UserRecordBean item) {
        // A null item binds nothing, so the recycled row keeps whatever it showed before.
        if (item != null) {
            holder.getBinding().tvTitle.setDisplayText(item.desc);
            holder.getBinding().tvDate.setDisplayText(item.createTime);
            ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
            //  消耗金币和方向 direction:1-消耗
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
    public RRecordTzViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int position) {
        ItemRecordCoinBinding inflate = ItemRecordCoinBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RRecordTzViewHolder(inflate);
    }
}
