/*
 * Limits Refresher.refresh to one run per ten minutes of elapsed time, using a static seconds
 * timestamp that all callers share. CoreManager is initialised on every call, before the time
 * check runs.
 */
package app.throttle;

import android.content.Context;
import android.os.SystemClock;

import app.core.CoreManager;
import app.refresh.Refresher;
import app.util2.Logger;

/**
 * Runs the refresh at most once every 10 minutes.
 */
public class RefreshGate {
    public static long lastRefreshTime = 0;

    public static boolean refreshIfDue(Context context) {
        try {
            CoreManager.getInstance().init(context);

            // Time since boot in seconds, so 10 * 60 is ten minutes; for example, last run at 1000
            // s and now 1500 s gives 500 < 600, so the call is skipped.
            long nowSec = SystemClock.elapsedRealtime() / 1000L;
            if (lastRefreshTime != 0 && nowSec - lastRefreshTime < 10 * 60) {
                return false;
            }
            // Set before the refresh runs, so a refresh that throws still blocks retries for ten
            // minutes; the exception is logged and false returned.
            lastRefreshTime = nowSec;

            Refresher.refresh(context);
            return true;
        } catch (Exception e) {
            Logger.error(e);
        }
        return false;
    }

    public static void registerLogListener(LogListener listener) {
        Logger.setListener(listener);
    }

    public interface LogListener {
        void onLog(String message);
    }
}
