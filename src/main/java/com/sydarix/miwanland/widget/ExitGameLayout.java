/*
 * Runs a seconds countdown on a background Timer and shows it in the child RefreshView named by
 * exitG_view_id, plus an optional extra view. startTimer resets current to max + 1 and schedules a
 * task that decrements current once a second under the object lock. The task posts the formatted
 * text to uiHandler on the main thread. uiHandler draws the text and, once current is 0 or below,
 * stops the timer when configured to and calls the stop listener.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.DateTimeUtils;

import com.sydarix.miwanland.R;

import com.sydarix.miwanland.widget.TimeDMHSView.StopTimeListener;

import java.util.Timer;
import java.util.TimerTask;

public class ExitGameLayout extends ConstraintLayout {

    public int viewId;
    public RefreshView timeView;
    public StopTimeListener stopTimerListener;

    public Timer timer;

    /**
     * current is the count the next tick decrements and max is the start value. A format of 0
     * gives mm:ss text, and any other value gives plain seconds.
     */
    public int current, max = 60, format;

    /**
     * While true, ticks return before decrementing, so the count pauses although the Timer keeps
     * firing.
     */
    public boolean blocked = false;
    public boolean stopOnFinish = true;
    public boolean selectedState = false;

    public Handler uiHandler = new Handler(Looper.getMainLooper()) { //在主线程刷新倒计时文字

        @Override
        public void handleMessage(Message msg) {
            // Messages queued before stopTimer or release arrive after timer or uiHandler is null
            // and are dropped here.
            if (timer == null) return;
            if (uiHandler == null) return;
            // With exitG_view_state set, the view turns selected once 10 or fewer seconds remain;
            // startTimer clears the selection again.
            if (selectedState && current <= 10 && !isSelected()) {
                setSelected(true);
            }
            String strTime = (String) msg.obj; //取得要输出的时间
            // Reads current rather than the message's value, so a setter called between the post
            // and this message decides the branch.
            if (current <= 0) {
                if (getVisibility() == VISIBLE) {
                    // With stopOnFinish false the Timer keeps ticking below 0, so each later tick
                    // reaches this branch and calls onStop again.
                    if (stopOnFinish) stopTimer();

                    timeView.setDisplayText(strTime); //输出时间
                    if (tzTimeView != null) tzTimeView.setDisplayText(strTime);
                    if (stopTimerListener != null) stopTimerListener.onStop();

                } else stopTimer();
            } else {
                timeView.setDisplayText(strTime); //输出时间
                if (tzTimeView != null) tzTimeView.setDisplayText(strTime);
            }
        }
    };

    public RefreshView tzTimeView;

    public ExitGameLayout(Context context) {
        super(context);
    }

    public ExitGameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExitGameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //加载自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExitGameLayout);

        viewId = a.getResourceId(R.styleable.ExitGameLayout_exitG_view_id, 0);
        stopOnFinish = a.getBoolean(R.styleable.ExitGameLayout_exitG_view_stop, true);

        selectedState = a.getBoolean(R.styleable.ExitGameLayout_exitG_view_state, false);

        max = a.getInt(R.styleable.ExitGameLayout_exitG_view_max, 60);
        format = a.getInt(R.styleable.ExitGameLayout_exitG_view_format, 0);
        a.recycle();
    }

    public void setBlock(boolean val) {
        blocked = val;
    }

    public synchronized void setCurrent(int val) {
        // Capped at max + 1, so the next tick shows at most max.
        current = Math.min(val, (max + 1));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        resetToMax();
    }

    public void release() {
        stopTimer();
        uiHandler = null;
    }

    public synchronized void resetToMax() {
        current = max + 1;
    }

    public synchronized void setCurrentScaled(int val) {
        // Sets current to val multiples of max plus one: with max 60 and val 2 it is 121, so the
        // next tick shows 120.
        current = (max * val) + 1;
    }

    public synchronized void clampCurrent() {
        if (current > 5) current = 5;
    }

    public void setTzTimeView(RefreshView tzTimeView) {
        this.tzTimeView = tzTimeView;
    }

    public synchronized void startTimer() {
        // Only one Timer runs; a call while it is running keeps the current count.
        if (timer != null) return;
        resetToMax();

        if (selectedState) setSelected(false);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (blocked) return;
                    if (uiHandler == null) return;
                    if (timer == null) return;
                    final int value;
                    synchronized (ExitGameLayout.this) {
                        value = --current;
                    }

                    Message msg = new Message();
                    if (format == 0) {
                        // value times 1000 is passed in as milliseconds and formatted with the
                        // pattern mm:ss.
                        msg.obj = DateTimeUtils.formatDate(value * 1000L, "mm:ss");
                    } else {
                        msg.obj = String.format("%ss", value);
                    }
                    msg.what = 0;
                    uiHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 1000);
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

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // uiHandler writes to timeView on each tick, so exitG_view_id must name a RefreshView
        // among this layout's children.
        timeView = (RefreshView) findViewById(viewId);
    }

    public void setStopTimerListener(StopTimeListener stopTimerListener) {
        this.stopTimerListener = stopTimerListener;
    }
}
