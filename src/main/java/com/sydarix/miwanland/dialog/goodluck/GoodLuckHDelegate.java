/*
 * Inflates the ItemGoodLuckH layout into a GoodLuckHViewHolder and fills it from a LuckBean
 * whenever the adapter binds a row of type 0.
 */
package com.sydarix.miwanland.dialog.goodluck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.activity.LuckBean;
import com.sydarix.miwanland.databinding.ItemGoodLuckHBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodLuckHDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<LuckBean, GoodLuckHViewHolder> {
    @Override
    public void onBind(@NotNull GoodLuckHViewHolder holder, int position, @Nullable LuckBean item) {
        // A null item leaves the row showing whatever it was last bound to.
        if (item != null) {
            holder.bind(item);
        }
    }

    @NotNull
    @Override
    public GoodLuckHViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // The view is not attached to parent here because RecyclerView attaches it itself.
        ItemGoodLuckHBinding binding = ItemGoodLuckHBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GoodLuckHViewHolder(binding);
    }
}
