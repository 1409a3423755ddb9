/*
 * Fills one row per owned Tbj soul card. onCreateViewHolder inflates a SoulTbjCardItemBinding for
 * each row, and onBindViewHolder copies the icon, count and name from the SoulCardBean at that
 * position.
 */
package com.sydarix.miwanland.dialog.game.tbj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.databinding.SoulTbjCardItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Owned Tbj soul cards: icon, count and name of each.
 */
public final class TbjSoulCardAdapter extends BaseQuickAdapter<SoulCardBean, TbjSoulCardViewHolder> {

    @NotNull
    @Override
    public TbjSoulCardViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return new TbjSoulCardViewHolder(SoulTbjCardItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull TbjSoulCardViewHolder holder, int position, @Nullable SoulCardBean bean) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (bean != null) {
            // mIcon is the drawable the presenter picked with setTbjSoulCard.
            ImageLoader.loadResource(holder.getBinding().image, bean.mIcon);
            holder.getBinding().num.setDisplayText(bean.soulNum);
            holder.getBinding().name.setDisplayText(bean.soulName);
        }
    }
}
