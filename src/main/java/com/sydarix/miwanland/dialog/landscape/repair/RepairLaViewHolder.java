/*
 * Holds one ItemRepairLaBinding row and draws its auto-repair button from a RepairBean's mCurrent
 * countdown value.
 */
package com.sydarix.miwanland.dialog.landscape.repair;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.RepairBean;
import com.sydarix.miwanland.databinding.ItemRepairLaBinding;

import org.jetbrains.annotations.NotNull;

public final class RepairLaViewHolder extends RecyclerView.ViewHolder{

    @NotNull
    public ItemRepairLaBinding binding;

    public RepairLaViewHolder(@NotNull ItemRepairLaBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemRepairLaBinding getBinding() {
        return this.binding;
    }

    /**
     * Replaces the binding that bindItem writes to; itemView stays the root given to the
     * constructor.
     */
    public final void setBinding(@NotNull ItemRepairLaBinding binding) {
        this.binding = binding;
    }

    public final void bindItem(@NotNull RepairBean item) {
        // Zero or below, including the not-started -1, enables the button with its
        // game_repair_auto label. Any positive count disables it and shows the seconds, so 45
        // appears as "45s" in the color_80FFFFFF color.
        if (item.mCurrent <= 0) {
            binding.tvRepairAuto.setEnabled(true);
            binding.tvRepairAuto.setTextColorRes(R.color.color_000000);
            binding.tvRepairAuto.setTextRes(R.string.game_repair_auto);
        } else {
            binding.tvRepairAuto.setEnabled(false);
            binding.tvRepairAuto.setTextColorRes(R.color.color_80FFFFFF);
            binding.tvRepairAuto.setTextString(item.mCurrent + "s");
        }
    }
}
