/*
 * Lets a page draw edge to edge under a transparent status bar, then moves content clear of the
 * bar. setTransparent is first called on the activity's window. Then either a placeholder view is
 * sized to the bar's height, or a container's top padding is set to it. The other public methods
 * are aliases that delegate to one of these three.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：页面内容画到透明状态栏下面，顶部占位 View 让出状态栏的高度。
 */
public class StatusBarHelper {

    public static int getStatusBarHeight(Context context) {
        // The height comes from the platform's own dimen resource. If it is not found,
        // getIdentifier gives 0, so the height is 0: placeholders collapse and no padding is
        // added.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Lets the page draw behind a transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is not. With the translucent flag, the system draws its own
        // scrim instead.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lays content out under the bar, and LAYOUT_STABLE keeps insets fixed
        // when bars show or hide. This call replaces any visibility flags set earlier on the decor
        // view.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void transparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setup(Activity activity) {
        setTransparent(activity);
    }

    public static void init(Activity activity) {
        setTransparent(activity);
    }

    /**
     * Gives a top placeholder view exactly the status bar's height.
     */
    public static void setStatusBarHeight(Context context, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet gets full-width ones; only the height is set below.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.height = getStatusBarHeight(context);
        view.setLayoutParams(params);
    }

    public static void fitStatusBar(Context context, View view) {
        setStatusBarHeight(context, view);
    }

    public static void fitStatusBarSpacer(Context context, View view) {
        setStatusBarHeight(context, view);
    }

    public static void setStatusBarSpacer(Context context, View view) {
        setStatusBarHeight(context, view);
    }

    public static void setStatusBarPlaceholder(Context context, View view) {
        setStatusBarHeight(context, view);
    }

    public static void setStatusBarView(Context context, View view) {
        setStatusBarHeight(context, view);
    }

    /**
     * Moves the view's content down by the status bar's height, keeping its other padding.
     */
    public static void setTopPadding(Context context, View view) {
        if (view == null) {
            return;
        }
        // The top padding is replaced, not added to, so repeat calls don't stack. For example, an
        // XML top padding of 8 px with a 72 px bar becomes 72 px.
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setStatusBarPadding(Context context, View view) {
        setTopPadding(context, view);
    }

    public static void setPaddingTop(Context context, View view) {
        setTopPadding(context, view);
    }

    public static void adjustTopPadding(Context context, View view) {
        setTopPadding(context, view);
    }
}
