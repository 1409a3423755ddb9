/*
 * Counts whole seconds down from max and shows the remaining whole days through format; for
 * example, "%sS" with 2 days gives "2S". startTimer resets the count and starts a one-second
 * Timer. Its task decrements remaining under the view's lock and posts the day count to a
 * main-looper Handler. Once remaining reaches zero, the Handler shows finishedText and then stops
 * the Timer, calls the StopTimeListener, or both.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.sydarix.miwanland.widget.TimeDMHSView.StopTimeListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 按天显示的倒计时
 */
public class TimeDayRefreshView extends RefreshView {
    public boolean stopOnFinish = true;
    /**
     * remaining is shared between the timer thread and the main thread, and decrements go through
     * the view's lock.
     */
    public volatile int max = 60, remaining;
    public String format = "%sS";
    public String finishedText;
    public Timer timer;
    public StopTimeListener stopListener;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages still queued after stopTimer or release are ignored.
            if (timer == null || handler == null) {
                return;
            }
            // This reads the live field rather than the posted value. If stopOnFinish is false and
            // the listener runs, the timer keeps ticking, so the finished text and the listener
            // call repeat every second.
            if (remaining <= 0) {
                setDisplayText(finishedText);
                if (getVisibility() == VISIBLE && stopListener != null) {
                    if (stopOnFinish) {
                        stopTimer();
                    }
                    stopListener.onStop();
                } else {
                    stopTimer();
                }
            } else {
                setDisplayText(String.format(format, msg.arg1));
            }
        }
    };

    public TimeDayRefreshView(Context context) {
        super(context);
    }

    public TimeDayRefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
        stopTimer();
        handler = null;
    }

    synchronized public void resetRemaining() {
        //首次执行会先减一
        remaining = max + 1;
    }

    public void setConfig(boolean stopTimerOnFinish, int max, String format, String finishedText) {
        this.stopOnFinish = stopTimerOnFinish;
        this.max = max;
        this.format = format;
        this.finishedText = finishedText;
        resetRemaining();
    }

    synchronized public void startTimer() {
        if (timer == null) {
            resetRemaining();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Handler h = handler;
                    if (h != null) {
                        final int value;
                        synchronized (TimeDayRefreshView.this) {
                            value = --remaining;
                        }
                        Message msg = new Message();
                        // Integer division by 86400 seconds gives whole days; for example, 172800
                        // becomes 2 and 86399 becomes 0.
                        msg.arg1 = value / 86400;
                        h.sendMessage(msg);
                    }
                }
            }, 0, 1000);
        }
    }

    public void stopTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMax(int max) {
        this.max = max;
        resetRemaining();
    }

    public void setStopTimerListener(StopTimeListener listener) {
        stopListener = listener;
    }
}
