/*
 * Inflates ItemWelfareCodeH into a WelfareCodeHViewHolder for rows of type 0 and binds each
 * non-null LuckCodeBean into it. WelfareCodeAdapter's timer also rebinds these holders directly.
 */
package com.sydarix.miwanland.dialog.goodluck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.activity.LuckCodeBean;
import com.sydarix.miwanland.databinding.ItemWelfareCodeHBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelfareCodeHDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<LuckCodeBean, WelfareCodeHViewHolder> {
    @Override
    public void onBind(@NotNull WelfareCodeHViewHolder holder, int position, @Nullable LuckCodeBean item) {
        // A null item leaves the holder showing its previous row.
        if (item != null) {
            holder.bind(item);
        }
    }

    @NotNull
    @Override
    public WelfareCodeHViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemWelfareCodeHBinding binding = ItemWelfareCodeHBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new WelfareCodeHViewHolder(binding);
    }
}
