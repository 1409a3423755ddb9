/*
 * Maps the indicator style stored in IndicatorOptions to a concrete Drawer. DrawerProxy calls
 * createDrawer through the shared instance when it is built and again on each resetDrawer.
 */
package app.indicator;

import kotlin.jvm.internal.Intrinsics;

import indicator.IndicatorOptions;

import org.jetbrains.annotations.NotNull;

public final class DrawerFactory {
    /**
     * A single shared instance. The factory keeps no fields of its own, so one object serves every
     * caller.
     */
    @NotNull
    public static final DrawerFactory instance = new DrawerFactory();

    /**
     * Style 2 gives a rectangle, style 4 a rounded rectangle, and any other value falls back to
     * the worm drawer.
     */
    @NotNull
    public final Drawer createDrawer(@NotNull IndicatorOptions indicatorOptions) {
        Drawer drawer;
        Intrinsics.checkNotNullParameter(indicatorOptions, "indicatorOptions");
        int style = indicatorOptions.getIndicatorStyle();
        // For example, style 3 fails both checks and gets a worm drawer, as do 0 and negative
        // values.
        if (style != 2) {
            if (style != 4) {
                drawer = new WormIndicatorDrawer(indicatorOptions);
            } else {
                drawer = new RoundRectIndicatorDrawer(indicatorOptions);
            }
        } else {
            drawer = new RectIndicatorDrawer(indicatorOptions);
        }
        return drawer;
    }
}
