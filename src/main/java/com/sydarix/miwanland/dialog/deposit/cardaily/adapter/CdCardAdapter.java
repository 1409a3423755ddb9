/*
 * Shows DepositBean images in a RecyclerView at a fixed image height. The height given to the
 * constructor is stored in itemHeight and passed to each CdCardViewHolder as onCreateViewHolder
 * builds it. onBindViewHolder then loads the bean's imageShowUrl into that holder's image view.
 */
package com.sydarix.miwanland.dialog.deposit.cardaily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;
import app.account.LocaleUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.databinding.ItemCdCardBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CdCardAdapter extends BaseQuickAdapter<DepositBean, CdCardViewHolder> {

    /**
     * Read only when a holder is created, so setItemHeight affects holders made afterwards and
     * leaves existing ones at their old height.
     */
    public int itemHeight = 0;

    public CdCardAdapter(int height) {
        super();
        this.itemHeight = height;
    }

    private String getStringRes(int id) {
        return LocaleUtils.getString(id);
    }

    public final int getItemHeight() {
        return this.itemHeight;
    }

    @Override
    public void onBindViewHolder(@NotNull CdCardViewHolder holder, int position, @Nullable DepositBean data) {
        if (data != null) {
            // ic_empty fills both drawable arguments of the loader call; nothing is loaded for a
            // null bean.
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivImage, data.imageShowUrl,R.drawable.ic_empty,R.drawable.ic_empty);
        }
    }

    @NotNull
    @Override
    public CdCardViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemCdCardBinding inflate = ItemCdCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CdCardViewHolder(this.itemHeight,inflate);
    }

    public final void setItemHeight(int i) {
        this.itemHeight = i;
    }
}
