/*
 * Binds DepositBean rows into one of two row layouts, picked per item by the bean's mType: 0
 * inflates ItemCdDailyBinding into a CdDailyViewVHolder, and 1 inflates ItemCdDailyHBinding into a
 * CdDailyViewHHolder. The constructor registers the type lookup, then one create and bind listener
 * per type, with BaseMultiItemAdapter. Both bind listeners fill the same view ids with the same
 * steps, so a change to one must be copied to the other. Row numbers, connector lines and the
 * last-row check come from the adapter position and getItemCount, not from the bean.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.account.LocaleUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.databinding.ItemCdDailyBinding;
import com.sydarix.miwanland.databinding.ItemCdDailyHBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 存款-日存CD适配器
 */
public final class CdDailyAdapter extends BaseMultiItemAdapter<DepositBean> {

    public CdDailyAdapter() {
        super();
        // The value returned here picks which listener handles the row; listeners are registered
        // only for 0 and 1.
        onItemViewType((position, list) -> list.get(position).mType); // 从bean中获取类型值
        // Type 0 pairs ItemCdDailyBinding with CdDailyViewVHolder.
        addItemType(0, new BaseMultiItemAdapter.OnMultiItemAdapterListener<DepositBean, CdDailyViewVHolder>() {
            @Override
            public void onBind(@NotNull CdDailyViewVHolder holder, int i, @Nullable DepositBean bean) {
                // A null bean binds nothing, so the recycled row keeps whatever it showed before.
                if (bean != null) {
                    // viewOne is hidden on the first row and viewTwo on the last, using INVISIBLE
                    // so the row keeps its layout; with 5 items, position 0 hides viewOne,
                    // position 4 hides viewTwo, and positions 1 to 3 show both, while a single
                    // item hides both.
                    holder.getBinding().viewOne.setVisibility(i == 0 ? ViewGroup.INVISIBLE : ViewGroup.VISIBLE);
                    holder.getBinding().viewTwo.setVisibility(i == getItemCount() - 1 ? ViewGroup.INVISIBLE : ViewGroup.VISIBLE);
                    // The number and the day text both use position + 1, so position 2 reads as 3
                    // whatever the bean holds.
                    holder.getBinding().tvNum.setDisplayText(String.valueOf(i + 1));
                    holder.getBinding().tvDay.setFormattedText(R.string.deposit_daily_buy, String.valueOf(i + 1));
                    ImageLoader.loadResource(holder.getBinding().ivImage, R.drawable.deposit_ic2);
                    holder.getBinding().tvCoin.setDisplayText(bean.amountScore);
                    // The VIP rank name is read from the App singleton on each bind and passed
                    // with amountSend as the format arguments.
                    holder.getBinding().tvTip.setFormattedText(R.string.deposit_add_coin, App.Companion.getInstance().vipRankName, bean.amountSend);
                    ImageLoader.loadResource(holder.getBinding().ivHot, R.drawable.deposit_cd_hot);
                    // discounts gets a percent sign appended before formatting, so 12 becomes 12%.
                    holder.getBinding().tvHot.setFormattedText(R.string.deposit_income, bean.discounts + "%");
                    // The box is hidden when amountShow is null, empty or exactly the string 0; a
                    // value such as 0.0 still shows it.
                    if (TextUtils.isEmpty(bean.amountShow) || TextUtils.equals("0", bean.amountShow)) {
                        holder.getBinding().ivBox.setVisibility(ViewGroup.INVISIBLE);
                        holder.getBinding().tvBox.setVisibility(ViewGroup.INVISIBLE);
                        // Clearing the drawable leaves a recycled row that once showed the box
                        // image with no image while hidden.
                        holder.getBinding().ivBox.setImageResource(0);
                    } else {
                        holder.getBinding().ivBox.setVisibility(ViewGroup.VISIBLE);
                        holder.getBinding().tvBox.setVisibility(ViewGroup.VISIBLE);
                        ImageLoader.loadResource(holder.getBinding().ivBox, R.drawable.deposit_cd_box);
                        holder.getBinding().tvBox.setDisplayText(bean.amountShow);
                    }
                    // The states are tested in order, so todayFlag wins when mToday is also true;
                    // every branch sets the number background, card background, button image and
                    // button text, so a recycled row keeps nothing from another branch.
                    if (bean.todayFlag) { //今天,若已购买，显示“已购买”
                        holder.getBinding().tvNum.setBackgroundResource(R.drawable.ovl_1_5_323948_ffcf5c);
                        ImageLoader.loadResource(holder.getBinding().ivBackground, R.drawable.bgr12_ffca49_1fffffff);
                        ImageLoader.loadResource(holder.getBinding().ivButton, R.drawable.deposit_cd_btn1);
                        // In this state the button shows the price when chargeFlag is true and the
                        // purchased text otherwise.
                        holder.getBinding().tvButton.setDisplayText(bean.chargeFlag ? ("￥" + bean.amount) : getStringRes(R.string.deposit_purchased));
                    } else if (bean.mToday) {
                        holder.getBinding().tvNum.setBackgroundResource(R.drawable.ovl_1_5_323948_ffcf5c);
                        ImageLoader.loadResource(holder.getBinding().ivBackground, R.drawable.bgr12_33fae4ae_1fffffff);
                        ImageLoader.loadResource(holder.getBinding().ivButton, R.drawable.deposit_cd_btn2);
                        holder.getBinding().tvButton.setDisplayText(getStringRes(R.string.deposit_purchased));
                    } else {//显示价格
                        holder.getBinding().tvNum.setBackgroundResource(R.drawable.ovl_323948);
                        ImageLoader.loadResource(holder.getBinding().ivBackground, R.drawable.bgr12_33fae4ae_1fffffff);
                        ImageLoader.loadResource(holder.getBinding().ivButton, R.drawable.deposit_cd_btn2);
                        holder.getBinding().tvButton.setDisplayText("￥" + bean.amount);
                    }
                }
            }

            @NotNull
            @Override
            public CdDailyViewVHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                // attachToParent is false because RecyclerView attaches the row itself.
                ItemCdDailyBinding _binding_of_holder = ItemCdDailyBinding.inflate(LayoutInflater.from(context), parent, false);
                return new CdDailyViewVHolder(_binding_of_holder);
            }
        });
        // Type 1 pairs ItemCdDailyHBinding with CdDailyViewHHolder; its bind body matches type 0
        // line for line.
        addItemType(1, new BaseMultiItemAdapter.OnMultiItemAdapterListener<DepositBean, CdDailyViewHHolder>() {
            @Override
            public void onBind(@NotNull CdDailyViewHHolder holder, int i, @Nullable DepositBean bean) {
                if (bean != null) {
                    holder.getBinding().viewOne.setVisibility(i == 0 ? ViewGroup.INVISIBLE : ViewGroup.VISIBLE);
                    holder.getBinding().viewTwo.setVisibility(i == getItemCount() - 1 ? ViewGroup.INVISIBLE : ViewGroup.VISIBLE);
                    holder.getBinding().tvNum.setDisplayText(String.valueOf(i + 1));
                    holder.getBinding().tvDay.setFormattedText(R.string.deposit_daily_buy, String.valueOf(i + 1));
                    ImageLoader.loadResource(holder.getBinding().ivImage, R.drawable.deposit_ic2);
                    holder.getBinding().tvCoin.setDisplayText(bean.amountScore);
                    holder.getBinding().tvTip.setFormattedText(R.string.deposit_add_coin, App.Companion.getInstance().vipRankName, bean.amountSend);
                    ImageLoader.loadResource(holder.getBinding().ivHot, R.drawable.deposit_cd_hot);
                    holder.getBinding().tvHot.setFormattedText(R.string.deposit_income, bean.discounts + "%");
                    if (TextUtils.isEmpty(bean.amountShow) || TextUtils.equals("0", bean.amountShow)) {
                        holder.getBinding().ivBox.setVisibility(ViewGroup.INVISIBLE);
                        holder.getBinding().tvBox.setVisibility(ViewGroup.INVISIBLE);
                        holder.getBinding().ivBox.setImageResource(0);
                    } else {
                        holder.getBinding().ivBox.setVisibility(ViewGroup.VISIBLE);
                        holder.getBinding().tvBox.setVisibility(ViewGroup.VISIBLE);
                        ImageLoader.loadResource(holder.getBinding().ivBox, R.drawable.deposit_cd_box);
                        holder.getBinding().tvBox.setDisplayText(bean.amountShow);
                    }
                    if (bean.todayFlag) { //今天,若已购买，显示“已购买”
                        holder.getBinding().tvNum.setBackgroundResource(R.drawable.ovl_1_5_323948_ffcf5c);
                        ImageLoader.loadResource(holder.getBinding().ivBackground, R.drawable.bgr12_ffca49_1fffffff);
                        ImageLoader.loadResource(holder.getBinding().ivButton, R.drawable.deposit_cd_btn1);
                        holder.getBinding().tvButton.setDisplayText(bean.chargeFlag ? ("￥" + bean.amount) : getStringRes(R.string.deposit_purchased));
                    } else if (bean.mToday) {
                        holder.getBinding().tvNum.setBackgroundResource(R.drawable.ovl_1_5_323948_ffcf5c);
                        ImageLoader.loadResource(holder.getBinding().ivBackground, R.drawable.bgr12_33fae4ae_1fffffff);
                        ImageLoader.loadResource(holder.getBinding().ivButton, R.drawable.deposit_cd_btn2);
                        holder.getBinding().tvButton.setDisplayText(getStringRes(R.string.deposit_purchased));
                    } else {//显示价格
                        holder.getBinding().tvNum.setBackgroundResource(R.drawable.ovl_323948);
                        ImageLoader.loadResource(holder.getBinding().ivBackground, R.drawable.bgr12_33fae4ae_1fffffff);
                        ImageLoader.loadResource(holder.getBinding().ivButton, R.drawable.deposit_cd_btn2);
                        holder.getBinding().tvButton.setDisplayText("￥" + bean.amount);
                    }
                }
            }

            @NotNull
            @Override
            public CdDailyViewHHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                ItemCdDailyHBinding _binding_of_holder = ItemCdDailyHBinding.inflate(LayoutInflater.from(context), parent, false);
                return new CdDailyViewHHolder(_binding_of_holder);
            }
        });
    }

    /**
     * Resolves string ids through LocaleUtils rather than through a Context, which the adapter
     * does not hold.
     */
    private String getStringRes(int id) {
        return LocaleUtils.getString(id);
    }

}
