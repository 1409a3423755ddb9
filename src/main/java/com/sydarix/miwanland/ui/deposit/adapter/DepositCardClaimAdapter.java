/*
 * Binds each CardClaimBean to one row: an icon from the bean's own id, two text fields, and a
 * score beside a fixed gold icon.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.deposit.CardClaimBean;
import com.sydarix.miwanland.databinding.ItemDepositCardClaimBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DepositCardClaimAdapter extends BaseQuickAdapter<CardClaimBean, DepositCardClaimViewHolder> {

    public DepositCardClaimAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull DepositCardClaimViewHolder holder, int i, @Nullable CardClaimBean item) {
        if (item != null) {
            // mCardIcon goes to loadResource, the same loader used with R.drawable ids elsewhere,
            // so it is expected to be a resource id rather than a URL.
            ImageLoader.loadResource(holder.getBinding().ivImage, item.mCardIcon);
            // tvTitle shows chargeBeginTime and tvTime shows chargeEndTime; the bean's strings are
            // shown with no formatting.
            holder.getBinding().tvTitle.setDisplayText(item.chargeBeginTime);
            holder.getBinding().tvTime.setDisplayText(item.chargeEndTime);
            holder.getBinding().tvCoin.setDisplayText(item.chargeScore);
            ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
        }
    }

    @NotNull
    @Override
    public DepositCardClaimViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemDepositCardClaimBinding _binding_of_holder = ItemDepositCardClaimBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DepositCardClaimViewHolder(_binding_of_holder);
    }
}
