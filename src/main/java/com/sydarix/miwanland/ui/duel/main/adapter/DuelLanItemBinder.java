/*
 * Binds the mType 1 duel row in ItemDuelLanBinding, which DuelLanViewHolder holds. It has the same
 * fields as DuelHallItemBinder: creator, game name, live badge, and a second seat that is either
 * the opponent or an open seat. Two things differ: the reward shows gameCoin, and seekTv collapses
 * once an opponent has joined. onCreate inflates the layout, and onBind fills it for each
 * position.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelHallBean;
import com.sydarix.miwanland.databinding.ItemDuelLanBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelLanItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<DuelHallBean, DuelLanViewHolder> {
    @Override
    public void onBind(@NotNull DuelLanViewHolder holder, int position, @Nullable DuelHallBean item) {
        if (item != null) {
            holder.getBinding().targetScoreTv.setTarget(item.mTargetId, item.daraTask);

            // Only a duelLive of exactly 1 shows the badge; any other value hides it and frees its
            // space.
            holder.getBinding().tvDuelLive.setVisibility(item.duelLive==1? View.VISIBLE:View.GONE);

            holder.getBinding().dStarView.setStartAdapter(item.rankLevel);

            ImageLoader.loadResource(holder.getBinding().ivTitle,R.drawable.duel_title);

            ImageLoader.loadResource(holder.getBinding().ivCoin,R.drawable.ic_gold);
            // The coin text comes from gameCoin, not from the daraReword shown by
            // DuelHallItemBinder.
            holder.getBinding().tvCoin.setTextContent(item.gameCoin);

            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().civHead1, item.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
            holder.getBinding().tvName.setTextContent(item.userName);
            ImageLoader.loadUrl(holder.getBinding().duelLevelIv, item.smallImageUrl);

            ImageLoader.loadResource(holder.getBinding().seekIv,R.drawable.duel_vss);
            holder.getBinding().tvGameName.setTextContent(item.gameName);

            // An empty or null oneUserId means the seat is open. Both branches set the same views,
            // so a recycled holder shows no stale opponent.
            if (TextUtils.isEmpty(item.oneUserId)){
                ImageLoader.loadResource(holder.getBinding().civHead2,R.drawable.duel_seat);
                // Resource 0 clears the second seat's level icon.
                holder.getBinding().duelLevelIv2.setImageResource(0);
                holder.getBinding().tvName2.setTextContent("");

                holder.getBinding().tvAccept.setVisibility(View.VISIBLE);
                holder.getBinding().seekTv.setVisibility(View.VISIBLE);
            }else {
                ImageLoader.loadUrlWithPlaceholder(holder.getBinding().civHead2, item.oneUserImageUrl, R.drawable.ic_head, R.drawable.ic_head);
                ImageLoader.loadUrl(holder.getBinding().duelLevelIv2, item.oneSmallImageUrl);
                holder.getBinding().tvName2.setTextContent(item.oneUserName);
                holder.getBinding().tvAccept.setVisibility(View.INVISIBLE);
                // seekTv is GONE here, not INVISIBLE as in DuelHallItemBinder, so its space
                // collapses once the seat is taken.
                holder.getBinding().seekTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @NotNull
    public DuelLanViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDuelLanBinding bind = ItemDuelLanBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DuelLanViewHolder(bind);
    }
}
