/*
 * Holds one ItemRepairBinding row and draws its auto-repair control from a RepairBean's mCurrent
 * countdown value.
 */
package com.sydarix.miwanland.dialog.landscape.repair;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.RepairBean;
import com.sydarix.miwanland.databinding.ItemRepairBinding;

import org.jetbrains.annotations.NotNull;

public final class RepairViewHolder extends RecyclerView.ViewHolder{

    @NotNull
    public ItemRepairBinding binding;

    public RepairViewHolder(@NotNull ItemRepairBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemRepairBinding getBinding() {
        return this.binding;
    }

    /**
     * Swaps the binding that bindItem updates, while itemView remains the root passed to the
     * constructor.
     */
    public final void setBinding(@NotNull ItemRepairBinding binding) {
        this.binding = binding;
    }

    public final void bindItem(@NotNull RepairBean item) {
        // Values at or below 0, including -1 before a countdown begins, enable the control with
        // the game_repair_auto text. Positive values disable it and show seconds, so 12 is drawn
        // as "12s" in color_80FFFFFF.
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
