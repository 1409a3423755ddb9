/*
 * Binds DepositBase rows with the same beanOne split as DepositCardAdapter, but loads each bean's
 * imageHideUrl and allows up to three images in the multi-image row. A missing bean makes its slot
 * INVISIBLE rather than GONE, so the other images keep their positions.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.deposit.DepositBase;
import com.sydarix.miwanland.databinding.ItemDepositCardLaBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DepositCardLaAdapter extends BaseQuickAdapter<DepositBase, DepositCardLaViewHolder> {

    public DepositCardLaAdapter(@NotNull Context context) {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull DepositCardLaViewHolder holder, int i, @Nullable DepositBase item) {
        if (item != null) {
            // With beanOne set, the row also shows beanTwo1 in its second slot; beanTwo2 and
            // beanTwo3 are not shown in this layout.
            if (item.beanOne != null) {
                holder.getBinding().oneImageRoot.setVisibility(ViewGroup.VISIBLE);
                holder.getBinding().twoImageRoot.setVisibility(ViewGroup.GONE);
                ImageLoader.loadUrlWithPlaceholder(holder.getBinding().oneImage1, item.beanOne.imageHideUrl, R.drawable.ic_empty, R.drawable.ic_empty);
                // INVISIBLE keeps oneImage2's space, so the first image keeps its place whether or
                // not a partner is present.
                if (item.beanTwo1 == null) holder.getBinding().oneImage2.setVisibility(ViewGroup.INVISIBLE);
                else {
                    holder.getBinding().oneImage2.setVisibility(ViewGroup.VISIBLE);
                    ImageLoader.loadUrlWithPlaceholder(holder.getBinding().oneImage2, item.beanTwo1.imageHideUrl, R.drawable.ic_empty, R.drawable.ic_empty);
                }
            } else {
                // Each of the three slots is filled from the beanTwo field with the same number,
                // on its own; with beanTwo1 and beanTwo3 set and beanTwo2 null, slots 1 and 3 show
                // images with a blank gap in slot 2, and nothing shifts left as it does in
                // DepositCardAdapter.
                holder.getBinding().oneImageRoot.setVisibility(ViewGroup.GONE);
                holder.getBinding().twoImageRoot.setVisibility(ViewGroup.VISIBLE);
                if (item.beanTwo1 == null) holder.getBinding().twoImage1.setVisibility(ViewGroup.INVISIBLE);
                else {
                    holder.getBinding().twoImage1.setVisibility(ViewGroup.VISIBLE);
                    ImageLoader.loadUrlWithPlaceholder(holder.getBinding().twoImage1, item.beanTwo1.imageHideUrl, R.drawable.ic_empty, R.drawable.ic_empty);
                }
                if (item.beanTwo2 == null) holder.getBinding().twoImage2.setVisibility(ViewGroup.INVISIBLE);
                else {
                    holder.getBinding().twoImage2.setVisibility(ViewGroup.VISIBLE);
                    ImageLoader.loadUrlWithPlaceholder(holder.getBinding().twoImage2, item.beanTwo2.imageHideUrl, R.drawable.ic_empty, R.drawable.ic_empty);
                }
                if (item.beanTwo3 == null) holder.getBinding().twoImage3.setVisibility(ViewGroup.INVISIBLE);
                else {
                    holder.getBinding().twoImage3.setVisibility(ViewGroup.VISIBLE);
                    ImageLoader.loadUrlWithPlaceholder(holder.getBinding().twoImage3, item.beanTwo3.imageHideUrl, R.drawable.ic_empty, R.drawable.ic_empty);
                }
            }
        }
    }

    @NotNull
    @Override
    public DepositCardLaViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDepositCardLaBinding _binding_of_holder = ItemDepositCardLaBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DepositCardLaViewHolder(_binding_of_holder);
    }
}
