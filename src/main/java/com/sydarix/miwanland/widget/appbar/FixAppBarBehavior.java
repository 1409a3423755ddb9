package com.sydarix.miwanland.widget.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import contract.ScrollDirectionListener;

import java.lang.reflect.Field;

/**
 * Reports the direction of nested scrolls to a ScrollDirectionListener listener. It also stops a fling the
 * behavior still has running when a new touch goes down.
 */
public class FixAppBarBehavior extends AppBarLayout.Behavior {
    public ScrollDirectionListener scrollListener;

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // Positive consumed dy maps to onScrollUp and negative to onScrollDown. Zero notifies
        // nothing. The listener runs before super moves the bar.
        if (dyConsumed > 0){
            if (scrollListener != null) {
                scrollListener.onScrollUp();
            }
        }else if (dyConsumed < 0){
            if (scrollListener != null) {
                scrollListener.onScrollDown();
            }
        }
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    public FixAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * 反射获取obj的类或其父类中声明的scroller对象
     */
    public final Object getScroller(Object obj) {
        Object scroller = null;
        try {
            // The field is looked up in the runtime class and then each superclass in turn, so the
            // depth of the subclass chain does not matter. Any failure leaves the result null.
            Field headerBehavior = null;
            for (Class<?> c = obj.getClass(); headerBehavior == null && c != null; c = c.getSuperclass()) {
                try {
                    headerBehavior = c.getDeclaredField("scroller");
                } catch (NoSuchFieldException ignored) {
                }
            }
            headerBehavior.setAccessible(true);
            scroller = headerBehavior.get(obj);
        } catch (Exception e) {

        }
        return scroller;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, MotionEvent ev) {
        // 当Down事件过来的时候，停止AppbarLayout的其它没有处理完的fling，而不影响自身touch的fling
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object scroller = getScroller(this);
            // A null or non-OverScroller result skips the abort, and touch handling continues
            // normally.
            if (scroller instanceof OverScroller) {
                OverScroller os = (OverScroller) scroller;
                os.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    public void setOnScrollListener( ScrollDirectionListener listener) {
        scrollListener = listener;
    }
}
