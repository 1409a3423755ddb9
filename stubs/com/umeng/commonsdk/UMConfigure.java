/*
 * Stand-in for the Umeng analytics and crash SDK (com.umeng.*). Analytics: it records and sends
 * nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

/** SDK set-up calls; there is nothing to set up. */
public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    /** Receives the device's advertising id (OAID). */
    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    /** No advertising id is read here, so the listener is never called. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
    }
}
