/*
 * Shows a row of challenge tabs from ChallengeBean items and keeps one selected index. Lists
 * arrive through submitData, and getSelectedItem or getSelectedType read the chosen entry. Every
 * bind compares its position with selectedPosition to choose text color and background, from one
 * of two style sets picked by mode. There is no notifying selection method here, so the caller
 * must set the index and refresh rows itself.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.ChallengeBean;
import com.sydarix.miwanland.databinding.ItemDuelTabBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelTabChallengeAdapter extends BaseQuickAdapter<ChallengeBean, DuelTabCChallengeViewHolder> {
    /**
     * 模式
     * 0默认样式，其他值使用另一套选中样式
     */
    public int mode;

    /**
     * 选中的位置
     */
    public int selectedPosition = 0;

    public DuelTabChallengeAdapter(int mode) {
        this.mode = mode;
    }

    public final void submitData(@Nullable List<? extends ChallengeBean> data) {
        // The index goes back to 0 only when a non-empty list has no row at it. For example, index
        // 3 with a 2-item list becomes 0. A null or empty list keeps the old index, and both
        // getters then fall back. This runs before submitList, so the new rows bind against a
        // valid index.
        if (data != null && !data.isEmpty() && data.size() <= this.selectedPosition) {//防止越界异常
            this.selectedPosition = 0;
        }
        submitList(data);
    }

    @Nullable
    public final ChallengeBean getSelectedItem() {
        int count = this.getItemCount();
        int index = this.selectedPosition;
        ChallengeBean item;
        // Yields null when the index is at or past the item count, for example index 0 on an empty
        // list.
        if (count > index && (item = this.getItem(this.selectedPosition)) != null) {
            return item;
        } else {
            return null;
        }
    }

    public final int getSelectedType() {
        int count = this.getItemCount();
        int index = this.selectedPosition;
        ChallengeBean item;
        if (count > index && (item = this.getItem(this.selectedPosition)) != null) {
            // Uses the same bounds check as getSelectedItem, but returns -1 instead of null.
            return item.gameType;
        } else {
            return -1;
        }
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final int getMode() {
        return this.mode;
    }

    @Override
    public void onBindViewHolder(@NotNull DuelTabCChallengeViewHolder holder, int position, @Nullable ChallengeBean item) {
        // The name is written only for a non-null item. Both style branches below run for every
        // position, so recycled rows are always reset to the right state.
        if (item != null) {
            holder.getBinding().tvGameName.setDisplayText(item.gameName);
        }

        if (this.mode == 0) {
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
        } else {
            // 设置选中和未选中状态
            if (this.selectedPosition == position) {
                // 选中状态
                holder.getBinding().tvGameName.setTextColorRes(R.color.color_000000);
                holder.getBinding().tvGameName.setBackgroundResource(R.drawable.bgr8_66d36e);
            } else {
                // 未选中状态
                holder.getBinding().tvGameName.setTextColorRes(R.color.color_CCFFFFFF);
                holder.getBinding().tvGameName.setBackgroundResource(R.drawable.bgr8_2d362d);

            }
        }

    }

    @NotNull
    @Override
    public DuelTabCChallengeViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDuelTabBinding binding = ItemDuelTabBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DuelTabCChallengeViewHolder(binding);
    }

    public final void setSelectedPosition(int selectedPosition) {
        // Only stores the index. The list is not notified, so the highlight moves only after the
        // caller refreshes the affected rows.
        this.selectedPosition = selectedPosition;
    }


    public final void setMode(int mode) {
        this.mode = mode;
    }
}
