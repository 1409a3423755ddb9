/*
 * Wraps one Drawer that DrawerFactory builds from IndicatorOptions and forwards measure and draw
 * to it. resetDrawer swaps in a newly built drawer when the options change.
 */
package app.indicator;

import android.graphics.Canvas;

import kotlin.jvm.internal.Intrinsics;

import indicator.IndicatorOptions;

import org.jetbrains.annotations.NotNull;

// Delegates to the drawer that the factory picks for the given options
public final class DrawerProxy implements Drawer {
    /**
     * Filled by initDrawer from the constructor onward; measure and draw throw a Kotlin
     * uninitialized-property exception if they find it null.
     */
    public Drawer drawer;

    public DrawerProxy(@NotNull IndicatorOptions indicatorOptions) {
        Intrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
        initDrawer(indicatorOptions);
    }

    /**
     * Replaces the delegate on every call, so the previous drawer is dropped rather than updated.
     */
    public final void initDrawer(IndicatorOptions indicatorOptions) {
        this.drawer = DrawerFactory.instance.createDrawer(indicatorOptions);
    }

    @Override
    @NotNull
    public IndicatorDrawer.Size measure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawer drawer2 = this.drawer;
        if (drawer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
            drawer2 = null;
        }
        return drawer2.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Drawer drawer2 = this.drawer;
        if (drawer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
            drawer2 = null;
        }
        drawer2.draw(canvas);
    }

    /**
     * Layout bounds are not passed to the delegate; this call is ignored.
     */
    @Override
    public void onLayoutChanged(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Call after the options change so that the next measure and draw use a drawer built for the
     * new options.
     */
    public final void resetDrawer(@NotNull IndicatorOptions indicatorOptions) {
        Intrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
        initDrawer(indicatorOptions);
    }
}
