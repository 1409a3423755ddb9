/*
 * Contract for an indicator renderer: measure from two measure specs, draw onto a canvas, and
 * receive layout bounds.
 */
package app.indicator;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

public interface Drawer {
    void draw(@NotNull Canvas canvas);

    @NotNull
    IndicatorDrawer.Size measure(int widthMeasureSpec, int heightMeasureSpec);

    void onLayoutChanged(boolean changed, int left, int top, int right, int bottom);
}
