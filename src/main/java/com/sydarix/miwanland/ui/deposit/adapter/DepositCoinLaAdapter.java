/*
 * Turns DepositBean entries into coin rows using the ItemDepositCoinLaBinding layout.
 * onCreateViewHolder inflates that layout into a DepositCoinLaViewHolder. onBindViewHolder fills
 * the icon, coin amount and yen price for each position. The price tile's drawable and text color
 * switch between two fixed styles according to chargeFlag.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.databinding.ItemDepositCoinLaBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DepositCoinLaAdapter extends BaseQuickAdapter<DepositBean, DepositCoinLaViewHolder> {

    public DepositCoinLaAdapter() {
    }

    @Override
    public void onBindViewHolder(@NotNull DepositCoinLaViewHolder holder, int position, @Nullable DepositBean item) {
        // Null items are skipped, so the row keeps the views from its previous bind.
        if (item != null) {
            ImageLoader.loadResource(holder.getBinding().ivImage, item.iconType);
            holder.getBinding().tvCoin.setDisplayText(item.mAmount);
            // The amount is shown after a yen sign, so an amount of 6 shows as ¥6.
            holder.getBinding().priceTv.setDisplayText(String.format("¥%s", item.amount));
            // Each branch sets both the drawable and the color, so a reused row is fully restyled
            // whichever state it had before.
            if (item.chargeFlag) {
                ImageLoader.loadResource(holder.getBinding().priceIv, R.drawable.bgr8_1a66d36e_66d36e);
                holder.getBinding().priceTv.setTextColorRes(R.color.color_CC66D36E);
            } else {
                ImageLoader.loadResource(holder.getBinding().priceIv, R.drawable.bgr8_0ff2f2f2_0fffffff);
                holder.getBinding().priceTv.setTextColorRes(R.color.color_33FFFFFF);
            }
        }
    }

    @Override
    @NotNull
    public DepositCoinLaViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView attaches it when the row
        // is laid out.
        ItemDepositCoinLaBinding binding = ItemDepositCoinLaBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DepositCoinLaViewHolder(binding);
    }
}
