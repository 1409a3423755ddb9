/*
 * Keeps the user's chosen locale in LocaleStore and brings contexts and Resources into line with
 * it through LocaleContext. It also offers string lookups through a static Application that init
 * records. Reads go through getLocale, and applyLocale, updateResourcesWith and setLocale compare
 * that stored locale with the one a context or configuration already uses, changing something only
 * when they differ. init must run before the string helpers return real text, because until then
 * they return an empty string.
 */
package app.account;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import java.util.Locale;

public final class LocaleUtils {
  /**
   * Set by the first init call only; every string helper checks it and returns "" while it is
   * null.
   */
  public static Application application;

  /**
   * Returns the same context when its locale already equals the stored one, otherwise a new
   * context built for the stored locale, so callers must use the returned value.
   */
  public static Context applyLocale(Context context) {
    Locale locale = getLocale(context);
    if (LocaleContext.getContextLocale(context).equals(locale)) {
      return context;
    }
    return LocaleContext.createContext(context, locale);
  }

  /** Returns true if {@code locale1} and {@code locale2} have the same language and country. */
  public static boolean isSameLocale(Locale locale1, Locale locale2) {
    // Both parts must match: en_US and en_GB share a language but differ in country, so this
    // returns false for them.
    return isSameLanguage(locale1, locale2) && TextUtils.equals(locale1.getCountry(), locale2.getCountry());
  }

  /**
   * Only the language is compared, so en_US and en_GB count as the same here.
   */
  public static boolean isSameLanguage(Locale locale1, Locale locale2) {
    return TextUtils.equals(locale1.getLanguage(), locale2.getLanguage());
  }

  public static Resources getLocalizedResources(Context context, Locale locale) {
    return LocaleContext.createResources(context, locale);
  }

  /**
   * Returns the locale stored in {@link LocaleStore}.
   */
  public static Locale getLocale(Context context) {
    return LocaleStore.getStoredLocale(context);
  }

  public static String getLocaleName(Context context) {
    return LocaleStore.getStoredLocaleName(context);
  }

  /**
   * Builds Resources for the given locale on each call, so the result does not depend on the
   * context's current locale.
   */
  public static String getLocalizedString(Context context, Locale locale, int resId) {
    return getLocalizedResources(context, locale).getString(resId);
  }

  public static String getString(@StringRes int resId) {
    return application != null ? application.getString(resId) : "";
  }

  public static String getString5(@StringRes int resId) {
    return getString(resId);
  }

  /**
   * Looks up argResId first and passes its text as the only format argument for resId.
   */
  public static String getStringWithArg(@StringRes int resId, int argResId) {
    return application != null ? application.getString(resId, application.getString(argResId)) : "";
  }

  public static String getStringFormatted(@StringRes int resId, Object... formatArgs) {
    return application != null ? application.getString(resId, formatArgs) : "";
  }

  public static Locale getCurrentLocale(Context context) {
    return LocaleContext.getCurrentLocale(context);
  }

  public static void init(Application app) {
    init(app, true);
  }

  /**
   * Any call after the first returns at once, so a different app or reset flag passed later has no
   * effect; reset only decides whether LocaleInit.start runs after the context locale is updated.
   */
  public static void init(Application app, boolean reset) {
    if (application != null) {
      return;
    }

    application = app;
    LocaleContext.updateContextLocale(app);

    if (reset) {
      LocaleInit.start(app);
    }
  }

  /**
   * The locale is stored before the comparison, so it is kept even when this returns false; true
   * means resources were changed.
   */
  public static boolean setLocale(Context context, Locale locale) {
    // Store the locale so it will be picked up in later calls to getLocale().
    LocaleStore.storeLocale(context, locale);

    // Nothing more to do if the context already uses this locale.
    if (LocaleContext.getContextLocale(context).equals(locale)) {
      return false;
    }

    LocaleContext.getContextLocale(context);
    LocaleContext.applyToResources(context.getResources(), locale);

    // This is an identity check, so the application's resources are updated separately only when a
    // different context was passed.
    if (context != application) {
      // Update application resources as well
      LocaleContext.applyToResources(application.getResources(), locale);
    }

    LocaleContext.updateContextLocale(context);
    return true;
  }

  public static void updateResources(Context context) {
    updateResourcesWith(context, context.getResources());
  }

  /**
   * For example, a configuration in fr with de stored gets de applied, while a configuration
   * already in de is left alone.
   */
  public static void updateResourcesWith(Context context, Resources resources) {
    if (resources == null) {
      return;
    }

    // Compare the resources's locale to the actual desired locale.
    Locale sourceLocale = LocaleContext.localeFromConfig(resources.getConfiguration());
    if (sourceLocale.equals(getLocale(context))) {
      return;
    }

    // If they don't match, then override the config.
    LocaleContext.applyToResources(resources, getLocale(context));
  }
}
