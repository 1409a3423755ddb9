/*
 * Adapter for score records that reuses the coin row layout. onCreateViewHolder inflates that
 * layout into a RecordScoreViewHolder. onBindViewHolder puts a star icon in the coin icon slot and
 * the signed score in the coin text view.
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

public final class RecordScoreAdapter extends BaseQuickAdapter<UserRecordBean, RecordScoreViewHolder> {

    public RecordScoreAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull RecordScoreViewHolder holder, int position, @Nullable UserRecordBean item) {
        if (item != null) {
            holder.getBinding().tvTitle.setDisplayText(item.desc);
            holder.getBinding().tvDate.setDisplayText(item.createTime);
            ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_star);
            // Sign and color follow scoreDirection, not direction: 1 shows red with a minus, e.g.
            // winScore 8 as -8, and any other value shows green +8.
            if (item.scoreDirection == 1) {
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_FB5050);
                holder.getBinding().tvCoin.setDisplayText("-" + item.winScore);
            } else {
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_66D36E);
                holder.getBinding().tvCoin.setDisplayText("+" + item.winScore);
            }
        }
    }

    @Override
    @NotNull
    public RecordScoreViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int position) {
        // The coin layout is inflated here, so the views carry coin names even though they show
        // score.
        ItemRecordCoinBinding inflate = ItemRecordCoinBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RecordScoreViewHolder(inflate);
    }

}
