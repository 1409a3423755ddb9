/*
 * Counts ticks on a java.util.Timer and relays start, tick and end events to a GameAtListener on
 * the main thread. start resets any old run, posts a start message, then schedules a task that
 * posts a tick message for each tick up to startCount, or 3 when startCount is 0. The tick after
 * that posts an end message and calls stop. All events go through handler, so counting happens on
 * the timer thread while listener callbacks run on the main looper. release nulls handler, after
 * which messages are dropped.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydarix.miwanland.app.App;

import java.util.Timer;
import java.util.TimerTask;

public class GameAtView extends RefreshView {
    /**
     * -1 means idle; start only proceeds when it is -1, and stop always sets it back.
     */
    public int state = -1;
    public int startCount;
    public int multiple;
    public int tickCount;
    public int coinType;
    public Timer timer;
    public GameAtListener listener;

    public GameAtView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameAtView(Context context) {
        super(context);
    }

    public void setOnGameAtListener(GameAtListener listener) {
        this.listener = listener;
    }

    public void release() {
        handler = null;
        stop();
    }

    public boolean isRunning() {
        return state != -1;
    }

    public final void sendMessage(int what, int data) {
        // Reads handler once into a local, so release nulling the field between the check and the
        // send cannot break this call; after release nothing is sent.
        Handler h = handler;
        if (null != h) {
            Message msg = h.obtainMessage();
            msg.what = what;
            msg.obj = data;
            h.sendMessage(msg);
        }
    }

    public synchronized void start(int startCount, int mul) {
        if (state != -1) {
            return;
        }

        // stop also resets state to -1, so state has to be set to 1 after it.
        stop();
        state = 1;
        sendMessage(10003, startCount);

        // stop has just cleared timer, so these fields are refreshed on every accepted start.
        if (null == timer) {
            this.startCount = startCount;
            this.multiple = mul;
            this.tickCount = 0;
            // Computed after multiple is stored because getCoinType may read it; it stays fixed
            // for the whole run.
            this.coinType = getCoinType();

            timer = new Timer();
            // The first tick fires at once and then every getSpeed() ms. With startCount 2, ticks
            // 1 and 2 send tick messages, and tick 3 sends end and stops.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    tickCount++;
                    // without a start count the run ends after three ticks
                    if (GameAtView.this.startCount == 0) {
                        if (tickCount > 3) {
                            sendMessage(10001, tickCount);
                            stop();
                        } else {
                            sendMessage(10002, tickCount);
                        }
                    } else if (GameAtView.this.startCount > 0) {
                        if (tickCount > GameAtView.this.startCount) {
                            sendMessage(10001, tickCount);
                            stop();
                        } else {
                            sendMessage(10002, tickCount);
                        }
                    }
                }
            }, 0, getSpeed());
        }
    }

    /**
     * In game type 10 the period shrinks with multiple: multiple 4 gives 250 ms, and startCount 0
     * uses 500 ms. Other game types tick once a second.
     */
    private int getSpeed() {
        return App.Companion.getConfig().getGameType() == 10 ?
                1000 / (this.startCount == 0 ? 2 : this.multiple) : 1000;
    }

    /**
     * Game type 10 always reports 1; any other type reports the multiple passed to start.
     */
    private int getCoinType() {
        int type = App.Companion.getConfig().getGameType() == 10 ? 1 : this.multiple;
        return type;
    }

    /**
     * Called both from outside and from the timer task; the finally block clears timer and state
     * even if cancel throws, so a new start can run.
     */
    public void stop() {
        try {
            if (null != timer) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            timer = null;
            state = -1;
        }
    }

    public interface GameAtListener {
        void onStart(int startCount);

        void onTick(int coinType);

        void onEnd(int coinType);
    }

    /**
     * Bound to the main looper, so listener methods run on the UI thread whichever thread calls
     * sendMessage.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 10003: started, 10002: tick, 10001: finished
            switch (msg.what) {
                case 10003:
                    if (listener != null)
                        listener.onStart(startCount);
                    break;
                case 10002:
                    if (listener != null)
                        listener.onTick(coinType);
                    break;
                case 10001:
                    if (listener != null) {
                        listener.onEnd(startCount);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public boolean isAutoRunning() { return isRunning(); }
    public void stopAuto() { stop(); }
}
