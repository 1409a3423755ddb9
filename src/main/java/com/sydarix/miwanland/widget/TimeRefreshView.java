/*
 * Counts down from max in one-second steps and shows the seconds left through format, or
 * finishedText at zero. startTimer rewinds the count and starts a Timer whose task decrements
 * remaining under the view's lock. The task then posts an empty message to a main-looper Handler,
 * which reads remaining and updates the text. At zero, the Handler calls the StopTimeListener when
 * the view is visible and a listener is set, stopping first if stopOnFinish is set; otherwise it
 * just stops the Timer. The aliases at the end forward to setConfig, startTimer and stopTimer.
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

public class TimeRefreshView extends RefreshView {
    public boolean stopOnFinish = true;
    public volatile int max = 60, remaining;
    public String format = "%sS";
    public String finishedText;
    public Timer timer;
    public StopTimeListener stopListener;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A null timer means stopTimer already ran, so ticks queued before it are dropped.
            if (timer == null || handler == null) {
                return;
            }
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
                // The text uses the current field, not a value carried by the message. For
                // example, max 60 with "%sS" shows 60S on the first tick.
                setDisplayText(String.format(format, remaining));
            }
        }
    };

    public TimeRefreshView(Context context) {
        super(context);
    }

    public TimeRefreshView(Context context, @Nullable AttributeSet attrs) {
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

    /**
     * Also rewinds remaining, so a call while the timer runs restarts the count from the new max
     * on the next tick.
     */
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
                        synchronized (TimeRefreshView.this) {
                            // The first run happens at once, taking max + 1 down to max.
                            --remaining;
                        }
                        h.sendEmptyMessage(0);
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

    /**
     * Also rewinds the count to the new max.
     */
    public void setMax(int max) {
        this.max = max;
        resetRemaining();
    }

    public void setStopTimerListener(StopTimeListener listener) {
        stopListener = listener;
    }

    // The names callers use for the methods above.

    public void setCountdown(boolean stopTimerOnFinish, int max, String format, String finishedText) { setConfig(stopTimerOnFinish, max, format, finishedText); }
    public void setupTimer(boolean stopTimerOnFinish, int max, String format, String finishedText) { setConfig(stopTimerOnFinish, max, format, finishedText); }
    public void initCountdown(boolean stopTimerOnFinish, int max, String format, String finishedText) { setConfig(stopTimerOnFinish, max, format, finishedText); }
    public void startCountdown() { startTimer(); }
    public void stopCountdown() { stopTimer(); }

    /**
     * Stops the countdown and rewinds it to max.
     */
    public void resetTimer() {
        stopTimer();
        resetRemaining();
    }
}
