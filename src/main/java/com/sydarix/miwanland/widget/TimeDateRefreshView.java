/*
 * Counts down to the end of a total span and shows the time left as text in this RefreshView.
 * setTimes supplies the offset, base time and total, and startTimer then runs a one-second Timer.
 * Its task measures the elapsed run time, formats what is left according to type and format, and
 * posts the string to a main-looper Handler that sets it as display text. When the span is used
 * up, the task posts the finish text with what set to 1 and stops itself, and the Handler then
 * calls the StopTimeListener. release stops the Timer and drops the Handler.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DateTimeUtils;

import com.sydarix.miwanland.R;

import com.sydarix.miwanland.widget.TimeDMHSView.StopTimeListener;

import java.util.Timer;
import java.util.TimerTask;

public class TimeDateRefreshView extends RefreshView {
    public long offset;
    public long baseTime;
    public long totalMillis;
    public Timer timer;
    public StopTimeListener stopListener;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // After release this field is null, so messages already queued are dropped instead of
            // updating the view.
            if (handler == null) {
                return;
            }
            setDisplayText((String) msg.obj);
            if (msg.what == 1) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        }
    };

    public TimeDateRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public TimeDateRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeDateRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TimeDateRefreshView, 0, 0);
        type = array.getInt(R.styleable.TimeDateRefreshView_tdr_type, 0);
        text = array.getString(R.styleable.TimeDateRefreshView_tdr_text);
        String timeFormat = array.getString(R.styleable.TimeDateRefreshView_tdr_format);
        // An empty or missing format attribute falls back to "%sS".
        if (TextUtils.isEmpty(timeFormat)) {
            format = "%sS";
        } else {
            format = timeFormat;
        }
        array.recycle();
    }

    /**
     * These are declared after the constructor but have no initializers, so the values assigned
     * there are kept.
     */
    public int type;
    public String text;
    public String format;

    public void release() {
        stopTimer();
        handler = null;
    }

    /**
     * Only stores the values and does not start the timer. The running task reads these fields on
     * each tick, so a call made while it runs takes effect on the next tick.
     */
    public void setTimes(long offset, long baseTime, long totalMillis) {
        this.offset = offset;
        this.baseTime = baseTime;
        this.totalMillis = totalMillis;
    }

    synchronized public void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Handler h = handler;
                    if (h != null) {
                        Message msg = new Message();
                        // Elapsed run time is offset plus the time since baseTime. For example,
                        // offset 1000 and baseTime 3000 ms ago give 4000, so with totalMillis
                        // 10000 the 6000 ms left are formatted.
                        long runTime = offset
                                + System.currentTimeMillis() - baseTime;
                        if ((runTime) < totalMillis) {
                            msg.what = 0;
                            // Types 0 to 4 pick the formatter. Any other type leaves obj null, so
                            // the display text is set to null.
                            if (type == 0) {
                                msg.obj = DateTimeUtils.formatHoursMinutes(totalMillis - runTime, format);
                            } else if (type == 1) {
                                msg.obj = DateTimeUtils.formatDaysHoursMinutes(totalMillis - runTime, format);
                            } else if (type == 2) {
                                msg.obj = DateTimeUtils.formatMinutesSeconds(totalMillis - runTime, format);
                            } else if (type == 3) {
                                msg.obj = DateTimeUtils.formatHoursMinutesSeconds(totalMillis - runTime, format);
                            } else if (type == 4) {
                                msg.obj = String.valueOf(DateTimeUtils.getDays(totalMillis - runTime));
                            }
                        } else {
                            // what 1 marks the final message; the Handler shows text for it and
                            // then calls the listener.
                            msg.what = 1;
                            msg.obj = text;
                            stopTimer();
                        }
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

    public void setStopTimerListener(StopTimeListener listener) {
        stopListener = listener;
    }
}
