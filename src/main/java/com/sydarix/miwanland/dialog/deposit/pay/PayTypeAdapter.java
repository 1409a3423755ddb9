/*
 * Binds the list of pay methods, each row showing an icon, a title and a checked or unchecked
 * mark, and tracks the chosen row by index so getSelectedItem can return that method.
 */
package com.sydarix.miwanland.dialog.deposit.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.deposit.PayMethodBean;
import com.sydarix.miwanland.databinding.ItemDepositPayTypeBinding;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayTypeAdapter extends BaseQuickAdapter<PayMethodBean, PayTypeViewHolder> {

    /**
     * Starts at 0, so the first method is chosen until set otherwise.
     */
    public int selectedIndex;

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setSelectedIndex(int selectedIndex) {
        // Only stores the index; rows show the new mark once they are rebound.
        this.selectedIndex = selectedIndex;
    }

    @Nullable
    public final PayMethodBean getSelectedItem() {
        // With 3 items, index 2 returns the third method and index 3 returns null; an empty list
        // gives null for the default 0.
        return getItemCount() > selectedIndex ? getItem(selectedIndex) : null;
    }

    @Override
    public void onBindViewHolder(@NotNull PayTypeViewHolder holder, int position, @Nullable PayMethodBean itemData) {
        // A null item leaves the row's views as they were.
        if (itemData != null) {
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivImage, itemData.chargePic, R.drawable.ic_empty, R.drawable.ic_empty);
            holder.getBinding().tvName.setDisplayText(itemData.chargeTitle);
            if (selectedIndex == position) {
                ImageLoader.loadResource(holder.getBinding().ivCb, R.drawable.ic_cb_p);
            } else {
                ImageLoader.loadResource(holder.getBinding().ivCb, R.drawable.ic_cb_n);
            }
        }
    }

    @Override
    @NotNull
    public PayTypeViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDepositPayTypeBinding binding = ItemDepositPayTypeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PayTypeViewHolder(binding);
    }
}
