package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.sydarix.miwanland.app.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络状态、防重复点击与屏幕尺寸
 */
public class NetworkUtils {

    /** Window of the plain repeat-click check, in milliseconds. */
    public static final long CLICK_INTERVAL = 1000L;

    /** Last accepted click per window length, so a long window is not reset by ordinary taps. */
    private static final Map<Long, Long> lastClickTimes = new HashMap<>();

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.Companion.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    /**
     * True when the last accepted click with the same window was less than interval ms ago; a
     * click that is not rejected starts a new window.
     */
    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(interval);
        if (last != null && now - last < interval) {
            return true;
        }
        lastClickTimes.put(interval, now);
        return false;
    }

    public static boolean isFastClick() {
        return isFastClick(CLICK_INTERVAL);
    }

    public static boolean shouldIgnoreClick() {
        return isFastClick();
    }

    public static boolean isRequestPending() {
        return isFastClick();
    }

    public static boolean isRepeatedWithin(long interval) {
        return isFastClick(interval);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String readString(InputStream input) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            input.close();
        }
    }
}
