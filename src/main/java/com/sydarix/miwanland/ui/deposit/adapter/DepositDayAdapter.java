/*
 * Turns DepositBean entries into day-package rows and builds a header hint from the first entry.
 * onCreateViewHolder inflates ItemDepositDayBinding into a DepositDayViewHolder. onBindViewHolder
 * fills the icon, the amounts, the VIP rank name read from the App singleton, a discount label and
 * a price tile styled by chargeFlag. getDayHighIncomeText reads the loaded items, so it gives an
 * empty string before any list is set.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.databinding.ItemDepositDayBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.LocaleUtils;

public final class DepositDayAdapter extends BaseQuickAdapter<DepositBean, DepositDayViewHolder> {

    public DepositDayAdapter() {
    }

    // Builds the top-income hint from the first item's discount, or returns an empty string.
    @Nullable
    public final String getDayHighIncomeText() {
        // An empty string is returned for an empty list, a null first item, or an mDiscounts that
        // is null or empty.
        String text = "";
        if (this.getItemCount() > 0) {
            DepositBean first = this.getItem(0);
            String discounts;
            if (first != null) {
                discounts = first.mDiscounts;
            } else {
                discounts = null;
            }

            if (discounts != null && discounts.length() != 0) {
                // The hint reads mDiscounts, whereas each row's label reads discounts. An
                // mDiscounts of "20" becomes "20%" inside deposit_income_high.
                text = LocaleUtils.getStringFormatted(R.string.deposit_income_high, discounts + "%");
            }
        }

        return text;
    }

    @Override
    public void onBindViewHolder(@NotNull DepositDayViewHolder holder, int position, @Nullable DepositBean item) {
        if (item != null) {
            ImageLoader.loadResource(holder.getBinding().ivImage, item.iconType);
            holder.getBinding().tvCoin.setDisplayText(item.mAmount);
            // The rank name is read from global App state at bind time, so rows bound before a
            // rank change show the old name until they are bound again.
            holder.getBinding().tvVip.setDisplayText(App.Companion.getInstance().vipRankName);
            holder.getBinding().tvVipCoin.setDisplayText(item.amountSend);
            // The discount gets a "%" suffix before it is formatted, so a discounts value of 15
            // shows as "15%" in the deposit_income text.
            holder.getBinding().tvDiscount.setFormattedText(R.string.deposit_income, item.discounts + "%");
            ImageLoader.loadResource(holder.getBinding().ivDiscount, R.drawable.deposit_ic11);
            holder.getBinding().priceTv.setDisplayText(String.format("¥%s", item.amount));
            // The selected and unselected states each set both the background and the text color,
            // so recycled rows never mix the two styles.
            if (item.chargeFlag) {
                ImageLoader.loadResource(holder.getBinding().priceIv, R.drawable.bgr12brl_66d36e);
                holder.getBinding().priceTv.setTextColorRes(R.color.color_000000);
            } else {
                ImageLoader.loadResource(holder.getBinding().priceIv, R.drawable.bgr12brl_0ff2f2f2);
                holder.getBinding().priceTv.setTextColorRes(R.color.color_4DFFFFFF);
            }
        }
    }

    @Override
    @NotNull
    public DepositDayViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds it to the parent.
        ItemDepositDayBinding binding = ItemDepositDayBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DepositDayViewHolder(binding);
    }
}
