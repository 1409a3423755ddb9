/*
 * Turns drags into a clamped knob position and a direction report. ACTION_DOWN and ACTION_MOVE
 * share one path: they place the knob, then compute the angle and its 45° sector outside a central
 * dead zone. report runs only when the sector differs from lastPosition, so the listener hears
 * sector changes, not every move. Release recentres the knob and resets lastPosition, so the next
 * drag reports its first sector again.
 */
package com.sydarix.miwanland.widget.rockerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Touch joystick: a knob dragged inside a circle. On each change of direction it reports the
 * main direction, a second direction for diagonals (NO otherwise), the angle in degrees (0 is
 * right, counter-clockwise) and the 8-way sector (0 right ... 7 down-right); on release it reports
 * NO, NO, 0 and position -1.
 */
public class JoystickView extends View {
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AngleUpdateListener listener;
    /**
     * Negative knob coordinates mean the knob is at rest, and onDraw then puts it at the centre.
     */
    private float knobX = -1;
    private float knobY = -1;
    /**
     * -1 means no sector has been reported yet, so the first sector entered is always reported.
     */
    private int lastPosition = -1;

    public JoystickView(Context context) {
        this(context, null);
    }

    public JoystickView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoystickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        knobPaint.setColor(0xCCFFFFFF);
    }

    public void setAngleUpdateListener(AngleUpdateListener listener) {
        this.listener = listener;
    }

    private float radius() {
        // Half the smaller side, so the control stays circular in a non-square view.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float x = knobX < 0 ? cx : knobX;
        float y = knobY < 0 ? cy : knobY;
        // The knob's radius is a third of the control's radius.
        canvas.drawCircle(x, y, radius() / 3f, knobPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // There is no break here, so a press runs the move code below and the knob jumps
                // to the finger at once.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - cx;
                // Y is flipped so that up is positive, which makes atan2 give counter-clockwise
                // angles.
                float dy = cy - event.getY();
                double distance = Math.hypot(dx, dy);
                // The knob centre may travel two thirds of the radius, keeping the knob inside the
                // circle. With radius 150, max is 100, and a touch 200 px out is scaled by 0.5.
                double max = radius() - radius() / 3f;
                double scale = distance > max ? max / distance : 1;
                knobX = (float) (cx + dx * scale);
                knobY = (float) (cy - dy * scale);
                invalidate();
                // Inside a fifth of the radius the knob still moves, but nothing is reported and
                // lastPosition is left unchanged.
                if (distance < radius() / 5f) {
                    return true;
                }
                double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
                // Adding 22.5° centres each sector on its axis. For example, 350° gives 12.5 / 45,
                // which is sector 0 (right), and 100° gives 122.5 / 45, which is sector 2 (up).
                int position = (int) (((angle + 22.5) % 360) / 45);
                if (position != lastPosition) {
                    lastPosition = position;
                    // The reported angle is the one at which the sector was entered. Later moves
                    // within the same sector are not reported.
                    report(angle, position);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = -1;
                knobY = -1;
                invalidate();
                lastPosition = -1;
                if (listener != null) {
                    listener.onAngleUpdate(Direction.NO, Direction.NO, 0, -1);
                }
                return true;
            default:
                return true;
        }
    }

    private void report(double angle, int position) {
        if (listener == null) {
            return;
        }
        // Angles of exactly 90° or 270° count as LEFT, but that result is used only in odd,
        // diagonal sectors.
        Direction horizontal = angle < 90 || angle > 270 ? Direction.RIGHT : Direction.LEFT;
        Direction vertical = angle < 180 ? Direction.UP : Direction.DOWN;
        Direction main;
        Direction second = Direction.NO;
        if (position % 2 == 1) {
            // diagonal sector: the nearer axis leads, the other one is the second direction
            boolean horizontalFirst = Math.abs(Math.cos(Math.toRadians(angle))) >= Math.abs(Math.sin(Math.toRadians(angle)));
            main = horizontalFirst ? horizontal : vertical;
            second = horizontalFirst ? vertical : horizontal;
        } else {
            // For even sectors, 0 is RIGHT, 2 is UP, 4 is LEFT, and 6 (the only remaining even
            // sector) is DOWN.
            main = position == 0 ? Direction.RIGHT : position == 2 ? Direction.UP : position == 4 ? Direction.LEFT : Direction.DOWN;
        }
        listener.onAngleUpdate(main, second, angle, position);
    }

    public interface AngleUpdateListener {
        void onAngleUpdate(Direction main, Direction second, double angle, int position);
    }
}
