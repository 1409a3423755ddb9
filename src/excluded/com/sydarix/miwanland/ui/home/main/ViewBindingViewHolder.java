/*
 * Holds one banner page's view binding and fills it from a BannerBean. bindBanner writes into the
 * binding of the holder it is passed, which need not be this one. It shows or hides the countdown
 * group depending on whether a day value exists, and it loads the banner image unless the page is
 * marked last.
 */
package com.sydarix.miwanland.ui.home.main;

import android.view.View;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.base.BannerBean;
import com.sydarix.miwanland.databinding.ItemBannerViewPageBinding;
import com.sydarix.miwanland.widget.bannerview.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public final class ViewBindingViewHolder extends BaseViewHolder<BannerBean> {

    @NotNull
    public ItemBannerViewPageBinding binding;

    public ViewBindingViewHolder(@NotNull ItemBannerViewPageBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    @NotNull
    public final ItemBannerViewPageBinding getBinding() {
        return this.binding;
    }

    /**
     * Swapping the binding does not change itemView, which stays the root passed to the
     * constructor.
     */
    public final void setBinding(@NotNull ItemBannerViewPageBinding itemBannerViewPageBinding) {
        this.binding = itemBannerViewPageBinding;
    }

    public final void bindBanner(@NotNull ViewBindingViewHolder viewHolder, @NotNull BannerBean bean, boolean isLast) {
        // INVISIBLE rather than GONE keeps the countdown's space in the layout. The hour, minute
        // and second fields keep whatever text they last had.
        if (bean.mDay == null || bean.mDay.length() == 0) {
            viewHolder.binding.bannerTime.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.bannerTime.setVisibility(View.VISIBLE);

            viewHolder.binding.bannerDay.setDisplayText(bean.mDay);
            viewHolder.binding.bannerHh.setDisplayText(bean.mHH);
            viewHolder.binding.bannerMm.setDisplayText(bean.mMM);
            viewHolder.binding.bannerSs.setDisplayText(bean.mSS);
        }

        // When isLast is true, the image view keeps its previous content.
        if (!isLast) {
            ImageLoader.loadUrlWithPlaceholder(viewHolder.binding.bannerImage, bean.activityImageUrl, R.drawable.ic_empty, R.drawable.ic_empty);
        }
    }
}
