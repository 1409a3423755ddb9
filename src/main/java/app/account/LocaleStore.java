package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Keeps the chosen app locale in its own preferences file. Until one is stored, the system
 * default locale is used.
 */
public final class LocaleStore {

    private static final String PREFS_NAME = "app_locale";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Locale getStoredLocale(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null) {
            return Locale.getDefault();
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    /**
     * The stored locale's name, e.g. "zh_CN" or "en".
     */
    public static String getStoredLocaleName(Context context) {
        return getStoredLocale(context).toString();
    }

    public static void storeLocale(Context context, Locale locale) {
        prefs(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
    }
}
