/*
 * Binds DepositBase rows that show either one image or a row of up to two, each loaded from a
 * bean's imageShowUrl. The constructor measures the screen once and stores two heights, which
 * onCreateViewHolder hands to every DepositCardViewHolder it creates; binding only chooses which
 * image views are visible and what they load.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.deposit.DepositBase;
import com.sydarix.miwanland.databinding.ItemDepositCardBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DepositCardAdapter extends BaseQuickAdapter<DepositBase, DepositCardViewHolder> {

    /**
     * Both heights are public and read only when a holder is created, so changing them later
     * affects only holders made afterwards.
     */
    public int bannerHeight;
    public int cardHeight;

    public DepositCardAdapter(@NotNull Context context) {
        super();
        // The usable width is the screen width minus 40dp; on a 1080 px screen where 40dp is 120
        // px and 10dp is 30 px, screenWidth is 960, bannerHeight is (int) 549.35 = 549, each half
        // is (960 - 30) / 2 = 465 px, and cardHeight is (int) 596.32 = 596.
        int screenWidth = AppUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.dimen_40dp);
        bannerHeight = (int) (screenWidth * 0.572238);
        // Two cards share the width with a 10dp gap, and integer division drops an odd leftover
        // pixel.
        int oneScreenWidth = (screenWidth - context.getResources().getDimensionPixelSize(R.dimen.dimen_10dp)) / 2;
        cardHeight = (int) (oneScreenWidth * 1.2824);
    }

    @Override
    public void onBindViewHolder(@NotNull DepositCardViewHolder holder, int i, @Nullable DepositBase item) {
        if (item != null) {
            // beanOne takes priority: when set, the single view shows it and the two-image row is
            // hidden whatever the beanTwo fields hold.
            if (item.beanOne != null) {
                holder.getBinding().ivOneImage.setVisibility(ViewGroup.VISIBLE);
                holder.getBinding().twoImageRoot.setVisibility(ViewGroup.GONE);
                ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivOneImage, item.beanOne.imageShowUrl, R.drawable.ic_empty, R.drawable.ic_empty);
            } else {
                holder.getBinding().ivOneImage.setVisibility(ViewGroup.GONE);
                holder.getBinding().twoImageRoot.setVisibility(ViewGroup.VISIBLE);
                if (item.beanTwo1 != null && item.beanTwo2 != null) {
                    holder.getBinding().ivTwoImage1.setVisibility(ViewGroup.VISIBLE);
                    holder.getBinding().ivTwoImage2.setVisibility(ViewGroup.VISIBLE);
                    ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivTwoImage1, item.beanTwo1.imageShowUrl, R.drawable.ic_empty, R.drawable.ic_empty);
                    ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivTwoImage2, item.beanTwo2.imageShowUrl, R.drawable.ic_empty, R.drawable.ic_empty);
                } else if (item.beanTwo1 != null && item.beanTwo2 == null) {
                    holder.getBinding().ivTwoImage1.setVisibility(ViewGroup.VISIBLE);
                    holder.getBinding().ivTwoImage2.setVisibility(ViewGroup.GONE);
                    ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivTwoImage1, item.beanTwo1.imageShowUrl, R.drawable.ic_empty, R.drawable.ic_empty);
                } else if (item.beanTwo1 == null && item.beanTwo2 != null) {
                    holder.getBinding().ivTwoImage1.setVisibility(ViewGroup.VISIBLE);
                    holder.getBinding().ivTwoImage2.setVisibility(ViewGroup.GONE);
                    ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivTwoImage1, item.beanTwo2.imageShowUrl, R.drawable.ic_empty, R.drawable.ic_empty);
                } else {
                    holder.getBinding().ivTwoImage1.setVisibility(ViewGroup.GONE);
                    holder.getBinding().ivTwoImage2.setVisibility(ViewGroup.GONE);
                }
            }
        }
    }

    @NotNull
    @Override
    public DepositCardViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        int _bannerHeight = bannerHeight;
        int _cardHeight = cardHeight;
        ItemDepositCardBinding _binding_of_holder = ItemDepositCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DepositCardViewHolder(_bannerHeight, _cardHeight, _binding_of_holder);
    }

}
