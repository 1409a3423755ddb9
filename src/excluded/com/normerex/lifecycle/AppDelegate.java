/*
 * Collects startup modules and forwards the application's lifecycle to whatever they register. The
 * constructor loads Initializer modules from ConfigLoader and puts a DefaultModule at the front.
 * Each module then adds StartupModule listeners and activity lifecycle callbacks to the shared
 * lists. onCreate stores the Application, registers the activity callbacks and an
 * AppComponentCallbacks with it, and then notifies the listeners. onTerminate relies on that
 * stored Application: it undoes the registrations, notifies the listeners and clears all state.
 * dispatchFragmentActivity passes FragmentActivity instances on to the ActivityLifecycle
 * callbacks.
 */
package com.normerex.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import activity.ActivityLifecycle;
import app.fileutil.MemoryTrimmer;
import com.normerex.fragment.FragmentLifecycle;

import java.util.ArrayList;
import java.util.List;

import startup.Initializer;
import startup2.ConfigLoader;
import startup2.DefaultStartupModule;
import startup2.StartupModule;

public class AppDelegate implements StartupModule {
    public Application application;
    public List<Initializer> modules;
    public List<StartupModule> lifecycleListeners = new ArrayList<>();
    public List<Application.ActivityLifecycleCallbacks> activityCallbacks = new ArrayList<>();
    public ComponentCallbacks2 componentCallbacks;

    /**
     * The list from ConfigLoader must be mutable, because DefaultModule is inserted at index 0.
     * Being first, its DefaultStartupModule and ActivityLifecycle come before every loaded
     * module's entries, so they are notified first in each loop.
     */
    public AppDelegate(@NonNull Context context) {
        modules = ConfigLoader.loadConfigs(context);
        modules.add(0, new DefaultModule());
        for (Initializer module : modules) {
            module.registerComponents(context, lifecycleListeners);
            module.registerActivityCallbacks(context, activityCallbacks);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Runs before onCreate, while the application field is still null, so listeners only get
        // the Context passed in here.
        for (StartupModule lifecycle : lifecycleListeners) {
            lifecycle.onAttach(context);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Stored first because onTerminate ignores its own parameter and works through this field
        // for unregistering and notifying.
        this.application = application;
        for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
            this.application.registerActivityLifecycleCallbacks(callbacks);
        }
        // The instance is kept in componentCallbacks so that onTerminate can unregister the same
        // object it registered here.
        this.application.registerComponentCallbacks(componentCallbacks = new AppComponentCallbacks(this.application));
        for (StartupModule lifecycle : lifecycleListeners) {
            lifecycle.onCreate(this.application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // Unregistration comes before the listeners' onTerminate, and every field is nulled at the
        // end. No other method of this object may run after this, since its loops would then
        // iterate over null lists.
        if (componentCallbacks != null) {
            this.application.unregisterComponentCallbacks(componentCallbacks);
        }
        if (activityCallbacks != null && activityCallbacks.size() > 0) {
            for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
                this.application.unregisterActivityLifecycleCallbacks(callbacks);
            }
        }
        if (lifecycleListeners != null && lifecycleListeners.size() > 0){
            for (StartupModule lifecycle : lifecycleListeners) {
                lifecycle.onTerminate(this.application);
            }
        }

        activityCallbacks = null;
        componentCallbacks = null;
        lifecycleListeners = null;
        this.application = null;
    }

    public void dispatchFragmentActivity(Activity activity){
        // Only FragmentActivity instances are dispatched, and only to callbacks that are
        // ActivityLifecycle, such as the one DefaultModule adds. Any other callback type is
        // skipped.
        if(!activityCallbacks.isEmpty() && activity instanceof FragmentActivity){
            for (Application.ActivityLifecycleCallbacks callbacks : activityCallbacks) {
                if(callbacks instanceof ActivityLifecycle){
                    ((ActivityLifecycle) callbacks).handleFragmentActivity(activity);
                }
            }
        }
    }

    /**
     * Of the three callbacks, only onLowMemory does anything: it passes the stored Application to
     * MemoryTrimmer.trim. Trim levels and configuration changes are ignored.
     */
    public static class AppComponentCallbacks implements ComponentCallbacks2 {
        public Application application;

        public AppComponentCallbacks(Application application) {
            this.application = application;
        }

        @Override
        public void onTrimMemory(int level) {
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
            MemoryTrimmer.trim(application);
        }
    }

    /**
     * Contributes one default of each kind: a DefaultStartupModule, a FragmentLifecycle and an
     * ActivityLifecycle.
     */
    public static class DefaultModule implements Initializer {
        @Override
        public void registerComponents(@NonNull Context context, @NonNull List<StartupModule> modules) {
            modules.add(new DefaultStartupModule());
        }

        @Override
        public void registerFragmentCallbacks(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> callbacks) {
            callbacks.add(new FragmentLifecycle());
        }

        @Override
        public void registerActivityCallbacks(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> callbacks) {
            callbacks.add(new ActivityLifecycle());
        }
    }
}
