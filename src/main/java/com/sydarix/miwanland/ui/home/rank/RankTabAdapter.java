/*
 * Shows one tab label per GameRoomCoinBean and colours it by selection: the tab at
 * selectedPosition is drawn in color_66D36E and every other tab in color_CCFFFFFF.
 * getSelectedGameType maps that position back to the bean's gameType.
 */
package com.sydarix.miwanland.ui.home.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.GameRoomCoinBean;
import com.sydarix.miwanland.databinding.ItemHomeRankTabBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankTabAdapter extends BaseQuickAdapter<GameRoomCoinBean, RankTabViewHolder> {

    /**
     * Starts at 0, so the first tab is selected until a new position is set.
     */
    public int selectedPosition;

    public RankTabAdapter() {
        super();
    }

    @NotNull
    @Override
    public RankTabViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        return new RankTabViewHolder(ItemHomeRankTabBinding.inflate(LayoutInflater.from(context),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull RankTabViewHolder holder, int position, @Nullable GameRoomCoinBean item) {
        // A null item keeps its old label but still gets its colour below.
        if (item != null) {
            holder.getBinding().tvName.setDisplayText(item.tip);
        }
        if (position == selectedPosition) {
            holder.getBinding().tvName.setTextColorRes(R.color.color_66D36E);
        } else {
            holder.getBinding().tvName.setTextColorRes(R.color.color_CCFFFFFF);
        }
    }

    /**
     * This only stores the index; rows are recoloured when they are next bound.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /** Game type of the selected tab, or -1 if there is none. */
    public final int getSelectedGameType() {
        // With three tabs, selectedPosition 3 fails this check and the method returns -1.
        if (getItemCount() > selectedPosition) {
            GameRoomCoinBean homeGameBean = getItem(selectedPosition);
            return homeGameBean == null ? -1 : homeGameBean.gameType;
        }
        return -1;
    }
}
