/*
 * Samples the received-byte counter every 2 seconds and uses the rate to pick an image. resume
 * sets a baseline and starts a Timer whose thread calls updateSpeed. updateSpeed posts the rate as
 * message 10000 to a handler on the looper of the thread that built the view. pause cancels the
 * timer, and release also drops the handler so nothing more is posted.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.sydarix.miwanland.R;

import java.util.Timer;
import java.util.TimerTask;

public class NetImageView extends AppCompatImageView {

    public Timer timer;
    public long lastRxBytes = 0L;
    public long lastTime = 0L;

    public NetImageView(Context context) {
        this(context, null);
    }

    public NetImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looper.myLooper() is read at construction, so messages are handled on whichever thread
     * created the view.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10000) {
                long speed = (long) msg.obj;
                if (speed <= 0) {
                    ImageLoader.loadResource(NetImageView.this, R.drawable.ic_empty);
                } else if (speed <= 100) {
                    ImageLoader.loadResource(NetImageView.this, R.drawable.ic_empty);
                } else {
                    ImageLoader.loadResource(NetImageView.this, R.drawable.ic_empty);
                }
            }
        }
    };

    public void release(){
        handler = null;
        pause();
    }

    public static void triggerRefresh(NetImageView view) {
        view.updateSpeed();
    }

    public final void updateSpeed() {
        try {
            long rx2 = getTotalRxBytes();
            long time2 = System.currentTimeMillis();
            long rx = rx2 - lastRxBytes;
            long time = time2 - lastTime;
            // Counts are in KB and times in ms, so 300 KB over 2000 ms gives 300 * 1000 / 2000 =
            // 150.
            long rxSpeed = (rx * 1000) / time;  // KB/s

            lastTime = time2;
            lastRxBytes = rx2;
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = 10000;
                // The long/int conditional yields a long, so the boxed value is a Long and the
                // handler's (long) cast unboxes it; 0 is sent when there is no connection.
                msg.obj = AppUtils.isNetworkConnected() ? rxSpeed : 0;
                handler.sendMessage(msg);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private long getTotalRxBytes() {
        try {
            // Returns 0 when per-app counts are unsupported; otherwise it returns the device-wide
            // total divided by 1024, with integer truncation.
            return TrafficStats.getUidRxBytes(getContext().getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public synchronized void resume() {
        if (timer == null) {
            // Setting the baseline here keeps the first sample, one second later, from reporting
            // every byte counted before resume.
            lastRxBytes = getTotalRxBytes();
            lastTime = System.currentTimeMillis();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    NetImageView.triggerRefresh(NetImageView.this);
                }
            }, 1000L, 2000L);
        }
    }

    public synchronized void pause() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
