/*
 * Binds leaderboard entries into ItemHomeRankBinding rows through BaseQuickAdapter:
 * onCreateViewHolder inflates one row per holder, and onBindViewHolder fills it from a RankBean
 * and the row's position. The position picks the medal art and rank number. The bean supplies the
 * avatar, name, address, score and coin. The rankType field is shared by all rows and picks the
 * coin caption for each of them.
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
import com.sydarix.miwanland.databinding.ItemHomeRankBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankAdapter extends BaseQuickAdapter<RankBean, RankViewHolder> {

    /**
     * 0 selects the reward caption and any other value selects the expected-reward caption; it is
     * read again on every bind.
     */
    public int rankType;

    public RankAdapter(int rankType) {
        super();
        this.rankType = rankType;
    }

    @NotNull
    @Override
    public RankViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new RankViewHolder(ItemHomeRankBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull RankViewHolder holder, int position, @Nullable RankBean item) {
        // A null item returns before any view in the row is touched.
        if (item == null) {
            return;
        }
        // Every branch sets tvRank visibility because holders are recycled: a holder moved from
        // position 5 to position 0 would otherwise keep its number showing over the medal.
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
            default:
                // Position 3 and beyond get the generic badge and a visible number, so position 3
                // reads "04" and position 11 reads "12".
                ImageLoader.loadResource(holder.getBinding().ivRank, R.drawable.event_l4);
                holder.getBinding().tvRank.setVisibility(View.VISIBLE);
        }
        // Ranks below 10 are shown zero-padded
        holder.getBinding().tvRank.setDisplayText(position + 1 >= 10 ? String.valueOf(position + 1) :
                String.format("0%s", position + 1));
        // ic_head is passed as both drawable arguments for the avatar.
        ImageLoader.loadUrlWithPlaceholder(holder.getBinding().civHead, item.userPic, R.drawable.ic_head,
                R.drawable.ic_head);
        holder.getBinding().tvName.setDisplayText(item.nickName);
        holder.getBinding().tvAddress.setDisplayText(item.address);
        ImageLoader.loadResource(holder.getBinding().ivScore, R.drawable.ic_star);
        holder.getBinding().tvScore.setDisplayText(item.score);
        ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
        holder.getBinding().tvCoin.setDisplayText(item.coin);
        // The caption is chosen at bind time, so a setRankType call reaches a row only once that
        // row is bound again.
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
