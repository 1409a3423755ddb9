/*
 * Adapter for game records. Each row shows two signed amounts: coins with a gold icon and score
 * with a star icon. onCreateViewHolder inflates the game row into a RecordGameViewHolder.
 * onBindViewHolder fills the title and time, then sets each amount's color and sign from its own
 * direction field, so one row can show coins spent next to score won.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.UserRecordBean;
import com.sydarix.miwanland.databinding.ItemRecordGameBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecordGameAdapter extends BaseQuickAdapter<UserRecordBean, RecordGameViewHolder> {

    public RecordGameAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull RecordGameViewHolder holder, int position, @Nullable UserRecordBean item) {
        if (item != null) {
            holder.getBinding().tvTitle.setDisplayText(item.desc);
            holder.getBinding().tvDate.setDisplayText(item.createTime);
            ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
            ImageLoader.loadResource(holder.getBinding().ivStar, R.drawable.ic_star);
            //  消耗金币和方向 direction:1-消耗
            if (item.direction == 1) {
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_FB5050);
                holder.getBinding().tvCoin.setDisplayText("-" + item.consumeCoin);
            } else {
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_66D36E);
                holder.getBinding().tvCoin.setDisplayText("+" + item.consumeCoin);
            }
            //  扣减积分和方向， scoreDirection:1-扣除
            if (item.scoreDirection == 1) {
                holder.getBinding().tvStar.setTextColorRes(R.color.color_FB5050);
                holder.getBinding().tvStar.setDisplayText("-" + item.winScore);
            } else {
                holder.getBinding().tvStar.setTextColorRes(R.color.color_66D36E);
                holder.getBinding().tvStar.setDisplayText("+" + item.winScore);
            }
        }
    }

    @Override
    @NotNull
    public RecordGameViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int position) {
        ItemRecordGameBinding inflate = ItemRecordGameBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RecordGameViewHolder(inflate);
    }
}
