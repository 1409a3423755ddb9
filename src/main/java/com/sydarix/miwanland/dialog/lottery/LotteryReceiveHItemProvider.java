/*
 * Builds and fills the adapter's type-1 rows: onCreate inflates an ItemLotteryReceiveHBinding into
 * a LotteryReceiveHViewHolder, and onBind writes a one-based rank and the reward text into it.
 */
package com.sydarix.miwanland.dialog.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;
import com.sydarix.miwanland.databinding.ItemLotteryReceiveHBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LotteryReceiveHItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<LotteryNumBean, LotteryReceiveHViewHolder> {
    @Override
    public void onBind(@NotNull LotteryReceiveHViewHolder holder, int position, @Nullable LotteryNumBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item sets nothing, so a recycled holder keeps the texts of the row it showed
        // before.
        if (item != null) {
            // The rank is one-based: position 0 shows "1." and position 9 shows "10.".
            holder.getBinding().tvNum.setDisplayText((position + 1) + ".");
            holder.getBinding().tvScoreCoin.setDisplayText(item.rewardNum + item.rewardInfo);
        }
    }

    @Override
    @NotNull
    public LotteryReceiveHViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself; parent is passed so
        // the root's layout params are resolved against it.
        ItemLotteryReceiveHBinding binding = ItemLotteryReceiveHBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LotteryReceiveHViewHolder(binding);
    }
}
