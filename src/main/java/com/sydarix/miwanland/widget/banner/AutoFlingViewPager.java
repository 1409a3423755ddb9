/*
 * A ViewPager that turns pages on a timer: startAutoFling posts message 0 after autoFlingTime ms,
 * and the handler advances a page and posts again, so the loop runs until stopAutoFling removes
 * the pending message. Touches pause the timer, and lifting the finger restarts it when
 * playerEnabled is true. setDuration swaps ViewPager's scroller for a FixedSpeedScroller so each
 * page animation takes a fixed time.
 */
package com.sydarix.miwanland.widget.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class AutoFlingViewPager extends ViewPager {
    /**
     * Delay between automatic page turns, in milliseconds.
     */
    public int autoFlingTime = 3000;
    public final int flingOffset = 0;
    public boolean playerEnabled = true;

    public AutoFlingViewPager(Context context) {
        super(context);
    }

    public AutoFlingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void flingNext(AutoFlingViewPager viewPager) {
        viewPager.flingToNextPage();
    }

    public final void flingToNextPage() {
        // The adapter must be a BaseAutoFlingAdapter; its real item count, not the virtual
        // getCount, decides whether there is anything to turn.
        BaseAutoFlingAdapter fa = (BaseAutoFlingAdapter) getAdapter();
        if (fa.getItemCount() > 0) {
            setCurrentItem(getCurrentItem() + 1 % fa.getItemCount());
        }
    }

    public Handler handler;

    @SuppressLint("HandlerLeak")
    public void startAutoFling() {
        // Clearing the pending message first keeps at most one turn scheduled, so repeated calls
        // do not speed up the cycle.
        stopAutoFling();
        if (handler == null) {
            // The handler is created once, on the looper of the thread that first starts the
            // timer, and reused afterwards.
            handler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    AutoFlingViewPager.flingNext(AutoFlingViewPager.this);
                    AutoFlingViewPager.this.startAutoFling();
                }
            };
        }
        Message msg = handler.obtainMessage(0);
        handler.sendMessageDelayed(msg, autoFlingTime);
    }

    public void stopAutoFling() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Down and move events both pause the timer, so it stays off for the whole drag.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (playerEnabled) {
                startAutoFling();
            }
        } else {
            stopAutoFling();
        }
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setAutoFlingTime(int time) {
        this.autoFlingTime = time;
    }

    public void setDuration(int duration) {
        try {
            Field mScroller;
            // If the private field cannot be found or set, the exception is printed and the pager
            // keeps its own scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext());
            scroller.setDuration(duration);
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayerEnabled(boolean enabled) {
        this.playerEnabled = enabled;
    }
}
