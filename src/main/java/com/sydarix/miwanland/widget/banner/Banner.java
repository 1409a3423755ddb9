/*
 * Builds a banner from banner_layout: an AutoFlingViewPager plus either a dot indicator or a
 * position text such as 2/5. The adapter given to setAdapter drives both: its data-change observer
 * resets the indicator count or the text, and the page listener maps the virtual page to a real
 * item index before updating them. Whichever of the two is VISIBLE receives the updates, with the
 * indicator checked first. Touches and drags ask every ancestor not to intercept, so horizontal
 * swipes stay with the pager inside scrolling parents.
 */
package com.sydarix.miwanland.widget.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.sydarix.miwanland.R;

public class Banner extends LinearLayout {
    public Context context;
    public TextView rightText;
    public IndicatorView indicator;
    public AutoFlingViewPager pager;
    public BannerFlingAdapter adapter;



    public Banner(Context context) {
        super(context);
        init(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs from both constructors, so pager, indicator and rightText are looked up before any
     * other method uses them; page animations are set to 1000 ms here.
     */
    public final void init(Context context) {
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.banner_layout, this, true);
        rightText = findViewById(R.id.tv_right);
        pager = findViewById(R.id.pager_banner);
        indicator = findViewById(R.id.indicator);
        pager.addOnPageChangeListener(new PageChangeListener());
        pager.setDuration(1000);
    }


    public void setIndicatorBottomMargin(float ratio, int bottomMargin) {
       // setBannerHeight needs layout params, so call this once the banner has been added to a
       // parent.
       setBannerHeight(ratio);
        // bottomMargin arrives as a dimension resource id and is replaced by its pixel size; 0
        // means no margin.
        bottomMargin = bottomMargin != 0 ? getResources().getDimensionPixelSize(bottomMargin) : 0;
        FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) indicator.getLayoutParams();
        fl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        fl.setMargins(0, 0, 0, bottomMargin);
        indicator.setLayoutParams(fl);
    }

    public void setIndicatorMargins(float ratio,int bottomMargin, int rightMargin) {
        setBannerHeight(ratio);
        // Same conversion as for the bottom margin, but a right id of 0 or less means no margin.
        rightMargin = rightMargin > 0 ? getResources().getDimensionPixelSize(rightMargin) : 0;
        bottomMargin = bottomMargin != 0 ? getResources().getDimensionPixelSize(bottomMargin) : 0;
        FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) indicator.getLayoutParams();
        fl.gravity = Gravity.BOTTOM | Gravity.END;
        fl.setMargins(0, 0, rightMargin, bottomMargin);
        indicator.setLayoutParams(fl);
    }

    /**
     * With the indicator hidden, the observer and the page listener update this text instead.
     */
    public void showRightText(){
        setIndicatorVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
    }

    public void startPagerAutoFling() {
        // The timer is not started while the adapter has no items.
        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0) {
            pager.startAutoFling();
        }
    }

    public void stopPagerAutoFling() {
        pager.stopAutoFling();
    }

    public void stopGifs() {
        try {
            if (pager == null || pager.getChildCount() == 0)
                return;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View view = pager.getChildAt(i);
                // Only direct ImageView children of the pager are checked, and any running
                // GifDrawable among them is stopped.
                if (view instanceof ImageView) {
                    Drawable d = ((ImageView) view).getDrawable();
                    if (d instanceof GifDrawable) {
                        GifDrawable g = (GifDrawable) d;
                        if (g.isRunning()) {
                            g.stop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The walk starts at the pager's parent and goes up to the root.
        ViewParent parent = pager.getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            parent = parent.getParent();
        }
        return super.onTouchEvent(ev);
    }

    public void setAdapter(BaseAutoFlingAdapter<?> adapter) {
        // Anything other than a BannerFlingAdapter fails this cast.
        this.adapter = (BannerFlingAdapter) adapter;
        pager.setAdapter(this.adapter);
        // Each setAdapter call registers an observer on the new adapter; notifyDataSetChanged
        // triggers onChanged, which resets the text to page 1.
        this.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (indicator.getVisibility() == View.VISIBLE){
                    indicator.setCount(Banner.this.adapter.getItemCount());
                }else if (rightText.getVisibility() == View.VISIBLE) {
                    rightText.setText(String.format("%d/%d", 1, Banner.this.adapter.getSize()));
                }
            }
        });
    }

    public void setBannerHeight(float ratio) {
        ViewGroup.LayoutParams lp = this.getLayoutParams();
        // Example: a screen width of 1080 px and a ratio of 0.5 give a height of 540 px.
        lp.height = (int) (AppUtils.getScreenWidth(context) * ratio);
        super.setLayoutParams(lp);
    }

    public void setDuration(int duration) {
        pager.setDuration(duration);
    }

    public void setIndicatorVisibility(int visibility) {
        if (indicator != null) {
            indicator.setVisibility(visibility);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Clicks are registered on the pager, not on this layout.
        pager.setOnClickListener(l);
    }

    public void setPlayerEnabled(boolean enabled) {
        if (pager != null) {
            pager.setPlayerEnabled(enabled);
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 1 is ViewPager.SCROLL_STATE_DRAGGING; when a drag starts, every ancestor is
            // told not to intercept.
            if (state == 1) {
                ViewParent parent = pager.getParent();
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    parent = parent.getParent();
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (adapter != null) {
                // The pager reports a virtual position; example: position 7 with 3 items maps to
                // item 1, shown as 2/3.
                position = (position) % adapter.getItemCount();
                if (indicator.getVisibility() == View.VISIBLE){
                    indicator.selectPage(position);
                }else if (rightText.getVisibility() == View.VISIBLE) {
                    rightText.setText(String.format("%d/%d", position + 1, adapter.getSize()));
                }
            }

        }

    }


}
