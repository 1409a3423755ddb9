/*
 * Shows a clock that starts at a given server time and advances by one second on each handler
 * tick. The text is rendered as dd/MM/yyyy HH:mm:ss followed by the configured user id. start,
 * stop and release share the handler and tickRunnable.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.util.DateTimeUtils;

import com.sydarix.miwanland.app.App;

/**
 * Clock that advances one second per tick from a server timestamp, shown together with the user id.
 */
public class DateTextView extends RefreshView {
    public Handler handler = new Handler(Looper.myLooper());
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // release nulls handler, so a tick that still runs afterwards neither updates the text
            // nor reposts itself.
            if (handler != null) {
                displayTime += 1000;

                setDisplayText(String.format("%1s ID:%2s", DateTimeUtils.formatDate(displayTime, "dd/MM/yyyy HH:mm:ss"), App.Companion.getConfig().userId));
                handler.postDelayed(this, 1000);
            }
        }
    };
    public long displayTime;

    public DateTextView(Context context) {
        super(context);
    }

    public DateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
        stop();
        tickRunnable = null;
        handler = null;
    }

    /**
     * 开始计时
     *
     * @param serverTime --起始时间戳
     */
    public void start(long serverTime) {
        // A server time of 0 is ignored and leaves any running clock untouched.
        if (serverTime == 0) return;
        handler.removeCallbacks(tickRunnable);
        // One second is subtracted because the runnable adds it back before drawing, so the first
        // text shows serverTime itself. Removing callbacks first keeps a repeated start from
        // running two loops.
        displayTime = serverTime - 1000;
        handler.post(tickRunnable);
    }

    /**
     * 停止计时
     */
    public void stop() {
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }
}
