/*
 * Shows one picture per DepositBean at a fixed height. The constructor stores the height in
 * itemHeight, and onCreateViewHolder hands it to every new FirstUserImgViewHolder, which sizes its
 * image view. onBindViewHolder picks which of the bean's image URLs to load.
 */
package com.sydarix.miwanland.dialog.deposit.first;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;
import app.account.LocaleUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.databinding.ItemFirstUserImgBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstUserImgAdapter extends BaseQuickAdapter<DepositBean, FirstUserImgViewHolder> {

    /**
     * Only read in onCreateViewHolder, so changing it through setItemHeight sizes holders created
     * later, not ones already in use.
     */
    public int itemHeight = 0;

    public FirstUserImgAdapter(int height) {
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
    public void onBindViewHolder(@NotNull FirstUserImgViewHolder holder, int position, @Nullable DepositBean data) {
        if (data != null) {
            // chargeFlag true loads imageUrl and false loads imageHideUrl, with ic_empty in both
            // drawable arguments. A null bean loads nothing, so the view keeps whatever it showed
            // before.
            if (data.chargeFlag) {
                ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivImage, data.imageUrl,R.drawable.ic_empty,R.drawable.ic_empty);
            } else {
                ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivImage, data.imageHideUrl,R.drawable.ic_empty,R.drawable.ic_empty);
            }
        }
    }

    @NotNull
    @Override
    public FirstUserImgViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemFirstUserImgBinding inflate = ItemFirstUserImgBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FirstUserImgViewHolder(this.itemHeight,inflate);
    }

    public final void setItemHeight(int i) {
        this.itemHeight = i;
    }
}
