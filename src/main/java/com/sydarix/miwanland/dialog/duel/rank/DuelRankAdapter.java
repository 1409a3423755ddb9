/*
 * Binds a duel leaderboard row by row: the row position gives the rank label and medal, and
 * rankType picks which level icon, tip text and win count the row shows. The type is set at
 * construction but can be changed with setRankType, after which rows take the new layout as they
 * are rebound.
 */
package com.sydarix.miwanland.dialog.duel.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelRankBean;
import com.sydarix.miwanland.databinding.ItemDuelRankBinding;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelRankAdapter extends BaseQuickAdapter<DuelRankBean, DuelRankViewHolder> {

    /**
     * Read on every bind; 2 and 3 have their own layouts and any other value uses the default one.
     */
    public int rankType;

    public DuelRankAdapter(int rankType) {
        this.rankType = rankType;
    }

    public final int getRankType() {
        return rankType;
    }

    public final void setRankType(int rankType) {
        this.rankType = rankType;
    }

    @Override
    public void onBindViewHolder(@NotNull DuelRankViewHolder holder, int position, @Nullable DuelRankBean itemData) {
        // Rank is position plus one, zero-padded below ten: position 4 shows "05", position 9
        // shows "10".
        holder.getBinding().tvRank.setDisplayText(position + 1 >= 10 ? String.valueOf(position + 1) : String.format("0%s", position + 1));
        // The first three rows show medal images and hide the number, INVISIBLE rather than GONE
        // keeping its space; later rows show the number over a common image. Each branch sets both
        // views so a recycled row never keeps an earlier medal.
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
                ImageLoader.loadResource(holder.getBinding().ivRank, R.drawable.event_l5);
                holder.getBinding().tvRank.setVisibility(View.VISIBLE);
                break;
        }
        // Rank label and medal are set even for a null item, but its avatar, names and counts are
        // then left as they were.
        if (itemData != null) {
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().civHead, itemData.smallImageUrl, R.drawable.ic_head, R.drawable.ic_head);
            ImageLoader.loadUrl(holder.getBinding().ivDan, itemData.imageUrl);
            ImageLoader.loadUrl(holder.getBinding().ivDan1, itemData.imageUrl);
            holder.getBinding().tvDan1.setDisplayText(itemData.rankName);
            holder.getBinding().tvName.setDisplayText(itemData.nickName);

            ImageLoader.loadResource(holder.getBinding().ivWinNum, R.drawable.duel_star_p);
            ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
            // The total victory count goes in the coin text for every rank type.
            holder.getBinding().tvCoin.setDisplayText(itemData.totalVictory);

            // Type 2 shows the reward tip with today's wins; type 3 swaps to the second level icon
            // and name, uses the expected tip and puts the rank level in the win count; other
            // types match type 2 except for the expected tip.
            switch (rankType) {
                case 2:
                    holder.getBinding().ivDan.setVisibility(View.VISIBLE);
                    holder.getBinding().ivDan1.setVisibility(View.GONE);
                    holder.getBinding().tvDan1.setVisibility(View.GONE);
                    holder.getBinding().tvCoinTip.setDisplayTextRes(R.string.duel_reward);
                    holder.getBinding().tvWinNum.setDisplayText(itemData.todayVictory);
                    break;
                case 3:
                    holder.getBinding().ivDan.setVisibility(View.GONE);
                    holder.getBinding().ivDan1.setVisibility(View.VISIBLE);
                    holder.getBinding().tvDan1.setVisibility(View.VISIBLE);
                    holder.getBinding().tvCoinTip.setDisplayTextRes(R.string.duel_expected);
                    holder.getBinding().tvWinNum.setDisplayText(String.valueOf(itemData.rankLevel));
                    break;
                default:
                    holder.getBinding().ivDan.setVisibility(View.VISIBLE);
                    holder.getBinding().ivDan1.setVisibility(View.GONE);
                    holder.getBinding().tvDan1.setVisibility(View.GONE);
                    holder.getBinding().tvCoinTip.setDisplayTextRes(R.string.duel_expected);
                    holder.getBinding().tvWinNum.setDisplayText(itemData.todayVictory);
                    break;
            }
        }
    }

    @Override
    @NotNull
    public DuelRankViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDuelRankBinding binding = ItemDuelRankBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DuelRankViewHolder(binding);
    }
}
