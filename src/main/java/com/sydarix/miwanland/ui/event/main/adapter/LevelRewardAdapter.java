/*
 * Lists reward tiers, one row per EventRewardBean. Each row shows a rank label built from the
 * event_level_num format and the row's coin amount. Row backgrounds alternate by position, and a
 * footnote, when set, appears under the first eight rows. The footnote is the only adapter state;
 * it is set from outside and read on each bind.
 */
package com.sydarix.miwanland.ui.event.main.adapter;

import android.view.View;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.EventRewardBean;
import com.sydarix.miwanland.databinding.ItemEventRewardBinding;
import com.sydarix.miwanland.widget.RefreshView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ImageLoader;
import app.account.LocaleUtils;

public final class LevelRewardAdapter extends BaseQuickAdapter<EventRewardBean, LevelRewardViewHolder> {
    @Nullable
    public String footnote;

    public LevelRewardAdapter() {
        super();
    }

    private final String getLocalizedString(int resId) {
        String string = LocaleUtils.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Nullable
    public final String getFootnote() {
        return this.footnote;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(@NotNull LevelRewardViewHolder holder, int position, @Nullable EventRewardBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item == null) {
            return;
        }
        // Even positions get a transparent background (color 0) and odd positions get
        // color_272B32, so positions 0, 1 and 2 are clear, dark and clear.
        if (position % 2 == 0) {
            holder.getBinding().getRoot().setBackgroundColor(0);
        } else {
            holder.getBinding().getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_272B32));
        }
        // TextUtils.isEmpty treats null as empty. The footnote shows on positions 0 to 7 only when
        // it has text, and from position 8 on it is GONE.
        if (!TextUtils.isEmpty(this.footnote) && position <= 7) {
            holder.getBinding().tvXzTip.setVisibility(View.VISIBLE);
            holder.getBinding().tvXzTip.setContent(this.footnote);
        } else {
            holder.getBinding().tvXzTip.setVisibility(View.GONE);
        }
        RefreshView rankView = holder.getBinding().tvRank;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The localized event_level_num pattern receives item.rank as its only format argument, so
        // the pattern must hold one placeholder that fits that value.
        String string = getLocalizedString(R.string.event_level_num);
        Object rank = item.rank;
        String format = String.format(string, Arrays.copyOf(new Object[]{rank}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        rankView.setContent(format);
        holder.getBinding().tvCoin.setContent(item.rankCoin);
        ImageLoader.load(holder.getBinding().ivGold, R.drawable.ic_gold);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    @NotNull
    public LevelRewardViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemEventRewardBinding binding = ItemEventRewardBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LevelRewardViewHolder(binding);
    }

    /**
     * Does not notify the adapter; rows already bound show or hide the footnote only after they
     * rebind.
     */
    public final void setFootnote(@Nullable String footnote) {
        this.footnote = footnote;
    }
}
