/*
 * Builds one leaderboard row per ChallengeRankBean. The row's position picks the badge: medal
 * drawables for the top three, and a plain badge with a zero-padded rank number for every row
 * after that. The item's fields then fill the avatar, name, level, reward, score and address.
 * Views come from an ItemChallengeRankBinding that onCreateViewHolder inflates and
 * ChallengeRankViewHolder keeps. Whether the level group shows depends on the app config's vipTag.
 */
package com.sydarix.miwanland.dialog.event.challenge.rank;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.ChallengeRankBean;
import com.sydarix.miwanland.databinding.ItemChallengeRankBinding;
import com.sydarix.miwanland.widget.RefreshView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ImageLoader;

public final class ChallengeRankAdapter extends BaseQuickAdapter<ChallengeRankBean, ChallengeRankViewHolder> {
    public ChallengeRankAdapter() {
        super();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(@NotNull ChallengeRankViewHolder holder, int position, @Nullable ChallengeRankBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item returns before any view is touched, so a recycled holder keeps whatever the
        // previous row put into it.
        if (item == null) {
            return;
        }
        // Positions 0, 1 and 2 map to event_l1, event_l2 and event_l3 and hide tvRank with
        // INVISIBLE, so its space stays reserved. Every position from 3 on uses event_l4 and shows
        // the number.
        if (position != 0) {
            if (position == 1) {
                ImageLoader.load(holder.getBinding().ivRank, R.drawable.event_l2);
                holder.getBinding().tvRank.setVisibility(View.INVISIBLE);
            } else if (position != 2) {
                ImageLoader.load(holder.getBinding().ivRank, R.drawable.event_l4);
                holder.getBinding().tvRank.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.load(holder.getBinding().ivRank, R.drawable.event_l3);
                holder.getBinding().tvRank.setVisibility(View.INVISIBLE);
            }
        } else {
            ImageLoader.load(holder.getBinding().ivRank, R.drawable.event_l1);
            holder.getBinding().tvRank.setVisibility(View.INVISIBLE);
        }

        RefreshView rankView = holder.getBinding().tvRank;
        // The position is zero-based and the shown rank is one-based. Ranks below 10 get a leading
        // zero: position 4 gives rank 5, shown as "05", while position 9 gives "10". The top three
        // still receive the text, only hidden.
        int rank = position + 1;
        String rankText;
        if (rank >= 10) {
            rankText = String.valueOf(rank);
        } else {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("0%s", Arrays.copyOf(new Object[]{Integer.valueOf(rank)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            rankText = format;
        }
        rankView.setContent(rankText);
        ImageLoader.loadWithPlaceholder(holder.getBinding().civHead, item.userPic, R.drawable.ic_head, R.drawable.ic_head);
        holder.getBinding().tvName.setContent(item.nickName);
        ImageLoader.load(holder.getBinding().ivLevel, R.drawable.home_vip);
        RefreshView levelView = holder.getBinding().tvLevel;
        int rankId = item.rankId;
        String levelText;
        // The level is padded the same way: rankId 7 gives "Lv07" and rankId 12 gives "Lv12".
        if (rankId >= 10) {
            levelText = "Lv" + rankId;
        } else {
            levelText = "Lv0" + rankId;
        }
        levelView.setContent(levelText);
        ImageLoader.load(holder.getBinding().ivCoin, R.drawable.ic_gold);
        CharSequence rewardName = item.rewardName;
        // A null or empty rewardName leaves only the plus sign and amount, such as "+50".
        // Otherwise the name comes first, joined to the amount by the plus sign.
        if (rewardName != null && rewardName.length() != 0) {
            holder.getBinding().tvCoin.setContent(item.rewardName + "+" + item.rankReward);
        } else {
            holder.getBinding().tvCoin.setContent("+" + item.rankReward);
        }
        ImageLoader.load(holder.getBinding().ivWin, R.drawable.event_l6);
        holder.getBinding().tvWin.setContent(item.dareScore);
        holder.getBinding().tvAddress.setContent(item.address);
        // Only vipTag 1 shows the level group. Any other value hides it with INVISIBLE, which
        // keeps the row height the same.
        if (App.Companion.getConfig().vipTag == 1) {
            holder.getBinding().levelRoot.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().levelRoot.setVisibility(View.INVISIBLE);
        }

    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    @NotNull
    public ChallengeRankViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemChallengeRankBinding binding = ItemChallengeRankBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ChallengeRankViewHolder(binding);
    }
}
