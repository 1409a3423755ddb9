/*
 * Builds the level leaderboard rows. Badges and zero-padded rank numbers follow the same position
 * rules as ChallengeRankAdapter, while the level icon and level text come from each item.
 * levelType chooses which score field to show and which localized caption labels it. headerText is
 * only stored and read through its getter and setter; binding does not use it.
 */
package com.sydarix.miwanland.ui.event.main.adapter;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.activity.EventLevelBean;
import com.sydarix.miwanland.databinding.ItemEventLevelBinding;
import com.sydarix.miwanland.widget.RefreshView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ImageLoader;
import app.account.LocaleUtils;

public final class LevelAdapter extends BaseQuickAdapter<EventLevelBean, LevelViewHolder> {
    /**
     * 1 shows quarterScore with the season caption, 2 monthScore, 3 weekScore, and 4 quarterScore
     * with the last-season caption. Any other value leaves tvScore and tvTimeName untouched, so a
     * recycled row keeps its old text.
     */
    public int levelType;
    @Nullable
    public String headerText;

    public LevelAdapter(int levelType) {
        super();
        this.levelType = levelType;
        // Starts as an empty string rather than null.
        this.headerText = "";
    }

    private final String getLocalizedString(int resId) {
        // Looks up the resource in the current locale through LocaleUtils. The caption therefore
        // follows the app's language setting when the row is bound.
        String string = LocaleUtils.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Nullable
    public final String getHeaderText() {
        return this.headerText;
    }

    public final int getLevelType() {
        return this.levelType;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(@NotNull LevelViewHolder holder, int position, @Nullable EventLevelBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item == null) {
            return;
        }
        // Positions 0, 1 and 2 get the event_l1, event_l2 and event_l3 medals with the number
        // hidden. Every later position gets event_l4 with the number shown.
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
        // Position 0 is shown as "01", and position 10 as "11".
        int rank = position + 1;
        String rankLabel;
        if (rank >= 10) {
            rankLabel = String.valueOf(rank);
        } else {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("0%s", Arrays.copyOf(new Object[]{Integer.valueOf(rank)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            rankLabel = format;
        }
        rankView.setContent(rankLabel);
        ImageLoader.loadWithPlaceholder(holder.getBinding().civHead, item.userPic, R.drawable.ic_head, R.drawable.ic_head);
        holder.getBinding().tvName.setContent(item.nickName);
        // The level icon and level text come from the item itself, not from a fixed drawable.
        ImageLoader.load(holder.getBinding().levelIv, item.mLvIcon);
        holder.getBinding().levelTv.setContent(item.mLv);
        holder.getBinding().tvAddress.setContent(item.address);
        // Visibility follows the VIP package flag (vipTag). INVISIBLE keeps the row height
        // unchanged when the badge is hidden.
        if (App.Companion.getConfig().vipTag == 1) {
            holder.getBinding().levelRoot.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().levelRoot.setVisibility(View.INVISIBLE);
        }
        int type = this.levelType;
        if (type == 1) {
            holder.getBinding().tvScore.setContent(item.quarterScore);
            holder.getBinding().tvTimeName.setContent(getLocalizedString(R.string.event_season_score));
        } else if (type == 2) {
            holder.getBinding().tvScore.setContent(item.monthScore);
            holder.getBinding().tvTimeName.setContent(getLocalizedString(R.string.event_month_score));
        } else if (type == 3) {
            holder.getBinding().tvScore.setContent(item.weekScore);
            holder.getBinding().tvTimeName.setContent(getLocalizedString(R.string.event_week_score));
        } else if (type == 4) {
            // Type 4 reuses quarterScore and changes only the caption to the last season's one.
            holder.getBinding().tvScore.setContent(item.quarterScore);
            holder.getBinding().tvTimeName.setContent(getLocalizedString(R.string.event_season_score_last));
        }
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    @NotNull
    public LevelViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemEventLevelBinding binding = ItemEventLevelBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LevelViewHolder(binding);
    }

    public final void setHeaderText(@Nullable String headerText) {
        this.headerText = headerText;
    }

    /**
     * Does not notify the adapter; rows already bound keep the previous score and caption until
     * they rebind.
     */
    public final void setLevelType(int levelType) {
        this.levelType = levelType;
    }
}
