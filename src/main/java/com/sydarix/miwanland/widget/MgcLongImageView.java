/*
 * Turns touches on a wide image into game commands and can repeat one command on a timer.
 * onTouchEvent reports onEventStart, then a left, right or up command chosen by the third of the
 * width where the finger lands. enterAuto posts autoTick, which reports onEventUp(true) and
 * reposts itself every AUTO_INTERVAL. This continues until exitAuto clears the flag and removes
 * the tick. Detaching from the window also ends auto mode.
 */
package com.sydarix.miwanland.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Wide operate button of the Mgc game. A touch on its left third reports left, on its right third
 * right, in the middle up (auto false), after onEventStart. In auto mode (enterAuto until
 * exitAuto) it reports up by itself once a second, with auto true.
 */
public class MgcLongImageView extends AppCompatImageView {
    public static final long AUTO_INTERVAL = 1000L;
    private OnGameLongEventListener listener;
    private boolean auto;
    private final Runnable autoTick = new Runnable() {
        @Override
        public void run() {
            // A tick that still runs after exitAuto stops here without reposting.
            if (!auto) {
                return;
            }
            if (listener != null) {
                listener.onEventUp(true);
            }
            postDelayed(this, AUTO_INTERVAL);
        }
    };

    public MgcLongImageView(Context context) {
        super(context);
    }

    public MgcLongImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MgcLongImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnGameLongEventListener(OnGameLongEventListener listener) {
        this.listener = listener;
    }

    public void enterAuto() {
        // Repeated calls do not start a second tick chain.
        if (auto) {
            return;
        }
        auto = true;
        // The first tick runs on the next pass of the view's message queue, not a second later.
        post(autoTick);
    }

    public void exitAuto() {
        auto = false;
        removeCallbacks(autoTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        exitAuto();
        super.onDetachedFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            setPressed(true);
            if (listener != null) {
                listener.onEventStart();
                // Example: width 300 gives a third of 100. x 50 is left, x 250 is right, and x 100
                // or 200 is up.
                float third = getWidth() / 3f;
                if (event.getX() < third) {
                    listener.onEventLeft(false);
                } else if (event.getX() > 2 * third) {
                    listener.onEventRight(false);
                } else {
                    listener.onEventUp(false);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
        }
        // Returns true for every action while enabled, so this view keeps getting the rest of the
        // gesture; only ACTION_DOWN sends commands.
        return true;
    }

    public interface OnGameLongEventListener {
        void onEventStart();

        void onEventLeft(boolean auto);

        void onEventRight(boolean auto);

        void onEventUp(boolean auto);
    }
}
