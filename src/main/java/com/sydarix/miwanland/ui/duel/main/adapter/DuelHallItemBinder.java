/*
 * Binds one duel row in ItemDuelBinding. It shows the creator's avatar, name, level icon and
 * reward, the game name and a live badge. The second seat shows either the joined opponent or an
 * empty seat with accept and seek prompts. onCreate inflates the layout into a DuelViewHolder, and
 * onBind then fills it.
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
import com.sydarix.miwanland.databinding.ItemDuelBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelHallItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<DuelHallBean, DuelViewHolder> {
    @Override
    public void onBind(@NotNull DuelViewHolder holder, int position, @Nullable DuelHallBean item) {
        if (item != null) {
            holder.getBinding().targetScoreTv.setTarget(item.mTargetId, item.daraTask);

            // Only a duelLive of exactly 1 shows the badge; DuelPresenter sorts the list so that
            // rows with a higher duelLive come first.
            holder.getBinding().tvDuelLive.setVisibility(item.duelLive==1? View.VISIBLE:View.GONE);

            holder.getBinding().dStarView.setStartAdapter(item.rankLevel);

            ImageLoader.loadResource(holder.getBinding().ivTitle,R.drawable.duel_title);

            ImageLoader.loadResource(holder.getBinding().ivCoin,R.drawable.ic_gold);
            // The reward text comes from daraReword; DuelLanItemBinder shows gameCoin in this
            // place instead.
            holder.getBinding().tvCoin.setTextContent(item.daraReword);

            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().civHead1, item.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
            holder.getBinding().tvName.setTextContent(item.userName);
            ImageLoader.loadUrl(holder.getBinding().duelLevelIv, item.smallImageUrl);

            ImageLoader.loadResource(holder.getBinding().seekIv,R.drawable.duel_vss);
            holder.getBinding().tvGameName.setTextContent(item.gameName);

            // An empty or null oneUserId means the seat is open. Both branches set the same views,
            // so a recycled holder does not keep the previous row's opponent.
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
                // INVISIBLE hides the prompts but keeps their space, so the row keeps its size
                // once the seat is taken.
                holder.getBinding().tvAccept.setVisibility(View.INVISIBLE);
                holder.getBinding().seekTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    @NotNull
    public DuelViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDuelBinding inflate = ItemDuelBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DuelViewHolder(inflate);
    }
}
