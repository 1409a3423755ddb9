/*
 * Keeps a row of small indicator views as children and marks one of them selected. setIndicator
 * grows or shrinks the row to a requested count and keeps the children that already exist.
 * selectTab sets the selected flag on every child.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.DebugLog;

import com.sydarix.miwanland.R;

public class IndicatorColorView extends LinearLayout {

    public int currentIndex = 0;

    public IndicatorColorView(Context context) {
        this(context, null);
    }

    public IndicatorColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The index is stored even when it is out of range, but selection changes only when it is
     * below the child count. A negative index deselects every child.
     */
    public void selectTab(int current) {
        this.currentIndex = current;
        int childCount = getChildCount();
        if (childCount > currentIndex) {
            for (int i = 0; i < childCount; i++) {
                View tab = getChildAt(i);
                if (tab != null) {
                    DebugLog.verbose("zab","====currentTab====="+(i == currentIndex));
                    tab.setSelected(i == currentIndex);
                }
            }
        }
    }

    /**
     * Returns the existing child at index when there is one. Otherwise it builds a new 4 dp by 3
     * dp view with a 3 dp left margin, which stays unselected until selectTab runs.
     */
    public final View createIndicator(int index) {
        if (index < getChildCount()) {
            return getChildAt(index);
        }
        View indicator = new View(getContext());
        LinearLayout.LayoutParams lp = new LayoutParams(AppUtils.dp2px(getContext(), 4.0F), AppUtils.dp2px(getContext(), 3.0F));
        lp.setMargins(AppUtils.dp2px(getContext(), 3.0F), 0, 0, 0);
        indicator.setLayoutParams(lp);
        indicator.setBackgroundResource(R.drawable.slr3_66d36e_ffffff);
        indicator.setSelected(false);
        return indicator;
    }

    /**
     * A size of zero returns early and leaves existing children in place. With 5 children and size
     * 3, removeViews(3, 2) drops the last two; with 2 children and size 4, indices 2 and 3 are
     * created and appended.
     */
    public void setIndicator(int size) {
        if (size == 0) {
            return;
        }
        if (getChildCount() == 0) {
            for (int i = 0; i < size; i++) {
                View indicator = createIndicator(i);
                if (indicator != null) {
                    addView(indicator);
                }
            }
        } else {
            int ChildCount = getChildCount();
            if (ChildCount > size) {
                removeViews(size, ChildCount - size);
            } else if (ChildCount < size) {
                for (int i = ChildCount; i < size; i++) {
                    View indicator = createIndicator(i);
                    if (indicator != null) {
                        addView(indicator);
                    }
                }
            }
        }
    }

    public void select(int current) { selectTab(current); }
}
