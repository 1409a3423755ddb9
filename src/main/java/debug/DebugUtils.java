/*
 * Static helpers for debug logging behind one global flag, plus dp-to-pixel conversion and index
 * arithmetic. Logging stays silent until setDebugEnabled(true), and all callers share that static
 * flag.
 */
package debug;

import android.content.res.Resources;
import android.util.Log;

/**
 * 调试工具类
 */
public class DebugUtils {

    public static boolean debugEnabled = false;
    public static final String TAG = "BVP";

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25 + 0.5, which becomes 26.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Rounds 500 down to a multiple of the given value.
     */
    public static int getRoundedLimit(int limit) {
        // limit must be non-zero, or the modulo throws ArithmeticException. Example: limit 30
        // leaves 20, so the result is 480.
        int limitOffset = 500 % limit;
        return 500 - limitOffset;
    }

    /**
     * Wraps the index, so that it is always within the size.
     */
    public static int wrapIndex(int index, int size) {
        if (size == 0) {
            return 0;
        }

        // Adding size first maps negatives into range, so -1 with size 5 gives 4. An index below
        // -size still comes out negative, for example -7 gives -2.
        index += size;
        return index % size;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logMessage(String message) {
        if (isDebugEnabled()) {
            logError(TAG, message);
        }
    }

    public static void logError(String TAG, String message) {
        if (isDebugEnabled()) {
            Log.e(TAG, message);
        }
    }

    public static void setDebugEnabled(boolean isDebugEnabled) {
        debugEnabled = isDebugEnabled;
    }
}
