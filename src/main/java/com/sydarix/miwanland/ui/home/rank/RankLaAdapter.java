/*
 * Fills ItemHomeRankLaBinding rows with the same fields and rules as RankAdapter, in the other row
 * layout: onCreateViewHolder inflates a row, and onBindViewHolder sets the medal art and rank
 * number from the position, and the avatar, name, address, score and coin from the RankBean. The
 * rankType field is shared by all rows and decides whether the coin caption reads as a reward or
 * as an expected reward.
 */
package com.sydarix.miwanland.ui.home.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.RankBean;
import com.sydarix.miwanland.databinding.ItemHomeRankLaBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankLaAdapter extends BaseQuickAdapter<RankBean, RankLaViewHolder> {

    /**
     * Zero picks the event_reward caption and anything else picks event_expected_reward; the
     * choice applies to every row.
     */
    public int rankType;

    public RankLaAdapter(int rankType) {
        super();
        this.rankType = rankType;
    }

    @NotNull
    @Override
    public RankLaViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the inflated row itself.
        return new RankLaViewHolder(ItemHomeRankLaBinding.inflate(LayoutInflater.from(context),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull RankLaViewHolder holder, int position, @Nullable RankBean item) {
        // Null items return before any view is touched.
        if (item == null) {
            return;
        }
        // Visibility is set in each branch because holders are reused; a holder moved from a low
        // row to a top-three row would otherwise still show its number.
        switch (position) {
            case 0:
                ImageLoader.loadResource(holder.getBinding().ivRank, R.drawable.event_l1);
                holder.getBinding().tvRank.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ImageLoader.loadResource(holder.getBinding().ivRank, R.drawable.event_l2);
                holder.getBinding().tvRank.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ImageLoader.loadResource(holder.getBinding().ivRank, R.drawable.event_l3);
                holder.getBinding().tvRank.setVisibility(View.INVISIBLE);
                break;
            // From the fourth row on, rows get the plain badge and a visible number, so position 9
            // shows "10" and position 4 shows "05".
            default:
                ImageLoader.loadResource(holder.getBinding().ivRank, R.drawable.event_l4);
                holder.getBinding().tvRank.setVisibility(View.VISIBLE);
        }
        // Ranks below 10 are shown zero-padded
        holder.getBinding().tvRank.setDisplayText(position + 1 >= 10 ? String.valueOf(position + 1) :
                String.format("0%s", position + 1));
        ImageLoader.loadUrlWithPlaceholder(holder.getBinding().civHead, item.userPic, R.drawable.ic_head,
                R.drawable.ic_head);
        holder.getBinding().tvName.setDisplayText(item.nickName);
        holder.getBinding().tvAddress.setDisplayText(item.address);
        ImageLoader.loadResource(holder.getBinding().ivScore, R.drawable.ic_star);
        holder.getBinding().tvScore.setDisplayText(item.score);
        ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
        holder.getBinding().tvCoin.setDisplayText(item.coin);
        // The caption follows rankType as read at this bind; after setRankType, rows change only
        // when they are bound again.
        holder.getBinding().tvCoinTip.setDisplayTextRes(rankType == 0 ? R.string.event_reward :
                R.string.event_expected_reward);
    }

    public final int getRankType() {
        return rankType;
    }

    public final void setRankType(int rankType) {
        this.rankType = rankType;
    }
}
