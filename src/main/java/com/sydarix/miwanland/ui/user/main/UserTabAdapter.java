/*
 * Binds user-page rows from BannerBean items. Each row shows an arrow and the activity name, plus
 * a coin badge for mDay and a star badge for mHH when those strings are non-empty.
 * findTypeZeroBanner looks for a type-0 item at the head of the list.
 */
package com.sydarix.miwanland.ui.user.main;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.base.BannerBean;
import com.sydarix.miwanland.databinding.ItemUserBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserTabAdapter extends BaseQuickAdapter<BannerBean, UserTabViewHolder> {
    @Nullable
    public final BannerBean findTypeZeroBanner() {
        // Only position 0 is checked, so an empty list, or a type-0 item further down, gives null.
        if (getItemCount() > 0) {
            BannerBean item = getItem(0);
            if (item != null && item.type == 0) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NotNull UserTabViewHolder vh, int i, @Nullable BannerBean bannerBean) {
        if (bannerBean != null) {
            ImageLoader.loadResource(vh.getBinding().ivAw, R.drawable.aw_rw);
            vh.getBinding().tvName.setContent(bannerBean.activityName);
            // Badges are hidden with GONE so the row closes the gap. The other branch sets them
            // VISIBLE again because recycled holders keep their last visibility.
            if (bannerBean.mDay == null || bannerBean.mDay.length() == 0) {
                vh.getBinding().ivCoin.setVisibility(View.GONE);
                vh.getBinding().tvCoin.setVisibility(View.GONE);
            } else {
                vh.getBinding().ivCoin.setVisibility(View.VISIBLE);
                vh.getBinding().tvCoin.setVisibility(View.VISIBLE);

                ImageLoader.loadResource(vh.getBinding().ivCoin, R.drawable.ic_gold);
                vh.getBinding().tvCoin.setContent(bannerBean.mDay);
            }
            // The star badge follows the same rule, using mHH.
            if (bannerBean.mHH == null || bannerBean.mHH.length() == 0) {
                vh.getBinding().ivStar.setVisibility(View.GONE);
                vh.getBinding().tvStar.setVisibility(View.GONE);

            } else {
                vh.getBinding().ivStar.setVisibility(View.VISIBLE);
                vh.getBinding().tvStar.setVisibility(View.VISIBLE);

                ImageLoader.loadResource(vh.getBinding().ivStar, R.drawable.ic_star);
                vh.getBinding().tvStar.setContent(bannerBean.mHH);
            }
        }
    }

    @Override
    @NotNull
    public UserTabViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int i) {
        // The row view is inflated without attaching, since RecyclerView attaches it itself.
        ItemUserBinding binding = ItemUserBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new UserTabViewHolder(binding);
    }
}
