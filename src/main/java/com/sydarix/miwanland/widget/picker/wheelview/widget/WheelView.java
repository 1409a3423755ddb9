/*
 * Keeps a pixel scrollOffset over a list of items, where offset k times itemHeight puts item k in
 * the middle row. Touch moves the offset directly. On release, an OverScroller fling predicts
 * where the wheel would stop, that point is rounded to a row, and a short scroll animates there,
 * driven by computeScroll on each frame. When the scroller finishes, settle snaps to the row,
 * updates currentIndex and notifies the listener. Each offset change goes through scrollToOffset,
 * which clamps it to the list and reports it.
 */
package com.sydarix.miwanland.widget.picker.wheelview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.wheel.WheelChangedListener;
import wheel.TextProvider;

/**
 * Vertical picker wheel: five rows visible, the middle one is the current item. Drag or fling to
 * scroll; it settles on the nearest item. Items that implement wheel.TextProvider show
 * provideText(), others toString().
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int itemHeight;
    private VelocityTracker velocityTracker;
    private WheelChangedListener listener;
    private float lastY;
    /**
     * 0 shows item 0 in the middle. The value is kept between 0 and maxOffset.
     */
    private int scrollOffset;
    /**
     * Changed only by setData and settle, not while dragging.
     */
    private int currentIndex;
    /**
     * True from the first touch until settle. It keeps onScrollingStarted to one call per gesture.
     */
    private boolean scrolling;
    /**
     * While the finger is down, computeScroll does nothing, so the drag alone moves the wheel.
     */
    private boolean touching;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // Stops any running animation and resets to item 0 without calling the listener.
        scroller.forceFinished(true);
        currentIndex = 0;
        scrollOffset = 0;
        invalidate();
    }

    /**
     * The item in the middle row, or null when the wheel has no data.
     */
    @Nullable
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentIndex);
    }

    public void setOnWheelChangedListener(WheelChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows plus padding, for example 5 × 80 + padding at density 2. The width takes the
        // default from the spec.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // Two lines bracket the middle row, one itemHeight apart.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so text is vertically centred on y.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < data.size(); i++) {
            // Item i sits i rows below the middle, moved up by the offset. With itemHeight 80 and
            // offset 80, item 1 is in the middle.
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY);
            // Items more than half the height plus one row from the centre are skipped.
            if (distance > getHeight() / 2f + itemHeight) {
                continue;
            }
            // Dark only within half a row of the centre, so exactly the item in the selection band
            // is highlighted.
            textPaint.setColor(distance < itemHeight / 2f ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(textOf(data.get(i)), x, y + baseline, textPaint);
        }
    }

    private String textOf(Object item) {
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    private int maxOffset() {
        // 0 for zero or one item, so an empty list cannot give a negative limit.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private void scrollToOffset(int offset) {
        // The listener hears every clamped offset, including those during the settle animation.
        scrollOffset = Math.max(0, Math.min(maxOffset(), offset));
        if (listener != null) {
            listener.onScrollingChanged(this, scrollOffset);
        }
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            // With no items the view does not take the gesture.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                touching = true;
                lastY = event.getY();
                if (!scrolling) {
                    scrolling = true;
                    if (listener != null) {
                        listener.onScrollingStarted(this);
                    }
                }
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up scrolls forward. A move from y 300 to 260 adds 40 px to the
                // offset.
                scrollToOffset(scrollOffset + (int) (lastY - event.getY()));
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                velocityTracker.computeCurrentVelocity(1000);
                // Velocity is in px per second, negated so an upward fling increases the offset.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // The fling is used only to find its landing point, bounded to 0..maxOffset.
                scroller.fling(0, scrollOffset, 0, velocity, 0, 0, 0, maxOffset());
                // Rounds the landing point to a whole row. For example, 250 with itemHeight 80
                // becomes round(3.125) × 80 = 240.
                int target = Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight;
                scroller.forceFinished(true);
                // Replaces the fling with a 300 ms scroll to the row, so the wheel always stops on
                // an item.
                scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 300);
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // Only animates after release and while a gesture is in progress.
        if (!scrolling || touching) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollToOffset(scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scroller.isFinished()) {
            settle();
        }
    }

    private void settle() {
        scrolling = false;
        // Rounds the offset to the nearest item and clamps it to the list, then snaps the offset
        // exactly onto that row.
        int index = Math.max(0, Math.min(data.size() - 1, Math.round((float) scrollOffset / itemHeight)));
        scrollOffset = index * itemHeight;
        invalidate();
        int old = currentIndex;
        currentIndex = index;
        if (listener != null) {
            listener.onScrollingFinished(this, index);
            // onScrollingFinished fires after every gesture, but onChanged fires only when the
            // index actually moved.
            if (old != index) {
                listener.onChanged(this, index);
            }
        }
    }
}
