/*
 * Binds duel rows for the multi-type record list, which RecordTzAdapter registers for items whose
 * scoreDirection is 2. onCreate inflates the duel row layout into an RRecordDuelViewHolder. onBind
 * fills title and time, then uses three flags on the record to pick one of two groups inside the
 * row, sl or ef. Every branch sets the visibility of both groups itself, because holders are
 * reused across items and would otherwise keep the last item's layout.
 */
package com.sydarix.miwanland.ui.user.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.UserRecordBean;
import com.sydarix.miwanland.databinding.ItemRecordDuelBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelRecordProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserRecordBean, RRecordDuelViewHolder> {

    @Override
    public void onBind(@NotNull RRecordDuelViewHolder holder, int position, @Nullable UserRecordBean item) {
        if (item != null) {
            holder.getBinding().tvTitle.setDisplayText(item.desc);
            holder.getBinding().tvTime.setDisplayText(item.createTime);
            // All three flags true: the sl group is shown with reward, freeze and revoke amounts,
            // and gold icons load for reward and revoke.
            if (item.isRewardCoin() && item.isFreezeCoin() && item.isRevokeCoin()) {
                holder.getBinding().efRoot.setVisibility(View.GONE);
                holder.getBinding().slRoot.setVisibility(View.VISIBLE);
                holder.getBinding().slRewardRoot.setVisibility(View.VISIBLE);
                ImageLoader.loadResource(holder.getBinding().slRewardIv, R.drawable.ic_gold);
                ImageLoader.loadResource(holder.getBinding().slRevokeIv, R.drawable.ic_gold);
                holder.getBinding().slRewardTv.setDisplayText(item.mRewardCoin);
                holder.getBinding().slFreezeTv.setDisplayText(item.mFreezeCoin);
                holder.getBinding().slRevokeTv.setDisplayText(item.mRevokeCoin);
            } else if (!item.isRewardCoin() && item.isFreezeCoin() && item.isRevokeCoin()) {
                holder.getBinding().efRoot.setVisibility(View.VISIBLE);
                holder.getBinding().slRoot.setVisibility(View.GONE);
                holder.getBinding().slRewardRoot.setVisibility(View.GONE);
                ImageLoader.loadResource(holder.getBinding().efRevokeIv, R.drawable.ic_gold);
                holder.getBinding().efRevokeTv.setVisibility(View.VISIBLE);
                holder.getBinding().efRevokeTipTv.setVisibility(View.VISIBLE);
                holder.getBinding().efFreezeTv.setDisplayText(item.mFreezeCoin);
                holder.getBinding().efRevokeTv.setDisplayText(item.mRevokeCoin);
            } else {
                holder.getBinding().efRoot.setVisibility(View.VISIBLE);
                holder.getBinding().slRoot.setVisibility(View.GONE);
                holder.getBinding().slRewardRoot.setVisibility(View.GONE);
                ImageLoader.loadResource(holder.getBinding().efRevokeIv, R.drawable.ic_gold);
                holder.getBinding().efRevokeTv.setVisibility(View.GONE);
                holder.getBinding().efRevokeTipTv.setVisibility(View.GONE);
                holder.getBinding().efFreezeTv.setDisplayText(item.mFreezeCoin);
            }
        }
    }

    @Override
    @NotNull
    public RRecordDuelViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int position) {
        ItemRecordDuelBinding inflate = ItemRecordDuelBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RRecordDuelViewHolder(inflate);
    }

}
