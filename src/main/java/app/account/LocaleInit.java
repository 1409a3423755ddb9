/*
 * Hooks the given application so that LocaleUtils.updateResources runs for each activity as it is
 * created and for the application whenever the system reports a configuration change. start keeps
 * no state of its own, and each call registers another pair of callbacks, so it belongs in code
 * that runs once per process.
 */
package app.account;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Keeps every activity, and the application after a configuration change, on the stored locale.
 */
public final class LocaleInit {

    public static void start(final Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LocaleUtils.updateResources(activity);
            }

            // The other lifecycle events need no locale work.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        app.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // A configuration change, such as a system language switch, can reset the
                // application's resources, so they are updated again with the application itself
                // as the context.
                LocaleUtils.updateResources(app);
            }

            @Override
            public void onLowMemory() {
            }
        });
    }
}
