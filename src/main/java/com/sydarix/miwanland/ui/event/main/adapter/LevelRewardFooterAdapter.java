/*
 * Binds the single footer row under a reward list, filling its texts from one EventLevelInfoBean
 * according to rewardType. LevelBaseModule creates one instance per period and chains it after a
 * LevelRewardAdapter, so the footer sits below the reward rows. rewardType is read on every bind,
 * so a value changed through setRewardType applies from the next bind.
 */
package com.sydarix.miwanland.ui.event.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.EventLevelInfoBean;
import com.sydarix.miwanland.databinding.ItemEventRewardFooterBinding;
import com.sydarix.miwanland.widget.RefreshView;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.LocaleUtils;

public final class LevelRewardFooterAdapter extends BaseSingleItemAdapter<EventLevelInfoBean, LevelRewardFooterViewHolder> {
    // 1: season, 2: month, 3: week
    public int rewardType;

    public LevelRewardFooterAdapter(int rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    @NotNull
    public LevelRewardFooterViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemEventRewardFooterBinding inflate = ItemEventRewardFooterBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LevelRewardFooterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull LevelRewardFooterViewHolder LevelRewardFooterViewHolder, @Nullable EventLevelInfoBean eventLevelInfoBean) {
        // A null item binds nothing, and the footer keeps whatever texts and visibilities it
        // already had.
        if (eventLevelInfoBean != null) {
            // The rule body text is set for every non-null item before rewardType picks the rest.
            LevelRewardFooterViewHolder.getBinding().rewardFooterContent.setText(getResString(R.string.event_rule_content));
            switch (rewardType) {
                case 1:
                    LevelRewardFooterViewHolder.getBinding().rewardFooterTip.setVisibility(View.VISIBLE);
                    LevelRewardFooterViewHolder.getBinding().rewardFooterTime.setText(getResString(R.string.event_rule));
                    // Both branches set the title's visibility, so a rebound holder never keeps a
                    // stale one; an empty or null mFzTip hides it.
                    if (eventLevelInfoBean.mFzTip == null || eventLevelInfoBean.mFzTip.length() == 0) {
                        LevelRewardFooterViewHolder.getBinding().rewardFooterTitle.setVisibility(View.GONE);
                    } else {
                        LevelRewardFooterViewHolder.getBinding().rewardFooterTitle.setVisibility(View.VISIBLE);
                        RefreshView refreshView = LevelRewardFooterViewHolder.getBinding().rewardFooterTitle;
                        int length = eventLevelInfoBean.mFzTip.length();
                        int color_FCCF44 = R.color.color_FCCF44;
                        Object[] objArr = new Object[2];
                        // A null mMcTip becomes "" because String.format would otherwise write the
                        // word null into the title.
                        objArr[0] = eventLevelInfoBean.mMcTip == null ? "" : eventLevelInfoBean.mMcTip;
                        objArr[1] = eventLevelInfoBean.mFzTip;
                        String format = String.format("%1$s%2$s", Arrays.copyOf(objArr, objArr.length));
                        // The length passed is that of mFzTip alone, which sits at the end of the
                        // joined text: mMcTip "Lv " and mFzTip "12" give "Lv 12" and a length of
                        // 2.
                        refreshView.highlightTailChars(length, color_FCCF44, format);
                    }
                    // Only type 1 shows rewardFooterTip and fills it from mCoinTip.
                    LevelRewardFooterViewHolder.getBinding().rewardFooterTip.setText(eventLevelInfoBean.mCoinTip);
                    return;
                case 2:
                    // Types 2 and 3 hide both title and tip and differ only in the rule string.
                    LevelRewardFooterViewHolder.getBinding().rewardFooterTitle.setVisibility(View.GONE);
                    LevelRewardFooterViewHolder.getBinding().rewardFooterTip.setVisibility(View.GONE);
                    LevelRewardFooterViewHolder.getBinding().rewardFooterTime.setText(getResString(R.string.event_rule_month));
                    return;
                case 3:
                    LevelRewardFooterViewHolder.getBinding().rewardFooterTitle.setVisibility(View.GONE);
                    LevelRewardFooterViewHolder.getBinding().rewardFooterTip.setVisibility(View.GONE);
                    LevelRewardFooterViewHolder.getBinding().rewardFooterTime.setText(getResString(R.string.event_rule_week));
                    return;
                // Any other type leaves everything but the content text as it was.
                default:
                    return;
            }
        }
    }

    public final void setRewardType(int i) {
        this.rewardType = i;
    }

    public final int getRewardType() {
        return this.rewardType;
    }

    /**
     * Resolves a colour resource through the given view's context.
     */
    public final int resolveColor(int i, View view) {
        Context context = view.getContext();
        return ContextCompat.getColor(context, i);
    }

    /**
     * Strings come from LocaleUtils, not from a view's context.
     */
    private final String getResString(int i) {
        return LocaleUtils.getString(i);
    }
}
