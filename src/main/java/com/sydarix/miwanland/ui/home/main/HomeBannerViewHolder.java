/*
 * Binds a home row that holds up to four banner slots. bindItem takes bean1 to bean4 from a
 * HomeBannerBase and hands each one, with that slot's image view and three text views, to
 * bindBanner. bindBanner decides visibility and fills the text. The isDynamic flag only governs
 * the image: with it false, a rebind touches only the countdown views.
 */
package com.sydarix.miwanland.ui.home.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.HomeBannerBase;
import com.sydarix.miwanland.bean.base.BannerBean;
import com.sydarix.miwanland.databinding.ItemHomeBannerBinding;
import com.sydarix.miwanland.widget.RefreshView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeBannerViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public ItemHomeBannerBinding binding;

    public HomeBannerViewHolder(@NotNull ItemHomeBannerBinding mBind) {
        super(mBind.getRoot());
        binding = mBind;
    }

    @NotNull
    public final ItemHomeBannerBinding getBinding() {
        return this.binding;
    }

    public final void bindBanner(boolean isDynamic, @Nullable BannerBean bean, @NotNull AppCompatImageView image, @NotNull RefreshView day, @NotNull RefreshView dayTip, @NotNull RefreshView time) {
        // A missing bean hides every view of the slot, so a row with fewer than four banners shows
        // blank slots that still take up their space.
        if (bean == null) {
            image.setVisibility(View.INVISIBLE);
            day.setVisibility(View.INVISIBLE);
            dayTip.setVisibility(View.INVISIBLE);
            time.setVisibility(View.INVISIBLE);
        } else {
            // With isDynamic false, image visibility and content stay as an earlier call set them.
            // A slot hidden because its bean was null stays hidden even if a bean arrives later.
            if (isDynamic) {
                image.setVisibility(View.VISIBLE);
                ImageLoader.loadUrlWithPlaceholder(image, bean.activityImageUrl, R.drawable.ic_empty, R.drawable.ic_empty);
            }
            // The day value alone decides whether the countdown group shows; hour, minute and
            // second are not checked.
            if (bean.mDay == null || bean.mDay.length() == 0) {
                day.setVisibility(View.INVISIBLE);
                dayTip.setVisibility(View.INVISIBLE);
                time.setVisibility(View.INVISIBLE);
            } else {
                day.setVisibility(View.VISIBLE);
                dayTip.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                day.setDisplayText(bean.mDay);
                // The three parts are joined as given, so mHH "05", mMM "07" and mSS "09" show
                // "05:07:09". A null part appears as the text "null".
                time.setDisplayText(bean.mHH + ":" + bean.mMM + ":" + bean.mSS);
            }
        }
    }

    /**
     * Reads the views from the holder argument, not from this, so the caller picks which row is
     * filled. The four slots are bound the same way, in order.
     */
    public final void bindItem(boolean isDynamic, @NotNull HomeBannerBase item, @NotNull HomeBannerViewHolder holder) {
        BannerBean bean1 = item.bean1;
        AppCompatImageView oneImage = holder.getBinding().oneImage;
        RefreshView oneDay = holder.getBinding().oneDay;
        RefreshView oneDayTip = holder.getBinding().oneDayTip;
        RefreshView oneTime = holder.getBinding().oneTime;
        holder.bindBanner(isDynamic, bean1, oneImage, oneDay, oneDayTip, oneTime);

        BannerBean bean2 = item.bean2;
        AppCompatImageView twoImage = holder.getBinding().twoImage;
        RefreshView twoDay = holder.getBinding().twoDay;
        RefreshView twoDayTip = holder.getBinding().twoDayTip;
        RefreshView twoTime = holder.getBinding().twoTime;
        holder.bindBanner(isDynamic, bean2, twoImage, twoDay, twoDayTip, twoTime);

        BannerBean bean3 = item.bean3;
        AppCompatImageView threeImage = holder.getBinding().threeImage;
        RefreshView threeDay = holder.getBinding().threeDay;
        RefreshView threeDayTip = holder.getBinding().threeDayTip;
        RefreshView threeTime = holder.getBinding().threeTime;
        holder.bindBanner(isDynamic, bean3, threeImage, threeDay, threeDayTip, threeTime);

        BannerBean bean4 = item.bean4;
        AppCompatImageView fourImage = holder.getBinding().fourImage;
        RefreshView fourDay = holder.getBinding().fourDay;
        RefreshView fourDayTip = holder.getBinding().fourDayTip;
        RefreshView fourTime = holder.getBinding().fourTime;
        holder.bindBanner(isDynamic, bean4, fourImage, fourDay, fourDayTip, fourTime);
    }

    /**
     * As with the constructor, itemView keeps the first binding's root; only later getBinding
     * calls see the new binding.
     */
    public final void setBinding(@NotNull ItemHomeBannerBinding itemHomeBannerBinding) {
        this.binding = itemHomeBannerBinding;
    }
}
