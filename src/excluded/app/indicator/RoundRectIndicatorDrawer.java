/*
 * Draws the indicator as a rectangle with rounded corners, using the rectangle and paint kept by
 * BaseIndicatorDrawer.
 */
package app.indicator;

import android.graphics.Canvas;

import kotlin.jvm.internal.Intrinsics;

import indicator.IndicatorOptions;

import org.jetbrains.annotations.NotNull;

public final class RoundRectIndicatorDrawer extends BaseIndicatorDrawer {
    public RoundRectIndicatorDrawer(@NotNull IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
        Intrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
    }

    @Override
    public void drawIndicator(@NotNull Canvas canvas, float rx, float ry) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // rx and ry are the corner radii along x and y. Passing zero for both gives square
        // corners, the same as the rectangle drawer.
        canvas.drawRoundRect(getRect(), rx, ry, getPaint());
    }
}
