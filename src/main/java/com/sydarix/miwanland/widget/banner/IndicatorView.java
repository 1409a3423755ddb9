/*
 * Same dot-row indicator as IndicatorPageView, but with default drawables from resources, 2dp-high
 * dots 3dp apart, and a setCount that always rebuilds. Each setCount call removes all dots, adds
 * count new ones in the normal image, then highlights dot 0, so any earlier selection is lost.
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

import com.sydarix.miwanland.R;

/**
 * 底部指示器实现
 */
public class IndicatorView extends LinearLayout {

    /**
     * Set to the banner drawables in the constructor; setDotDrawables replaces them, but only dots
     * painted afterwards use the new ids.
     */
    public int selectedDrawable, normalDrawable;

	public IndicatorView(Context context) {
		this(context, null);
	}
	public IndicatorView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.BOTTOM);
		selectedDrawable = R.drawable.banner_sp;
        normalDrawable = R.drawable.banner_sn;
	}

	public final void populate(int count) {
		if (getChildCount() > 0) {
			removeAllViews();
		}
		for(int i=0; i<count; i++) {
			ImageView dotItem = new ImageView(getContext());
			LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 
					getResources().getDimensionPixelSize(R.dimen.dimen_2dp));
            params.setMargins((i == 0 ? 0 : AppUtils.dp2px(getContext(), 3.0F)), 0, 0, 0);
			addView(dotItem, params);
			setDotImage(i, normalDrawable);
		}
	}

	/**
	 * An index outside 0 to count-1 matches no dot, so every dot is left in the normal image.
	 */
	public IndicatorView selectPage(int currentIndex) {
		int count = getChildCount();
		for(int i=0; i<count; i++) {
			if(i == currentIndex) {
				setDotImage(i, selectedDrawable);
			}else {
				setDotImage(i, normalDrawable);
			}
		}
		return this;
	}

	public IndicatorView setCount(int count) {
		populate(count);
		selectPage(0);
		return this;
	}

	public final void setDotImage(int index, int dotDrawable) {
		ImageView childAt = (ImageView) getChildAt(index);
		childAt.setImageResource(dotDrawable);
	}

    public void setDotDrawables(int dotSelectedDrawable, int dotNormalDrawable) {
        selectedDrawable = dotSelectedDrawable;
        normalDrawable = dotNormalDrawable;
    }
}
