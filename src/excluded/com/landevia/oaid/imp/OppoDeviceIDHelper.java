/*
 * Gets a device identifier by binding to an external identity service and asking it for an id for
 * this app's package name and signing-certificate SHA1. getDeviceId binds with an anonymous
 * ServiceConnection. When connected, the raw binder is wrapped by ConfirmDialog.Stub.asInterface
 * and handed to fetchId, which computes the hash once, caches it in signatureHash and calls
 * queryId. A missing context, a failed bind, an exception or a disconnect each report an empty
 * string to the callback. isSupported lets callers first check that the service package is
 * installed.
 */
package com.landevia.oaid.imp;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;

import java.security.MessageDigest;

import oaid.OaidCallback;

import deviceid.ResultListener;
import deviceid.ConfirmDialog;

public class OppoDeviceIDHelper implements ResultListener {

    /**
     * getDeviceId and isSupported treat a null context as unavailable. In isServiceAvailable a
     * null context throws inside the try and yields false.
     */
    public Context context;

    public String ouidKey = "OUID";

    /**
     * Lowercase hex SHA1 of the first signing certificate, filled lazily by fetchId. It stays null
     * when the hash could not be computed, so the next fetchId call tries again.
     */
    public String signatureHash;

    public OppoDeviceIDHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取 device id
     */
    @Override
    public void getDeviceId(final OaidCallback callback) {
        try {
            // With no context nothing can be bound, so the caller gets an empty id right away.
            if (context == null) {
                if (callback != null) {
                    callback.onResult("");
                }
                return;
            }
            Intent intent = new Intent();
            // The explicit component and action point straight at the identity service.
            // bindService returns false when it cannot be found or bound.
            intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
            boolean bound = context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    try {
                        // A null interface means nothing can be queried; the callback still gets
                        // an empty string before the connection is released.
                        ConfirmDialog openID = ConfirmDialog.Stub.asInterface(service);
                        if (openID != null) {
                            try {
                                String id = fetchId(openID, "OUID");
                                if (callback != null) {
                                    callback.onResult(id);
                                }
                            } catch (Exception e) {
                                if (callback != null) {
                                    callback.onResult("");
                                }
                                e.printStackTrace();
                            }
                            // fetchId exceptions are caught just above, so this unbind runs
                            // whether the query succeeded or failed.
                            context.unbindService(this);
                        } else {
                            if (callback != null) {
                                callback.onResult("");
                            }
                            context.unbindService(this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // A disconnect reported by the system gives the caller an empty id and
                    // releases the connection.
                    try {
                        if (callback != null) {
                            callback.onResult("");
                        }
                        context.unbindService(this);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }, Context.BIND_AUTO_CREATE);
            // When bindService returns false no connection callback will arrive, so the empty
            // result has to be sent here or the caller would never hear back.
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

    /**
     * 是否支持
     */
    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            return pi != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Like isSupported, but also requires a version code of at least 1. It reads
     * getLongVersionCode on API 28 and above, where that method exists, and the int versionCode
     * field otherwise.
     */
    public final boolean isServiceAvailable() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            if (packageInfo != null) {
                long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                return versionCode >= 1;
            }
            return false;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    /**
     * Returns what queryId yields for this app's package name, the cached signature hash and the
     * given key. getDeviceId passes "OUID".
     */
    @SuppressLint("WrongConstant")
    public final String fetchId(ConfirmDialog openId, String oaidKey) {
        String pkgName = context.getPackageName();

        // SHA1 of the app signature as hex, computed once
        if(signatureHash == null) {
            PackageInfo packageInfo = null;
            try {
                // GET_SIGNATURES fills packageInfo.signatures. If the lookup fails, packageInfo
                // stays null and the hash ends up null.
                packageInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Signature[] signatures = null;
            if (packageInfo != null) {
                signatures = packageInfo.signatures;
            }
            String packageSign = null;
            if (signatures != null && signatures.length > 0) {
                // Only the first certificate is hashed; SHA1 gives 20 bytes, so 40 hex characters.
                byte[] signature = signatures[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        byte[] bytes = messageDigest.digest(signature);
                        StringBuilder hash = new StringBuilder("");
                        for (byte b : bytes) {
                            // OR-ing 0x100 forces three hex digits, and the last two are kept.
                            // Byte 0x0A becomes 0x10A, giving "10a" and then "0a". Byte -1 masks
                            // to 0xFF, becomes 0x1FF, giving "1ff" and then "ff".
                            hash.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        packageSign = hash.toString();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            signatureHash = packageSign;
        }
        // The binder wrapper is cast to ConfirmDialog.Proxy to reach queryId. A null signatureHash
        // is passed on as it is.
        String id = ((ConfirmDialog.Proxy) openId).queryId(pkgName,signatureHash, oaidKey);
        return id;
    }
}
