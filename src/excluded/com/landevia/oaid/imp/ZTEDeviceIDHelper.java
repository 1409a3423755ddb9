/*
 * Gets a device identifier from an external msa package in two steps. startMsaService first starts
 * its helper service with this app's package name. getDeviceId then binds to its id service and
 * reads one id through GoodLuckPresenter.Proxy. The callback is kept in a field read by the shared
 * connection, which reports the id and unbinds. Any exception, including one from a null context,
 * ends with an empty string sent to the callback.
 */
package com.landevia.oaid.imp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import oaid.OaidCallback;

import deviceid.ResultListener;
import deviceid.GoodLuckPresenter;

public class ZTEDeviceIDHelper implements ResultListener {

    public Context context;

    /**
     * Used by isMsaInstalled and startMsaService. getDeviceId and isSupported spell out the
     * package literally, so changing this field alone does not change them.
     */
    public String msaPackage = "com.mdid.msa";

    public OaidCallback callback;

    public ZTEDeviceIDHelper(Context context) {
        this.context = context;
    }

    @Override
    public void getDeviceId(OaidCallback callback) {
        try {
            try {
                // The lookup result is discarded. A missing package only logs a stack trace, and
                // the bind is still attempted.
                context.getPackageManager().getPackageInfo(msaPackage, 0);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            String pkg = context.getPackageName();
            // Failures while starting the helper service are swallowed inside startMsaService, so
            // binding proceeds either way.
            startMsaService(pkg);
            Intent intent = new Intent();
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
            intent.setAction("com.bun.msa.action.bindto.service");
            // Both the start request and the bind carry the same package-name extra.
            intent.putExtra("com.bun.msa.param.pkgname", pkg);
            // The callback is assigned just before binding, so the connection reports to the
            // caller of this call.
            this.callback = callback;
            boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound && callback != null) {
                callback.onResult("");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult("");
            }
        }
    }

    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.mdid.msa", 0);
            return pi != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns 1 when getPackageInfo finds the package and 0 when it throws.
     */
    public final int isMsaInstalled() {
        int exitCode = 0;
        try {
            context.getPackageManager().getPackageInfo(msaPackage, 0);
            exitCode = 1;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return exitCode;
    }

    public final void startMsaService(String pkg) {
        try {
            // The result is ignored, so the start request is sent whether or not the package
            // exists.
            isMsaInstalled();
            Intent intent = new Intent();
            intent.setClassName(msaPackage, "com.mdid.msa.service.MsaKlService");
            intent.setAction("com.bun.msa.action.start.service");
            intent.putExtra("com.bun.msa.param.pkgname", pkg);
            try {
                intent.putExtra("com.bun.msa.param.runinset", true);
                // Errors here are only logged; getDeviceId binds afterwards regardless.
                context.startService(intent);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * A single shared instance, so unbindService gets the same object that was passed to
     * bindService.
     */
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                String id = "";
                try {
                    // If the proxy call throws, id stays empty and that empty string is still
                    // reported.
                    id = new GoodLuckPresenter.Proxy(service).getId();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(id);
                }
                context.unbindService(connection);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On a disconnect the caller receives an empty id and the connection is released.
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
