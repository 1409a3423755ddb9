/*
 * Lists SoulCardBean entries as cards that show the bean's mIcon drawable resource with soulNum
 * and soulName text. onCreateViewHolder inflates MgcSoulCardItemBinding unattached into a
 * SoulCardViewHolder, and onBindViewHolder fills its three views.
 */
package com.sydarix.miwanland.dialog.game.mgc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.account.LocaleUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.databinding.MgcSoulCardItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SoulCardAdapter extends BaseQuickAdapter<SoulCardBean, SoulCardViewHolder> {

    @NotNull
    @Override
    public SoulCardViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        MgcSoulCardItemBinding mBind = MgcSoulCardItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SoulCardViewHolder(mBind);
    }

    @Override
    public void onBindViewHolder(@NotNull SoulCardViewHolder holder, int position, @Nullable SoulCardBean bean) {
        // A null bean binds nothing, leaving the recycled card's previous icon and text. mIcon is
        // loaded as a resource id, not a URL.
        if (bean != null) {
            ImageLoader.loadResource(holder.getBinding().ivImage, bean.mIcon);

            holder.getBinding().tvNum.setTextValue(bean.soulNum);
            holder.getBinding().tvName.setTextValue(bean.soulName);
        }
    }

    private String getStringById(int resId) {
        return LocaleUtils.getString(resId);
    }
}
