/*
 * Shows a row of game tabs from DuelGameBean items with a single style set, keeping one selected
 * index. getItemType reads the type at a given position, or at the selection when passed -1.
 * selectPosition moves the highlight and rebinds the affected rows, and submitData keeps the index
 * inside a new non-empty list.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.databinding.ItemDuelTabBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelTabOpenAdapter extends BaseQuickAdapter<DuelGameBean, DuelTabOpenViewHolder> {


    /**
     * 选中的位置
     */
    public int selectedPosition = 0;

    public final void submitData(@Nullable List<? extends DuelGameBean> data) {
        // Resets to 0 only for a non-empty list with no row at the index. For example, index 4
        // with a 2-item list becomes 0. A null or empty list keeps the old index.
        if (data != null && !data.isEmpty() && data.size() <= this.selectedPosition) {//防止越界异常
            this.selectedPosition = 0;
        }
        submitList(data);
    }

    public final int getItemType(int position) {
        // Any position other than -1 is looked up directly. Out-of-range or null items give -1;
        // for example, position 2 on a 2-item list is out of range.
        if (position != -1) {
            if (this.getItemCount() > position) {
                DuelGameBean item = this.getItem(position);
                if (item != null) {
                    return item.gameType;
                }
            }
            return -1;
        } else {
            // -1 means the current selection and is checked the same way, so an empty list gives
            // -1.
            int count = this.getItemCount();
            int index = this.selectedPosition;
            DuelGameBean item;
            if (count > index && (item = this.getItem(this.selectedPosition)) != null) {
                return item.gameType;
            } else {
                return -1;
            }
        }

    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void selectPosition(int position) {
        if (position != selectedPosition) {
            int oldPosition = selectedPosition;
            selectedPosition = position;
            if (oldPosition > position) {
                // Refreshes the inclusive range between the two indexes, so the old and new tabs
                // both rebind. For example, going from 3 to 0 notifies start 0 with count 4.
                notifyItemRangeChanged(position, oldPosition - position + 1);
            } else {
                notifyItemRangeChanged(oldPosition, position - oldPosition + 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NotNull DuelTabOpenViewHolder holder, int position, @Nullable DuelGameBean item) {
        // Only a non-null item sets the name. The selected or unselected style below is applied
        // for every position.
        if (item != null) {
            holder.getBinding().tvGameName.setDisplayText(item.gameName);
        }


        // 设置选中和未选中状态
        if (this.selectedPosition == position) {
            // 选中状态
            holder.getBinding().tvGameName.setTextColorRes(R.color.color_FFCA49);
            holder.getBinding().tvGameName.setBackgroundResource(R.drawable.bgr8_1affca49_ffca49);
        } else {
            // 未选中状态
            holder.getBinding().tvGameName.setTextColorRes(R.color.color_CCFFFFFF);
            holder.getBinding().tvGameName.setBackgroundResource(R.drawable.bgr8_1affca49);
        }

    }

    @NotNull
    @Override
    public DuelTabOpenViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDuelTabBinding binding = ItemDuelTabBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DuelTabOpenViewHolder(binding);
    }

    public final void setSelectedPosition(int selectedPosition) {
        // Stores the index without notifying, so rows redraw only when the caller refreshes them.
        this.selectedPosition = selectedPosition;
    }

}
