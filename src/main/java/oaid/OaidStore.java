/*
 * Holds an identifier string in a lazily created singleton and offers static helpers that read and
 * write strings in one private SharedPreferences file. The in-memory value and the stored
 * preferences are separate, so setOaid persists nothing.
 */
package oaid;

import android.content.Context;
import android.content.SharedPreferences;

public class OaidStore {

    public static String prefsName = "myoaid_setting_sp";
    public String oaid;
    public static OaidStore instance;

    public synchronized static OaidStore getInstance() {
        if (instance == null) {
            instance = new OaidStore();
        }
        return instance;
    }

    public static String getPref(Context context, String name) {
        try {
            SharedPreferences pre = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // A missing key and any failure both yield an empty string, so callers can't tell a
            // stored empty value from an absent one.
            return pre.getString(name, "");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return "";
    }

    public static void putPref(Context context, String name, String content) {
        try {
            SharedPreferences pre = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            pre.edit().putString(name, content).commit();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
