/*
 * Reads and writes one private preferences file through the application object from App, so
 * callers never pass a Context. Typed getters and setters each open their own editor and call
 * apply(), which updates the in-memory values at once and writes the file in the background. As a
 * result, a read right after a put already sees the new value.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydarix.miwanland.app.App;

/**
 * SharedPreferences 工具类：应用的用户与设置数据都存在同一个文件里。
 * A missing string reads as "", a missing number or flag as the given default (0 when none is
 * given).
 */
public class SpUtils {

    public static final String FILE_NAME = "miwanland_sp";

    /**
     * Every accessor goes through here; Android caches preferences per file name, so repeated
     * calls share one instance.
     */
    private static SharedPreferences getSp() {
        return App.Companion.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the value under the type it has: Integer, Boolean, Long, Float, or else its text
     * (null as "").
     */
    public static void put(String key, Object value) {
        // One editor per call, so exactly one key is written and applied.
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A Double such as 2.5 lands here and is stored as the text "2.5", so it must be read
            // back with getString.
            editor.putString(key, value == null ? "" : value.toString());
        }
        editor.apply();
    }

    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }

    /**
     * True even for a key stored by put(key, null), because that key holds "".
     */
    public static boolean contains(String key) {
        return getSp().contains(key);
    }

    public static boolean containsKey(String key) {
        return contains(key);
    }
}
