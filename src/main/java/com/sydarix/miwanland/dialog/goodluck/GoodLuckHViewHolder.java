/*
 * Holds the generated binding for one H row and fills it from a LuckBean: fixed crown and coin
 * images, then the user's avatar, name and score.
 */
package com.sydarix.miwanland.dialog.goodluck;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.LuckBean;
import com.sydarix.miwanland.databinding.ItemGoodLuckHBinding;

import org.jetbrains.annotations.NotNull;

public final class GoodLuckHViewHolder extends RecyclerView.ViewHolder {
    public GoodLuckHViewHolder(@NotNull ItemGoodLuckHBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public ItemGoodLuckHBinding binding;

    @NotNull
    public ItemGoodLuckHBinding getBinding() {
        return binding;
    }

    public void bind(@NotNull LuckBean item) {
        // The fixed images are loaded on every bind, so a recycled holder shows them no matter
        // what it held before.
        ImageLoader.loadResource(binding.ivImage, R.drawable.gl_crown);
        ImageLoader.loadResource(binding.ivCoin, R.drawable.ic_gold);

        // ic_head is passed for both drawable arguments of the avatar load.
        ImageLoader.loadUrlWithPlaceholder(binding.civHead, item.userPic, R.drawable.ic_head, R.drawable.ic_head);
        binding.tvName.showText(item.nickName);
        // A score of 50 shows as "+50".
        binding.tvCoin.showText("+" + item.score);
    }

    public void setBinding(@NotNull ItemGoodLuckHBinding binding) {
        this.binding = binding;
    }

}
