/*
 * Stand-in for the Umeng analytics and crash SDK (com.umeng.*). Analytics: it records and sends
 * nothing.
 */
package com.umeng.umcrash;

import android.util.Log;

/** Crash reporting; nothing is uploaded, the error only goes to the local log. */
public final class UMCrash {

    private UMCrash() {
    }

    public static void generateCustomLog(Throwable error, String type) {
        Log.w("UMCrash", type, error);
    }
}
