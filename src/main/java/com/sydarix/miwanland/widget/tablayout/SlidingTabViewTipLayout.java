/*
 * Adds a small tip badge to each tab of the sliding tab strip. createTab takes the base tab, which
 * must be a FrameLayout, and adds a hidden rounded red TextView at its top end. setTipText later
 * finds that badge by tab position and sets its text and visibility. setTabs and setupWithPager
 * both hand over to setViewPager, and indexOfType hands over to getTabPosition.
 */
package com.sydarix.miwanland.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItemImpl;

/**
 * Tab strip that can show a short tip label (for example an offer) at the top corner of a tab.
 */
public class SlidingTabViewTipLayout extends SlidingTabViewLayout {

    public SlidingTabViewTipLayout(Context context) {
        super(context);
    }

    public SlidingTabViewTipLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabViewTipLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabs(ViewPager pager, List<MenuItemImpl> items, ArrayList<View> views) {
        setViewPager(pager, items, views);
    }

    public void setupWithPager(ViewPager pager, List<MenuItemImpl> items, ArrayList<View> views) {
        setViewPager(pager, items, views);
    }

    public int indexOfType(int type) {
        return getTabPosition(type);
    }

    @Override
    public View createTab(MenuItemImpl item) {
        // The cast needs the base tab view to be a FrameLayout; any other root type throws
        // ClassCastException.
        FrameLayout tab = (FrameLayout) super.createTab(item);
        TextView tip = new TextView(getContext());
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        tip.setTextColor(Color.WHITE);
        tip.setPadding(dp(4), dp(1), dp(4), dp(1));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(dp(6));
        tip.setBackground(bg);
        // The badge starts hidden, so a tab without a tip shows no empty red box until setTipText
        // gives it text.
        tip.setVisibility(GONE);
        // Top|End gravity pins the badge to the tab's upper corner, on the right in left-to-right
        // layouts.
        tab.addView(tip, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return tab;
    }

    /**
     * Shows text as the tip of the tab at position; empty or null text hides it.
     */
    public void setTipText(int position, @Nullable String text) {
        // An out-of-range position is ignored and does not throw, e.g. position 5 on a strip of 3
        // tabs.
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        // The badge is read back as child 2 of the tab, so this relies on createTab's addView
        // placing it at that index.
        TextView tip = (TextView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(2);
        tip.setText(text);
        tip.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
