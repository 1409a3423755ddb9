/*
 * Inflates ItemWelfareCodeV into a WelfareCodeVViewHolder for rows of type 1 and binds each
 * non-null LuckCodeBean into it. WelfareCodeAdapter's timer also rebinds these holders directly.
 */
package com.sydarix.miwanland.dialog.goodluck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.activity.LuckCodeBean;
import com.sydarix.miwanland.databinding.ItemWelfareCodeVBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelfareCodeVDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<LuckCodeBean, WelfareCodeVViewHolder> {
    @Override
    public void onBind(@NotNull WelfareCodeVViewHolder holder, int position, @Nullable LuckCodeBean item) {
        // A null item leaves the holder showing its previous row.
        if (item != null) {
            holder.bind(item);
        }
    }

    @NotNull
    @Override
    public WelfareCodeVViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemWelfareCodeVBinding binding = ItemWelfareCodeVBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new WelfareCodeVViewHolder(binding);
    }
}
