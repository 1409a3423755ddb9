/*
 * Shows a horizontal row of tabs, one per GameRoomCoinBean, with its tip as the label and the tab
 * at selectedPosition highlighted. The caller sets selectedPosition, and onBindViewHolder reads it
 * on each bind, so a new selection appears only after the affected rows are rebound. Before
 * replacing the list, the caller can ask isDataChanged whether the incoming list differs enough to
 * matter.
 */
package com.sydarix.miwanland.ui.home.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.GameRoomCoinBean;
import com.sydarix.miwanland.databinding.ItemHomeRoomTabBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomGameTabAdapter extends BaseQuickAdapter<GameRoomCoinBean, RoomGameTabViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted until the caller sets another index. Setting it
     * does not refresh any views by itself.
     */
    public int selectedPosition;

    public RoomGameTabAdapter() {
        super();
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    // An empty list never replaces existing tabs; otherwise the tabs change when the first game type differs or the list grew.
    public final boolean isDataChanged(@Nullable List<? extends GameRoomCoinBean> list) {
        GameRoomCoinBean gameRoomCoinBeanItem;
        if ((list == null || list.isEmpty()) && getItemCount() > 0) {
            return false;
        }
        if (getItemCount() <= 0 || list == null || list.isEmpty()) {
            return true;
        }
        // Example: the current tabs hold 3 items whose first gameType is 2. A new list of 4 items
        // whose first gameType is 2 returns true because the list grew. The same list with 3 or 2
        // items returns false. A first gameType of 5 returns true at any size.
        return ((gameRoomCoinBeanItem = getItem(0)) == null || gameRoomCoinBeanItem.gameType != list.get(0).gameType || getItemCount() < list.size()) ? true : false;
    }

    @Override
    public void onBindViewHolder(@NotNull RoomGameTabViewHolder holder, int position, @Nullable GameRoomCoinBean item) {
        if (item != null) {
            holder.getBinding().tvNum.setContentText(item.tip);
        }
        // Both branches set the selected state, the colour and the bold flag, because a recycled
        // holder keeps the look of whatever row it showed before.
        if (this.selectedPosition == position) {
            holder.getBinding().getRoot().setSelected(true);
            holder.getBinding().tvNum.setTextColorRes(R.color.color_66D36E);
            holder.getBinding().tvNum.getPaint().setFakeBoldText(true);
        } else {
            holder.getBinding().getRoot().setSelected(false);
            holder.getBinding().tvNum.setTextColorRes(R.color.color_CCFFFFFF);
            holder.getBinding().tvNum.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    @NotNull
    public RoomGameTabViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemHomeRoomTabBinding binding = ItemHomeRoomTabBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RoomGameTabViewHolder(binding);
    }
}
