package app.indicator;

import android.graphics.Canvas;

import runtime.KotlinIntrinsics;

import indicator.IndicatorOptions;

import org.jetbrains.annotations.NotNull;

public final class RoundRectIndicatorDrawer extends BaseIndicatorDrawer {
    public RoundRectIndicatorDrawer(@NotNull IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
        KotlinIntrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
    }

    @Override
    public void drawIndicator(@NotNull Canvas canvas, float rx, float ry) {
        KotlinIntrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawRoundRect(getRect(), rx, ry, getPaint());
    }
}
