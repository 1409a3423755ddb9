/*
 * Returns a device identifier string, falling back to one fixed value when none is available.
 * getDeviceId reads the id from the DeviceInfoCache snapshot, getStoredId asks UTUtdid directly,
 * and both Compat methods only delegate.
 */
package app.device;

import app.codec.StringUtils;

import android.content.Context;

import com.ta.utdid2.device.UTUtdid;

/**
 * 设备标识管理类。
 * 对外提供设备唯一标识的读取能力。
 */
public class DeviceIdentity {
    private static final String DEFAULT_DEVICE_ID = "ffffffffffffffffffffffff";

    public static String getDeviceId(Context context) {
        DeviceInfo deviceInfo = DeviceInfoCache.getDeviceInfo(context);
        // The cached id is used only when the snapshot exists and its id is non-empty; a null
        // snapshot also yields the fallback.
        if (deviceInfo != null && !StringUtils.isEmpty(deviceInfo.getId())) {
            return deviceInfo.getId();
        }
        return DEFAULT_DEVICE_ID;
    }

    public static String getStoredId(Context context) {
        String cached = UTUtdid.instance(context).getValue();
        if (cached != null && !StringUtils.isEmpty(cached)) {
            return cached;
        }
        return DEFAULT_DEVICE_ID;
    }

    @Deprecated
    public static String getDeviceIdCompat(Context context) {
        return getDeviceId(context);
    }

    @Deprecated
    public static String getStoredIdCompat(Context context) {
        return getStoredId(context);
    }
}
