/*
 * Lists GameGunpowderBean entries as coin rows. Each row has an icon from the bean's mIcon, the hy
 * value, the coin value and a fixed gold icon. onCreateViewHolder inflates ItemGameCoin2Binding
 * unattached and wraps it in a GameCoin2ViewHolder, and onBindViewHolder copies the bean into
 * those views.
 */
package com.sydarix.miwanland.dialog.game.coin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.account.LocaleUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.GameGunpowderBean;
import com.sydarix.miwanland.databinding.ItemGameCoin2Binding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameCoin2Adapter extends BaseQuickAdapter<GameGunpowderBean, com.sydarix.miwanland.dialog.game.coin.GameCoin2ViewHolder> {

    @NotNull
    @Override
    public com.sydarix.miwanland.dialog.game.coin.GameCoin2ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        ItemGameCoin2Binding mBind = ItemGameCoin2Binding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new com.sydarix.miwanland.dialog.game.coin.GameCoin2ViewHolder(mBind);
    }

    @Override
    public void onBindViewHolder(@NotNull GameCoin2ViewHolder holder, int position, @Nullable GameGunpowderBean bean) {
        // A null bean binds nothing, so the recycled row keeps its previous content.
        if (bean != null) {
            holder.getBinding().tvNum.setTextValue(bean.hy);
            holder.getBinding().tvGold.setTextValue(bean.coin);
            // mIcon is loaded as a drawable resource rather than a URL, so it must hold a resource
            // id.
            ImageLoader.loadResource(holder.getBinding().ivImage, bean.mIcon);
            ImageLoader.loadResource(holder.getBinding().ivGold, R.drawable.ic_gold);
        }
    }

    private String getStringById(int resId) {
        return LocaleUtils.getString(resId);
    }
}
