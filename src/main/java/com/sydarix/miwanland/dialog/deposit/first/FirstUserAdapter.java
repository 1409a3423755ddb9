/*
 * Binds first-deposit offer rows: onCreateViewHolder inflates ItemFirstUserBinding into a
 * FirstUserViewHolder, and onBindViewHolder fills it from a DepositBean. Each row gets fixed
 * background and discount images, a coin line formatted from mAmount and a discount line formatted
 * from discounts. A price button's image and text depend on chargeFlag.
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
import com.sydarix.miwanland.databinding.ItemFirstUserBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首充
 */
public final class FirstUserAdapter extends BaseQuickAdapter<DepositBean, FirstUserViewHolder> {

    public FirstUserAdapter() {
        super();
    }

    private String getStringRes(int id) {
        return LocaleUtils.getString(id);
    }

    @Override
    public void onBindViewHolder(@NotNull FirstUserViewHolder holder, int position, @Nullable DepositBean data) {
        if (data != null) {
            ImageLoader.loadResource(holder.getBinding().ivImage, R.drawable.deposit_fu_bg2);
            // game_coin and deposit_discount_first1 serve as format patterns filled with mAmount
            // and discounts respectively.
            holder.getBinding().tvCoin.setFormatText(R.string.game_coin, data.mAmount);
            ImageLoader.loadResource(holder.getBinding().ivDiscount, R.drawable.deposit_fu1);
            holder.getBinding().tvDiscount.setFormatText(R.string.deposit_discount_first1, data.discounts);
            // When chargeFlag is true the button uses deposit_fu_btn1 and shows the amount after
            // the ￥ sign, so 6 reads "￥6". When it is false the button uses deposit_fu_btn2 and
            // shows the deposit_purchased string looked up through LocaleUtils. Both branches set
            // image and text, so reused rows don't keep the previous offer's state.
            if (data.chargeFlag) {
                ImageLoader.loadResource(holder.getBinding().ivPrice, R.drawable.deposit_fu_btn1);
                holder.getBinding().tvPrice.setTextContent("￥"+data.amount);
            } else {
                ImageLoader.loadResource(holder.getBinding().ivPrice, R.drawable.deposit_fu_btn2);
                holder.getBinding().tvPrice.setTextContent(getStringRes(R.string.deposit_purchased));
            }
        }
    }

    @NotNull
    @Override
    public FirstUserViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemFirstUserBinding inflate = ItemFirstUserBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FirstUserViewHolder(inflate);
    }
}
