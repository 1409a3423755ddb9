/*
 * Stand-in for the Umeng analytics and crash SDK (com.umeng.*). Analytics: it records and sends
 * nothing.
 */
package com.umeng.analytics;

import android.content.Context;

/** Event recording; nothing is recorded. */
public final class MobclickAgent {

    private MobclickAgent() {
    }

    /** Called before the app kills its own process; there is no pending data to save. */
    public static void onKillProcess(Context context) {
    }
}
