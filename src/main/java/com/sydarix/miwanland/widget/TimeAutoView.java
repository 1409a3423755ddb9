/*
 * Shows a countdown as text. A Timer ticks every second on its own thread, decrements
 * remainingSeconds and posts a mm:ss string to a main-looper Handler. The Handler shows the
 * string, or calls stop once the count reaches 0. setupCountdown should run before start so the
 * total, format and finish text are set. release stops the timer and nulls the handler and
 * listener so late ticks are dropped.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DateTimeUtils;

import com.sydarix.miwanland.R;

import java.util.Timer;
import java.util.TimerTask;

public class TimeAutoView extends RefreshView {

    public boolean running=false;  //是否正在倒计时
    public Timer timer;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            //由于延时，此时的控件可能已经被销毁
            if (timer == null || handler == null) {
                // timer is null once stop has run and handler once release has run, so messages
                // queued before either are ignored.
                return;
            }
            String time = (String) msg.obj;
            // The tick that reaches 0 does not show 00:00: stop shows finishText, or the default
            // resource when it is empty.
            if (remainingSeconds <= 0){
                stop();
            }else{
                //更新显示内容
                setDisplayText(time);
            }
        }
    };
    /**
     * Whole seconds; reset derives remainingSeconds from it.
     */
    public int totalSeconds;   //初始化总时间
    public int remainingSeconds; //剩余时间
    /**
     * When not empty, receives the mm:ss string as its format argument; when empty, mm:ss is shown
     * alone.
     */
    public String timeFormat; //定时器格式
    public String finishText; //到达0时显示文字
    public AutoTimerListener listener;

    public TimeAutoView(@NonNull Context context) {
        this(context, null);
    }

    public TimeAutoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeAutoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @Description: 手动对倒计时进行控制
     */
    public synchronized void toggle() {
        if (running) {
            stop();
        } else {
            start();
        }
    }

    public void release() {
        stop();
        listener=null;
        // With handler null, later timer ticks return at once and queued messages are dropped by
        // handleMessage.
        handler=null;
    }

    //多加1秒，首次计时减1后显示的即为总时长
    public void reset() {
        // One extra second because the first tick runs at once and decrements: totalSeconds 60
        // becomes 61, then the first tick shows 60 seconds.
        remainingSeconds = totalSeconds + 1;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 初始化定时器
     *
     * @param totalSeconds 倒计时总时长，单位：秒
     * @param format       显示格式，用于格式化 mm:ss 形式的剩余时间
     * @param text         到达0时显示的文字
     */
    public void setupCountdown(int totalSeconds, String format, String text) {
        this.totalSeconds = totalSeconds;
        this.timeFormat = format;
        this.finishText = text;
        reset();
    }

    /**
     * @Description: 开始倒计时
     */
    public synchronized void start() {
        //未在计时时才开启
        if (timer == null && !running) {
            running=true;
            // Resetting on every start means a restart after stop counts down from the full total
            // again.
            reset();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Read once so a release on another thread cannot null the handler between the
                    // null check and sendMessage.
                    Handler h = handler;
                    if (h == null)
                        return;
                    // Decremented on the timer thread and read in handleMessage on the main
                    // thread.
                    remainingSeconds--;
                    Message msg = new Message();

                    if (!TextUtils.isEmpty(timeFormat)) {
                        msg.obj = String.format(timeFormat, DateTimeUtils.formatDate(remainingSeconds * 1000L, "mm:ss"));
                    } else {
                        msg.obj = DateTimeUtils.formatDate(remainingSeconds * 1000L, "mm:ss");
                    }
                    msg.what = 0;
                    h.sendMessage(msg);
                }
            }, 0, 1000);

            if (listener!=null){
                listener.onStart();
            }
        }
    }

    /**
     * @Description: 停止倒计时
     */
    public void stop() {
        try {
            // Does nothing unless a countdown is running, so the finish text and onStop happen at
            // most once per run.
            if (timer != null && running) {
                running=false;
                timer.cancel();
                timer = null;
                //设置结束文字
                if (TextUtils.isEmpty(this.finishText)) {
                    // An empty finishText falls back to the built-in zero-time string through
                    // setTextRes.
                    setTextRes(R.string.game_zero_time);
                } else {
                    setDisplayText(finishText);
                }

                if (listener!=null){
                    listener.onStop();
                }
            }
        } catch (Exception e) {

        }
    }

    public void setAutoTimerListener(AutoTimerListener listener){
        this.listener=listener;
    }

    /**
     * Called on the thread that runs start or stop; the stop at zero runs on the main thread
     * through the Handler.
     */
    public interface AutoTimerListener{
        void onStart();
        void onStop();
    }
}
