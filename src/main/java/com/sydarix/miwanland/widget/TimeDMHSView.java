/*
 * Shows a countdown as day, hour, minute and second fields inside an inflated layout. setTiming
 * stores a start time, a delay and a remaining span and, unless paused, starts a one-second Timer.
 * The Timer's task computes the time left on a background thread, formats it into four strings and
 * posts them to a main-looper Handler, which writes them into the RefreshViews through
 * setTimeData. The Handler exists only when the handlerNew attribute is true; without it the timer
 * runs but nothing is shown. At zero the task posts a final zeroed message and stops itself, the
 * Handler then calls the StopTimeListener, and release stops the Timer and drops the Handler.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydarix.miwanland.R;

import app.account.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 毫秒天小时分秒
 */

public class TimeDMHSView extends LinearLayout {
    public RefreshView dayView;
    public RefreshView dayNameView;
    public RefreshView hourView;
    public RefreshView minuteView;
    public RefreshView secondView;
    public Timer timer;
    public boolean paused = false;

    public long startTime;
    public long delay;
    public long remaining;

    public Handler handler;
    public StopTimeListener stopListener;
    /**
     * Message code for ordinary ticks, read from the time_what attribute. The final message always
     * uses what 0 with arg1 set to 1, which keeps it apart from ticks even when what is also 0.
     */
    public int what;

    public TimeDMHSView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeDMHSView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TimeDMHSView);
        boolean handlerNew = array.getBoolean(R.styleable.TimeDMHSView_time_handlerNew, false);
        boolean dayVisibility = array.getBoolean(R.styleable.TimeDMHSView_time_dayVisibility, false);
        // Zero means the tip attribute is absent, which hides the tip view below.
        int tipId = array.getResourceId(R.styleable.TimeDMHSView_time_tip_id, 0);
        what = array.getInt(R.styleable.TimeDMHSView_time_what, 0);
        array.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_time_dmhs, this);
        dayView = view.findViewById(R.id.time_dd);
        dayNameView = view.findViewById(R.id.time_dd_name);
        // Day fields are hidden unless dayVisibility is set, but dayView still receives text on
        // every tick.
        if (!dayVisibility) {
            dayView.setVisibility(GONE);
            dayNameView.setVisibility(GONE);
        }
        hourView = view.findViewById(R.id.time_hh);
        minuteView = view.findViewById(R.id.time_mm);
        secondView = view.findViewById(R.id.time_ss);
        RefreshView timeTip = view.findViewById(R.id.time_tip);
        if (tipId == 0) {
            timeTip.setVisibility(GONE);
        } else {
            timeTip.setVisibility(VISIBLE);
            timeTip.setDisplayText(LocaleUtils.getString(tipId));
        }
        // Only with handlerNew does the view get a Handler. Otherwise the timer task finds it null
        // and skips posting.
        if (handler == null && handlerNew) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Ticks carry the configured what with arg1 0. The finishing message has what
                    // 0 and arg1 1, so it falls to the second branch, which also fires the
                    // listener. With what left at 0, a tick still matches the first branch because
                    // its arg1 is 0.
                    if (msg.what == what && msg.arg1 == 0) {
                        setTimeData(msg);
                    } else if (msg.what == 0) {
                        setTimeData(msg);
                        if (stopListener != null) {
                            stopListener.onStop();
                        }
                    }
                }
            };
        }
    }

    public void release() {
        stopTimer();
        // The handler is cleared after cancelling. A task already mid-run copies handler into a
        // local first, so it then finds null and posts nothing.
        handler = null;
    }

    /**
     * @param startTime 开始时间
     * @param delay     操作耗时
     * @param remaining 剩余时间
     */
    public void setTiming(long startTime, long delay, long remaining) {
        this.startTime = startTime;
        this.delay = delay;
        this.remaining = remaining;
        // While paused, the values are only stored. A later startTimer call picks them up because
        // the task reads the fields on every tick.
        if (!paused) {
            startTimer();
        }
    }

    public final void startTimer() {
        // The null check keeps a second call from starting a second Timer. A delay of zero leaves
        // the countdown unstarted.
        if (timer == null && delay != 0) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Time left is the remaining span minus the time elapsed since startTime minus
                    // delay. For example, remaining 10000 started 2000 ms ago with delay 500 gives
                    // 7500 ms, shown as 0, 00, 00, 07.
                    long millis = remaining - (System.currentTimeMillis() - startTime) - delay;
                    List<String> list = new ArrayList<>();
                    if (millis > 0) {
                        // Each unit subtracts the larger units already taken. For 90061000 ms: day
                        // 1, hour 25 - 24 = 1, minute 1501 - 1440 - 60 = 1, second 90061 - 86400 -
                        // 3600 - 60 = 1, shown as 1, 01, 01, 01.
                        int day = (int) (millis / (1000 * 60 * 60 * 24));
                        int hour = (int) (millis / (1000 * 60 * 60) - day * 24);
                        int minute = (int) (millis / (1000 * 60) - day * 24 * 60 - hour * 60);
                        int s = (int) (millis / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);
                        list.add(String.valueOf(day));
                        // Hours, minutes and seconds below ten get a leading zero; days are not
                        // padded.
                        list.add(hour >= 10 ? String.valueOf(hour) : String.format("0%s", hour));
                        list.add(minute >= 10 ? String.valueOf(minute) : String.format("0%s", minute));
                        list.add(s >= 10 ? String.valueOf(s) : String.format("0%s", s));
                        Handler h = handler;
                        if (h != null) {
                            Message msg = new Message();
                            msg.what = what;
                            msg.obj = list;
                            h.sendMessage(msg);
                        }
                    } else {
                        list.add("0");
                        list.add("00");
                        list.add("00");
                        list.add("00");
                        Handler h = handler;
                        if (h != null) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.arg1 = 1;
                            msg.obj = list;
                            h.sendMessage(msg);
                        }
                        // Cancelling a Timer from inside its running task makes this the last run,
                        // so the zero message is posted once.
                        stopTimer();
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
        }
    }

    public void setOnStopTimeListener(StopTimeListener listener) {
        stopListener = listener;
    }

    public void setTimeData(Message msg) {
        // Expects the four strings built by the timer task, in day, hour, minute, second order.
        List<String> list = (List<String>) msg.obj;
        dayView.setDisplayText(list.get(0));
        hourView.setDisplayText(list.get(1));
        minuteView.setDisplayText(list.get(2));
        secondView.setDisplayText(list.get(3));
    }

    public interface StopTimeListener {
        void onStop();
    }

    // The names callers use for setTiming and stopTimer.

    public void start(long startTime, long delay, long remaining) { setTiming(startTime, delay, remaining); }
    public void startCountdown(long startTime, long delay, long remaining) { setTiming(startTime, delay, remaining); }
    public void stop() { stopTimer(); }
    public void stopCountdown() { stopTimer(); }
}
