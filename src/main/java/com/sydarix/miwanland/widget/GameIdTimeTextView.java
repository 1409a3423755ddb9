/*
 * start sets the clock one second behind the given time and posts ticker at once. ticker adds a
 * second, redraws and reposts itself every 1000 ms until stop removes it or release nulls handler.
 * updateTime, setSysTime and setTime all forward to start.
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
 * Shows the user id and a clock that advances 1000 ms per tick from a given start time.
 */
public class GameIdTimeTextView extends RefreshView {
    /**
     * 1 puts the id and the time on one line; any other value puts the time on a second line.
     */
    public int mode = 0;
    public long timeMillis;
    public Handler handler = new Handler(Looper.getMainLooper());

    public GameIdTimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameIdTimeTextView(Context context) {
        super(context);
    }

    public void release() {
        stop();
        ticker = null;
        handler = null;
    }

    public void start(int mode, long mTimeMillis) {
        this.mode = mode;
        // A time of 0 still updates mode, so a running ticker switches layout on its next tick.
        if (mTimeMillis == 0) {
            return;
        }
        // Removing pending callbacks first stops repeated start calls from running two tickers
        // that would each add 1000 ms.
        handler.removeCallbacks(ticker);
        // A start of 10000 becomes 9000, and the immediate tick adds 1000 so the display shows
        // 10000.
        this.timeMillis = mTimeMillis - 1000;
        handler.post(ticker);
    }

    public void stop() {
        if (handler != null && ticker != null) {
            handler.removeCallbacks(ticker);
        }
    }

    public Runnable ticker = new Runnable() {
        public void run() {
            // After release handler is null, so the loop ends without reposting.
            if (handler != null) {
                GameIdTimeTextView.this.timeMillis += 1000;
                if (GameIdTimeTextView.this.mode == 1) {
                    GameIdTimeTextView.this.setDisplayText(String.format("ID:%1s  %2s", App.Companion.getConfig().userId, DateTimeUtils.formatDate(GameIdTimeTextView.this.timeMillis, "yyyy/MM/dd HH:mm:ss")));
                } else {
                    GameIdTimeTextView.this.setDisplayText(String.format("ID:%1s\n%2s", App.Companion.getConfig().userId, DateTimeUtils.formatDate(GameIdTimeTextView.this.timeMillis, "yyyy/MM/dd HH:mm:ss")));
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    // The names the game screens use for start.

    public void updateTime(int mode, long mTimeMillis) { start(mode, mTimeMillis); }
    public void setSysTime(int mode, long mTimeMillis) { start(mode, mTimeMillis); }
    public void setTime(int mode, long mTimeMillis) { start(mode, mTimeMillis); }
}
