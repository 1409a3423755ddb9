/*
 * Binds a leaderboard list: each RankBean becomes one row of the SoulGameRankItemBinding layout,
 * held by a GameRankViewHolder. A row's look comes from two sources. Its adapter position sets the
 * stripe, the medal or number, and the zero-padded rank text. Two adapter-wide settings, rankType
 * and rankSubType, pick the score icon, and the global app config decides whether the level block
 * shows. Each branch sets every view it touches in both states, because RecyclerView reuses
 * holders and a row would otherwise keep the previous row's stripe, medal or icon.
 */
package com.sydarix.miwanland.dialog.game.rank;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.account.LocaleUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.RankBean;
import com.sydarix.miwanland.databinding.SoulGameRankItemBinding;
import com.sydarix.miwanland.widget.RefreshView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameRankAdapter extends BaseQuickAdapter<RankBean, GameRankViewHolder> {
    /**
     * Chooses the score icon variant together with rankType. It is read on every bind, so a change
     * shows only when rows are rebound.
     */
    public int rankSubType;
    public int rankType;

    private final String getStringRes(int i) {
        return LocaleUtils.getString(i);
    }

    public final int getRankType() {
        return this.rankType;
    }

    public final int getRankSubType() {
        return this.rankSubType;
    }

    public GameRankAdapter(int rankType, int rankSubType) {
        super();
        this.rankType = rankType;
        this.rankSubType = rankSubType;
    }

    @Override
    public void onBindViewHolder(@NotNull GameRankViewHolder gameRankViewHolder, int i, @Nullable RankBean rankBean) {
        String str;
        // A null item returns at once and leaves the recycled row as it was last bound.
        if (rankBean == null) {
            return;
        }
        // Odd positions get the striped background. Even positions clear the image with resource
        // 0, so a holder reused from an odd row loses its stripe.
        if (i % 2 == 0) {
            gameRankViewHolder.getBinding().ivBg.setImageResource(0);
        } else {
            ImageLoader.loadResource(gameRankViewHolder.getBinding().ivBg, R.drawable.gm_rank_c4);
        }
        // Positions 0, 1 and 2 show medal images and hide the number with INVISIBLE, which keeps
        // its space. From position 3 on, a common badge is shown and the number is visible.
        if (i == 0) {
            ImageLoader.loadResource(gameRankViewHolder.getBinding().ivRank, R.drawable.event_l1);
            gameRankViewHolder.getBinding().tvRank.setVisibility(View.INVISIBLE);
        } else if (i != 1) {
            if (i != 2) {
                ImageLoader.loadResource(gameRankViewHolder.getBinding().ivRank, R.drawable.gm_rank_ic3);
                gameRankViewHolder.getBinding().tvRank.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.loadResource(gameRankViewHolder.getBinding().ivRank, R.drawable.event_l3);
                gameRankViewHolder.getBinding().tvRank.setVisibility(View.INVISIBLE);
            }
        } else {
            ImageLoader.loadResource(gameRankViewHolder.getBinding().ivRank, R.drawable.event_l2);
            gameRankViewHolder.getBinding().tvRank.setVisibility(View.INVISIBLE);
        }
        RefreshView refreshView = gameRankViewHolder.getBinding().tvRank;
        // Rank text is the 1-based position, zero-padded to two digits below 10: position 4 gives
        // "05" and position 9 gives "10". It is set for the top three as well, where the view is
        // invisible.
        int i2 = i + 1;
        if (i2 >= 10) {
            str = String.valueOf(i2);
        } else {
            str = String.format("0%s", Integer.valueOf(i2));
        }
        refreshView.setDisplayText(str);
        ImageLoader.loadUrlWithPlaceholder(gameRankViewHolder.getBinding().civHead, rankBean.userPic, R.drawable.ic_head, R.drawable.ic_head);
        gameRankViewHolder.getBinding().tvName.setDisplayText(rankBean.nickName);
        ImageLoader.loadResource(gameRankViewHolder.getBinding().levelIv, R.drawable.home_vip);
        gameRankViewHolder.getBinding().levelTv.setDisplayText(rankBean.rankName);
        gameRankViewHolder.getBinding().tvAddress.setDisplayText(rankBean.address);
        // The level block shows only when the VIP package is on (vipTag 1). Otherwise it is made
        // INVISIBLE rather than GONE, so the row layout does not shift.
        if (App.Companion.getConfig().vipTag == 1) {
            gameRankViewHolder.getBinding().levelRoot.setVisibility(View.VISIBLE);
        } else {
            gameRankViewHolder.getBinding().levelRoot.setVisibility(View.INVISIBLE);
        }
        // Score icon by rankType: 1 and 9 show the star for subtype 0 and gm_rank_ic4 otherwise, 3
        // shows gm_rank_ic1 and 11 shows gm_rank_ic2. Type 5 with subtype 0 shows the star, while
        // any other subtype swaps the image for the text icon tvIcon. Every other type falls back
        // to the star.
        int i3 = this.rankType;
        if (i3 == 1) {
            gameRankViewHolder.getBinding().ivIcon.setVisibility(View.VISIBLE);
            gameRankViewHolder.getBinding().tvIcon.setVisibility(View.GONE);
            ImageLoader.loadResource(gameRankViewHolder.getBinding().ivIcon, this.rankSubType == 0 ? R.drawable.ic_star : R.drawable.gm_rank_ic4);
        } else if (i3 == 3) {
            gameRankViewHolder.getBinding().ivIcon.setVisibility(View.VISIBLE);
            gameRankViewHolder.getBinding().tvIcon.setVisibility(View.GONE);
            ImageLoader.loadResource(gameRankViewHolder.getBinding().ivIcon, R.drawable.gm_rank_ic1);
        } else if (i3 == 5) {
            if (this.rankSubType == 0) {
                gameRankViewHolder.getBinding().ivIcon.setVisibility(View.VISIBLE);
                gameRankViewHolder.getBinding().tvIcon.setVisibility(View.GONE);
                ImageLoader.loadResource(gameRankViewHolder.getBinding().ivIcon, R.drawable.ic_star);
            } else {
                gameRankViewHolder.getBinding().ivIcon.setVisibility(View.GONE);
                gameRankViewHolder.getBinding().tvIcon.setVisibility(View.VISIBLE);
            }
        } else if (i3 == 9) {
            gameRankViewHolder.getBinding().ivIcon.setVisibility(View.VISIBLE);
            gameRankViewHolder.getBinding().tvIcon.setVisibility(View.GONE);
            ImageLoader.loadResource(gameRankViewHolder.getBinding().ivIcon, this.rankSubType == 0 ? R.drawable.ic_star : R.drawable.gm_rank_ic4);
        } else if (i3 != 11) {
            gameRankViewHolder.getBinding().ivIcon.setVisibility(View.VISIBLE);
            gameRankViewHolder.getBinding().tvIcon.setVisibility(View.GONE);
            ImageLoader.loadResource(gameRankViewHolder.getBinding().ivIcon, R.drawable.ic_star);
        } else {
            gameRankViewHolder.getBinding().ivIcon.setVisibility(View.VISIBLE);
            gameRankViewHolder.getBinding().tvIcon.setVisibility(View.GONE);
            ImageLoader.loadResource(gameRankViewHolder.getBinding().ivIcon, R.drawable.gm_rank_ic2);
        }
        // Score and coin are written as the bean holds them, with no formatting.
        gameRankViewHolder.getBinding().tvNum.setDisplayText(rankBean.score);
        ImageLoader.loadResource(gameRankViewHolder.getBinding().ivCoin, R.drawable.ic_gold);
        gameRankViewHolder.getBinding().tvCoin.setDisplayText(rankBean.coin);
    }

    @Override
    @NotNull
    public GameRankViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // the layout params from the item XML are kept.
        SoulGameRankItemBinding inflate = SoulGameRankItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new GameRankViewHolder(inflate);
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their icon until they are
     * rebound. The same holds for setRankSubType.
     */
    public final void setRankType(int i) {
        this.rankType = i;
    }

    public final void setRankSubType(int i) {
        this.rankSubType = i;
    }
}
