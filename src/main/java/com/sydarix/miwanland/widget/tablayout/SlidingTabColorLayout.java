/*
 * Restyles the base tab strip by overriding its two hooks. updateTab gives the selected tab a
 * rounded fill and white bold text and strips the fill from the others. drawsIndicator returning
 * false stops the base onDraw from drawing its underline.
 */
package com.sydarix.miwanland.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Tab strip whose selected tab is a filled, rounded block of colour with white text.
 */
public class SlidingTabColorLayout extends SlidingTabViewLayout {

    public SlidingTabColorLayout(Context context) {
        super(context);
    }

    public SlidingTabColorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabColorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateTab(int position, boolean selected) {
        TextView title = getTitleView(position);
        title.setSelected(selected);
        title.setTextColor(selected ? Color.WHITE : COLOR_UNSELECTED);
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Unselected tabs get a null background, which removes the block left from an earlier
        // selection.
        GradientDrawable bg = null;
        if (selected) {
            bg = new GradientDrawable();
            bg.setColor(COLOR_SELECTED);
            // A new drawable is built on every update, with a 14dp corner radius.
            bg.setCornerRadius(dp(14));
        }
        title.setBackground(bg);
    }

    @Override
    public boolean drawsIndicator() {
        // The filled block marks the selected tab, so the base underline is turned off.
        return false;
    }
}
