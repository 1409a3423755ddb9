/*
 * Fills banner pages from BannerBean items: each page is inflated from banner_item, its image is
 * handed to the showPic listener with the item's image URL, and a tap forwards the item's link,
 * name, header and login flags with its position to the click listener. The position passed in is
 * already reduced to a real item index by the base adapter.
 */
package com.sydarix.miwanland.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.base.BannerBean;

public class BannerFlingAdapter extends BaseAutoFlingAdapter<BannerBean> {
    public Context context;
    public OnClickBannerListener clickListener;
    public OnShowPicBannerListener showPicListener;
    public OnTipBannerListener tipListener;
    public ImageView.ScaleType scaleType;

    public BannerFlingAdapter(Fragment fragment) {
        // The fragment must be attached, or getContext returns null.
        this.context = fragment.getContext();
    }

    public BannerFlingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public String getTitle(int position) {
        return "";
    }

    @Override
    public View createView(ViewGroup container, Context context) {
        return LayoutInflater.from(this.context).inflate(R.layout.banner_item, null);
    }

    @Override
    public void bindView(BannerBean item, View view, int position) {
        ImageView banner = view.findViewById(R.id.banner_img);
        // With no scale type set, the image view keeps whatever scale type it already has.
        if (scaleType != null)
            banner.setScaleType(scaleType);
        if (showPicListener != null) {
            showPicListener.showPic(banner, item.activityImageUrl);
        }
        // The listener is set again on every bind, so a reused view reports the item it now shows.
        banner.setOnClickListener(v -> onItemClick(item, position, v));
    }

    public final void onItemClick(BannerBean item, int position, View v) {
        // Taps do nothing until a click listener is set.
        if (clickListener == null) {
            return;
        }
        clickListener.onBannerClick(item.activityHtml5Url, item.activityName, item.needHead, item.isLogin, position);
    }

    public void setScaleType(ImageView.ScaleType t) {
        this.scaleType = t;
    }


    public interface OnClickBannerListener {
        void onBannerClick(String url, String activityName, int needHead, int isLogin, int position);
    }

    public interface OnShowPicBannerListener {
        void showPic(ImageView imageView, String url);
    }

    public interface OnTipBannerListener {
        void showTip(TextView imageView, String text);
    }

    public void setOnClickBannerListener(OnClickBannerListener c) {
        clickListener = c;
    }

    public void setOnShowPicBannerListener(OnShowPicBannerListener d) {
        this.showPicListener = d;
    }

    public void setmOnTipBannerListener(OnTipBannerListener e) {
        this.tipListener = e;
    }
}
