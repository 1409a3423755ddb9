/*
 * Shows a seconds countdown on a text view and restores its normal state when the count ends.
 * startCountDown disables the view, applies the counting color and text, and queues message 0 for
 * one second later. handleMessage decrements m_iSecond, redraws the text and requeues itself each
 * second until the count reaches 0 while the view is still disabled. It then re-enables the view
 * according to m_isEnable, restores the color and default text, and calls the stop listener.
 * setEnable, resetCountDown and stopCountDown share the m_isCounting flag and the handler's
 * message queue.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import com.sydarix.miwanland.R;

/**
 * 倒计时View
 */
public class CountDownTextView extends RefreshView {

    /**
     * Every startCountDown restarts from this value, so a run shows 60S down to 0S before the
     * default text returns.
     */
    public static final int DEFAULT_COUNTDOWN = 60;

    public int m_iSecond = DEFAULT_COUNTDOWN; //默认时间
    public Handler m_pHandler;
    public boolean m_isCounting = false; //默认没开始计时
    public boolean m_isEnable = true;
    public OnCountDownStopListener m_pListener;
    public int m_iColorDefault;
    public int m_iColorUnDefault;
    public String m_strTextDefault;
    /**
     * Format that receives the remaining seconds; with this default, 59 becomes "59S". A
     * cdt_fromText value replaces it and must take one argument.
     */
    public String m_strText = "%sS";

    public CountDownTextView(Context context) {
        super(context);
        //初始化数据
        initHandler();
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //加载自定义属性
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CountDownTextView, defStyleAttr, 0);

        String fromText = a.getString(R.styleable.CountDownTextView_cdt_fromText);
        if (fromText != null) m_strText = fromText;
        m_strTextDefault = a.getString(R.styleable.CountDownTextView_cdt_text);
        // A color of 0 means no attribute was set, and later code skips setTextColor for 0, so a
        // fully transparent color is ignored too.
        m_iColorDefault = a.getColor(R.styleable.CountDownTextView_cdt_color, 0);
        m_iColorUnDefault = a.getColor(R.styleable.CountDownTextView_cdt_unColor, 0);

        a.recycle();

        //初始化数据
        initHandler();
    }

    private void initHandler() {
        try {
            // Bound to the looper of the thread that builds the view, normally the UI thread, so
            // each tick runs there and may touch the view.
            m_pHandler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {

                    // Pre-decrement: the first tick after start shows 59, and the tick that
                    // reaches 0 shows 0S just before the default text replaces it.
                    setDisplayText(String.format(m_strText, --m_iSecond));

                    // Ending also requires the view to be disabled, as startCountDown leaves it;
                    // this branch restores the clickable state that the last setEnable asked for.
                    if (m_iSecond <= 0 && !isEnabled()) {
                        m_isCounting = false;
                        //恢复允许点击
                        setEnabled(m_isEnable);
                        //恢复颜色
                        if (m_isEnable) {
                            if (m_iColorDefault != 0) {
                                setTextColor(m_iColorDefault);
                            }
                        } else {
                            if (m_iColorUnDefault != 0) {
                                setTextColor(m_iColorUnDefault);
                            }
                        }

                        //恢复默认文字
                        setDisplayText(m_strTextDefault);
                        m_pHandler.removeMessages(0);

                        if (m_pListener != null) {
                            m_pListener.onCountDownStop();
                        }
                    } else {
                        m_pHandler.sendMessageDelayed(m_pHandler.obtainMessage(0), 1000);
                    }
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止计时
     */
    public void stopCountDown() {
        try {
            if (m_pHandler != null) {
                // Only removes the queued tick. Text, color, enabled state and m_isCounting stay
                // as they are, so startCountDown keeps returning early until resetCountDown clears
                // the flag.
                m_pHandler.removeMessages(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        try {
            // A second call during a run is ignored, so the count is not reset and no second
            // message chain is queued.
            if (m_isCounting) return;

            m_isCounting = true;
            //设置倒计时
            m_iSecond = DEFAULT_COUNTDOWN;

            //设置倒计时不允许点击
            setEnabled(false);

            //设置倒计时颜色
            if (m_iColorUnDefault != 0) {
                setTextColor(m_iColorUnDefault);
            }

            //设置显示文字
            setDisplayText(String.format(m_strText, m_iSecond));

            //开始倒计时
            m_pHandler.sendMessageDelayed(m_pHandler.obtainMessage(0), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置倒计时
     */
    public void resetCountDown() {
        // Clears the flag first so that a new startCountDown is accepted; the view is left
        // disabled with the default text whatever m_isEnable holds.
        m_isCounting = false;
        //设置不允许点击
        setEnabled(false);
        //设置颜色
        if (m_iColorUnDefault != 0)
            setTextColor(m_iColorUnDefault);
        //设置文字
        setDisplayText(m_strTextDefault);
        stopCountDown();
    }

    /**
     * 设置是否允许倒计时
     */
    public void setEnable(boolean isFlag) {
        try {
            // Stored even while counting so that the end of the countdown applies it; outside a
            // run it takes effect at once.
            m_isEnable = isFlag;
            //倒计时中不处理
            if (m_isCounting) return;

            setEnabled(isFlag);
            if (isFlag) {
                if (m_iColorDefault != 0)
                    setTextColor(m_iColorDefault);
            } else {
                if (m_iColorUnDefault != 0)
                    setTextColor(m_iColorUnDefault);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnCountDownStopListeners(OnCountDownStopListener pListener) {
        m_pListener = pListener;
    }

    /**
     * 计时停止事件
     */
    public interface OnCountDownStopListener {

        void onCountDownStop();
    }

    // The names callers use for the methods above.

    public void startCountdown() { startCountDown(); }
    /**
     * Both alias names only remove queued ticks, the same as stopCountDown.
     */
    public void stopCountdown() { stopCountDown(); }
    public void cancelCountDown() { stopCountDown(); }
}
