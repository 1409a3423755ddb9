package app.account;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Reads and applies the locale of a context's resources configuration.
 */
public final class LocaleContext {

    public static Locale localeFromConfig(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().isEmpty()
                    ? Locale.getDefault() : configuration.getLocales().get(0);
        }
        return configuration.locale != null ? configuration.locale : Locale.getDefault();
    }

    public static Locale getContextLocale(Context context) {
        return localeFromConfig(context.getResources().getConfiguration());
    }

    public static Locale getCurrentLocale(Context context) {
        return getContextLocale(context);
    }

    /**
     * A context whose resources use the given locale.
     */
    public static Context createContext(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Resources of the given locale, leaving the context's own resources unchanged.
     */
    public static Resources createResources(Context context, Locale locale) {
        return createContext(context, locale).getResources();
    }

    @SuppressWarnings("deprecation")
    public static void applyToResources(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Makes the context's resources and the default locale follow the stored locale.
     */
    public static void updateContextLocale(Context context) {
        Locale locale = LocaleStore.getStoredLocale(context);
        Locale.setDefault(locale);
        if (!getContextLocale(context).equals(locale)) {
            applyToResources(context.getResources(), locale);
        }
    }
}
