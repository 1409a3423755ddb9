/*
 * Shows a list of plain strings, with one selected row. submitData stores a highlight color along
 * with the list, and every bind passes that color and the row's text to tvName. Selection changes
 * only the row's root background. getSelectedItem returns the chosen string.
 */
package com.sydarix.miwanland.ui.duel.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.databinding.ItemDuelTargetBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelTargetAdapter extends BaseQuickAdapter<String, DuelTargetViewHolder> {

    /**
     * 选中的位置
     */
    public int selectedPosition = 0;

    /**
     * 高亮颜色
     */
    public int highlightColor;


    @Nullable
    public final String getSelectedItem() {
        // Returns "" when the index is at or past the item count. Otherwise it returns whatever
        // getItem yields at the index.
        return this.selectedPosition < this.getItemCount() ? this.getItem(this.selectedPosition) : "";
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void selectPosition(int position) {
        if (position != selectedPosition) {
            int oldPosition = selectedPosition;
            selectedPosition = position;
            if (oldPosition > position) {
                // Notifies the inclusive span between the old and new index, so both rows rebind.
                // For example, going from 1 to 3 notifies start 1 with count 3.
                notifyItemRangeChanged(position, oldPosition - position + 1);
            } else {
                notifyItemRangeChanged(oldPosition, position - oldPosition + 1);
            }
        }
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NotNull DuelTargetViewHolder holder, int position, @Nullable String data) {

        // Text is shown only with a non-zero color and a non-empty string. Otherwise it is
        // cleared, so a recycled row never keeps old text.
        if (this.highlightColor != 0 && data != null && data.length() != 0) {
            holder.getBinding().tvName.setFormattedText(this.highlightColor, data);
        } else {
            holder.getBinding().tvName.setDisplayText("");
        }
        // 设置选中和未选中状态
        if (this.selectedPosition == position) {
            // 选中状态
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr10_1affca49_ffca49);
        } else {
            // 未选中状态
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr10_0fd9d9d9_1fffffff);

        }
    }

    @NotNull
    @Override
    public DuelTargetViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDuelTargetBinding binding = ItemDuelTargetBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DuelTargetViewHolder(binding);
    }


    public final void submitData(@Nullable List<String> data, int color) {
        // The color is stored before submitList, so rows bound for the new list already use it.
        this.highlightColor = color;
        // The index resets to 0 only for a non-empty list too short for it. A null or empty list
        // keeps it.
        if (data != null && !data.isEmpty() && data.size() <= this.selectedPosition) {//防止越界异常
            this.selectedPosition = 0;
        }
        submitList(data);
    }

}
