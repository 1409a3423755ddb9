/*
 * A text view whose marquee scrolling is switched on and off by a flag rather than by real focus.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarqueeTextView extends RefreshView {

    public boolean marqueeEnabled = false;

    public MarqueeTextView(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs a marquee only while the view reports focus, so returning the flag lets it
     * scroll without taking input focus.
     */
    @Override
    public boolean isFocused() {
        return marqueeEnabled;
    }

    /**
     * Does nothing while the view is not VISIBLE or the state is unchanged. Otherwise it switches
     * ellipsizing between MARQUEE and END, then replays a window-focus change so TextView starts
     * or stops the marquee.
     */
    public void setMarqueeEnable(boolean enable) {
        if (getVisibility()== VISIBLE && marqueeEnabled != enable) {
            marqueeEnabled = enable;
            if (enable) {
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else {
                setEllipsize(TextUtils.TruncateAt.END);
            }
            onWindowFocusChanged(enable);
        }
    }
}
