/*
 * Binds the list of players in a game with one view type, inflating an ItemGamePlayerBinding per
 * row. An item with a null or empty userId shows a default head inside one border drawable. Any
 * other item loads the user's image URL inside another border and shows the tag image only when
 * its userId equals the userId in App config.
 */
package com.sydarix.miwanland.ui.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.game.UserGameBean;
import com.sydarix.miwanland.databinding.ItemGamePlayerBinding;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 功能：游戏中的用户列表
 */
public final class GamePlayerAdapter extends BaseQuickAdapter<UserGameBean, GamePlayerViewHolder> {

    public GamePlayerAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull GamePlayerViewHolder holder, int i, @Nullable UserGameBean userGameBean){
        if (userGameBean != null) {
            if (userGameBean.userId == null || userGameBean.userId.length() == 0) {
                // Each branch sets ivAw's visibility because a recycled holder would otherwise
                // keep the tag from the item it showed before.
                ImageLoader.loadResource(holder.getBinding().ivBorder, R.drawable.ovl_t1_66d36e);
                ImageLoader.loadResource(holder.getBinding().civHead, R.drawable.ic_head_gm);
                holder.getBinding().ivAw.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadResource(holder.getBinding().ivBorder, R.drawable.ovl_t1_ff4027);
                // The same ic_head drawable is passed for both drawable arguments, so a user
                // without a loadable image still gets a head.
                ImageLoader.loadUrlWithPlaceholder(holder.getBinding().civHead, userGameBean.userImage, R.drawable.ic_head, R.drawable.ic_head);
                // 当前用户显示标记
                if (TextUtils.equals(userGameBean.userId, App.Companion.getConfig().userId)) {
                    holder.getBinding().ivAw.setVisibility(View.VISIBLE);
                    ImageLoader.loadResource(holder.getBinding().ivAw, R.drawable.gm_tag);
                } else {
                    holder.getBinding().ivAw.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    @NotNull
    public GamePlayerViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int i) {
        final ItemGamePlayerBinding inflate = ItemGamePlayerBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GamePlayerViewHolder(inflate);
    }
}
