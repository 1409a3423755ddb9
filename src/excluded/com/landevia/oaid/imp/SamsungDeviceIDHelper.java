/*
 * Gets a device identifier from an external device-id service by binding to it and reading one id
 * through OnDialogConfirmListener.Proxy. getDeviceId stores the callback in a field, then binds
 * with the shared connection field. A second call before the first connects therefore replaces the
 * callback the pending connection reports to. After reporting, the connection is unbound. A
 * missing context, a failed bind or an exception reports an empty string instead.
 */
package com.landevia.oaid.imp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import oaid.OaidCallback;

import deviceid.OnDialogConfirmListener;
import deviceid.ResultListener;

public class SamsungDeviceIDHelper implements ResultListener {

    public final Context context;

    /**
     * Set by getDeviceId and read by both connection callbacks. When it is null, results are
     * dropped without notice.
     */
    public OaidCallback callback;

    public SamsungDeviceIDHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取 device id
     */
    @Override
    public void getDeviceId(OaidCallback callback) {
        this.callback = callback;
        if (context == null) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
            // A false return means no connection callback will follow, so the empty result is sent
            // here.
            boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound && callback != null) {
                callback.onResult("");
            }
        } catch (Throwable t) {
            t.printStackTrace();
            if (callback != null) {
                callback.onResult("");
            }
        }
    }

    /**
     * 是否支持
     */
    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0);
            return pi != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A single shared instance, so unbindService receives the same object that was used to bind.
     */
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                String id = "";
                try {
                    // If the proxy call throws, id stays empty and the callback still receives it.
                    id = new OnDialogConfirmListener.Proxy(service).getId();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(id);
                }
                // The callback always receives a result before this unbind.
                context.unbindService(connection);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On a disconnect the caller gets an empty id and the connection is released.
            try {
                if (callback != null) {
                    callback.onResult("");
                }
                context.unbindService(connection);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    };
}
