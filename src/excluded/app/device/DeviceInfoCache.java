/*
 * Builds one DeviceInfo per process from the UTUtdid value and two DeviceUtils ids, stamps it with
 * an Adler-32 checksum and keeps it in a static field. getDeviceInfo is the entry point: its first
 * call with a non-null context fills the cache, and later calls return that same object.
 */
package app.device;

import app.codec.DeviceUtils;
import app.codec.StringUtils;

import android.content.Context;

import com.ta.utdid2.device.UTUtdid;

import java.util.zip.Adler32;

/**
 * 设备信息缓存管理类。
 * 负责收集并缓存设备信息。
 */
public class DeviceInfoCache {
    public static final Object lock = new Object();
    public static DeviceInfo cachedInfo;

    /**
     * Joins id, primary id, timestamp, secondary id and stored id with no separators and hashes
     * the platform-default bytes; a null info gives 0.
     */
    public static long computeChecksum(DeviceInfo info) {
        if (info != null) {
            String input = String.format("%s%s%s%s%s",
                    info.getId(), info.getPrimaryId(), info.getTimestamp(), info.getSecondaryId(), info.getStoredId());
            if (!StringUtils.isEmpty(input)) {
                Adler32 adler32 = new Adler32();
                adler32.reset();
                adler32.update(input.getBytes());
                return adler32.getValue();
            }
        }
        return 0L;
    }

    public static DeviceInfo buildDeviceInfo(Context context) {
        if (context == null) {
            return null;
        }
        synchronized (lock) {
            String encryptedData = UTUtdid.instance(context).getValueForUpdate();
            if (StringUtils.isEmpty(encryptedData)) {
                return null;
            }
            // One trailing newline is stripped so that it enters neither the id nor the checksum.
            if (encryptedData.endsWith("\n")) {
                encryptedData = encryptedData.substring(0, encryptedData.length() - 1);
            }
            DeviceInfo info = new DeviceInfo();
            long timestamp = System.currentTimeMillis();
            String deviceId = DeviceUtils.getDeviceId(context);
            String storedId = DeviceUtils.getStoredId(context);
            info.setPrimaryId(deviceId);
            info.setSecondaryId(deviceId);
            info.setTimestamp(timestamp);
            info.setStoredId(storedId);
            info.setId(encryptedData);
            // The checksum is taken only after every field is set, because it covers all of them.
            long checksum = computeChecksum(info);
            info.setChecksum(checksum);
            return info;
        }
    }

    /**
     * A null result from buildDeviceInfo is not cached, so a later call with a context tries
     * again.
     */
    public static synchronized DeviceInfo getDeviceInfo(Context context) {
        if (cachedInfo != null) {
            return cachedInfo;
        }
        if (context != null) {
            cachedInfo = buildDeviceInfo(context);
        }
        return cachedInfo;
    }
}
