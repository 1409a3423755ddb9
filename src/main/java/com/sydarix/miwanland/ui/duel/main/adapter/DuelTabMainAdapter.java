/*
 * Shows the main game tab strip, labelling each DuelGameBean with its name and, when present, a
 * count in parentheses. One selected index drives the text color, and only the text color changes.
 * getTypeSkippingHeader returns the selected game's type but can look one item ahead when the
 * selected entry has type 0. selectPosition and submitData keep the index valid and rebind the
 * rows it affects.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.databinding.ItemDuelTabMainBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelTabMainAdapter extends BaseQuickAdapter<DuelGameBean, DuelTabMainViewHolder> {

    /**
     * 选中的位置
     */
    public int selectedPosition = 0;

    /**
     * Returns -1 when the index is out of range or its item is null.
     */
    public final int getTypeSkippingHeader(boolean isHeader) {
        int count1 = this.getItemCount();
        int position1 = this.selectedPosition;
        if (count1 > position1) {
            DuelGameBean item = this.getItem(this.selectedPosition);
            if (item == null) {
                return -1;
            }
            int gameType = item.gameType;
            // With isHeader true, a type-0 entry takes its type from the next item. For example,
            // selected index 0 with type 0 and an item 1 of type 7 yields 7. If there is no item
            // 1, or it is null, the result is -1. With isHeader false, the type 0 is returned as
            // it is.
            if (gameType == 0 && isHeader) {//类型为0时取下一项的类型
                int size = this.selectedPosition + 1;
                if (size < this.getItemCount()) {
                    DuelGameBean item1 = this.getItem(this.selectedPosition + 1);
                    if (item1 != null) {
                        return item1.gameType;
                    }

                }
                return -1;
            }
            return gameType;
        } else {
            return -1;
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
                // Notifies every row from the lower to the higher index inclusive, so both the old
                // and new tabs rebind. For example, going from 2 to 5 notifies start 2 with count
                // 4.
                notifyItemRangeChanged(position, oldPosition - position + 1);
            } else {
                notifyItemRangeChanged(oldPosition, position - oldPosition + 1);
            }
        }
    }

    public final void setSelectedPosition(int selectedPosition) {
        // Does not notify the adapter, so the caller must refresh rows afterwards.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NotNull DuelTabMainViewHolder holder, int position, @Nullable DuelGameBean item) {

        if (item != null) {
            // A null, empty or "0" count shows the bare name. Any other value is appended, for
            // example name "A" with count "3" shows "A(3)". TextUtils.equals accepts null, but the
            // null check already covers that case.
            if (item.mPayNum == null || item.mPayNum.length() == 0 || TextUtils.equals("0", item.mPayNum)) {
                holder.getBinding().tvGameName.setDisplayText(item.gameName);
            } else {
                holder.getBinding().tvGameName.setDisplayText(item.gameName + "(" + item.mPayNum + ")");
            }
        }


        // 设置选中和未选中状态
        if (this.selectedPosition == position) {
            // 选中状态
            holder.getBinding().tvGameName.setTextColorRes(R.color.color_CCFFCA49);
        } else {
            // 未选中状态
            holder.getBinding().tvGameName.setTextColorRes(R.color.color_99FFFFFF);

        }
    }

    @NotNull
    @Override
    public DuelTabMainViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDuelTabMainBinding binding = ItemDuelTabMainBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DuelTabMainViewHolder(binding);
    }

    public final void submitData(@Nullable List<? extends DuelGameBean > data) {
        // The reset to 0 happens only when a non-empty list is too short for the index. A null or
        // empty list leaves it untouched.
        if (data != null && !data.isEmpty() && data.size() <= this.selectedPosition) {//防止越界异常
            this.selectedPosition = 0;
        }
        submitList(data);
    }
}
