/*
 * Builds a horizontal, bottom-aligned row of dot ImageViews, one per page, and marks one as
 * current. setCount rebuilds the row through populate only when the number of dots changes, then
 * highlights the first dot; selectPage later repaints every dot. Both drawable ids start at zero,
 * so setDotDrawables should run before setCount.
 */
package com.sydarix.miwanland.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.AppUtils;

public class IndicatorPageView extends LinearLayout {

    /**
     * Kept from the constructor because populate creates each dot with this context.
     */
    public Context context;

    public int selectedDrawable, normalDrawable;


    public IndicatorPageView(Context context) {
        this(context, null);
    }
    public IndicatorPageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public IndicatorPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.BOTTOM);
        this.context = context;
    }

    public final void populate(int count) {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        for(int i=0; i<count; i++) {
            ImageView dotItem = new ImageView(context);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every dot after the first gets a 5dp left margin, so four dots leave three 5dp gaps
            // and no space at the left edge.
            params.setMargins((i == 0 ? 0 : AppUtils.dp2px(context, 5.0F)), 0, 0, 0);
            addView(dotItem, params);
            setDotImage(i, normalDrawable);
        }
    }

    public IndicatorPageView selectPage(int currentIndex) {
        int count = getChildCount();
        for(int i=0; i<count; i++) {
            if(i == currentIndex) {
                setDotImage(i, selectedDrawable);
            } else {
                setDotImage(i, normalDrawable);
            }
        }
        return this;
    }


    /**
     * When the count is unchanged the row is not rebuilt, so the current selection stays; for
     * example, selectPage(2) followed by setCount(3) on a three-dot row keeps dot 2 highlighted.
     */
    public IndicatorPageView setCount(int count) {
        if (getChildCount() != count) {
            populate(count);
            selectPage(0);
        }
        return this;
    }

    /**
     * index must be below getChildCount, and the child there must be an ImageView, as populate
     * creates them.
     */
    public final void setDotImage(int index, int dotDrawable) {
        ImageView childAt = (ImageView) getChildAt(index);
        childAt.setImageResource(dotDrawable);
    }


    public void setDotDrawables(int dotSelectedDrawable, int dotNormalDrawable) {
        selectedDrawable = dotSelectedDrawable;
        normalDrawable = dotNormalDrawable;
    }
}
