/*
 * Lets a caller through at most once per 3000 ms, measured with elapsedRealtime, so it keeps
 * counting in sleep and ignores wall-clock changes.
 */
package app.util2;

import android.os.SystemClock;

public class ClickThrottle {

    public static long lastTime = -1;
    public static final long MIN_INTERVAL_MS = 3000;

    public static boolean isThrottled() {
        // The lock keeps the check and the update of lastTime together when calls race.
        synchronized (ClickThrottle.class) {
            long currentTime = SystemClock.elapsedRealtime();
            // A throttled call does not move lastTime, so the window counts from the last allowed
            // call.
            if (currentTime - lastTime < MIN_INTERVAL_MS) {
                return true;
            }
            lastTime = currentTime;
        }
        return false;
    }
}
