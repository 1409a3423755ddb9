/*
 * A Scroller whose two startScroll overloads both ignore any requested duration and use the
 * duration field, 2000 ms unless setDuration changes it, so every scroll takes the same time.
 */
package com.sydarix.miwanland.widget.banner;

import android.content.Context;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    public int duration = 2000;

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public int getFixedDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
