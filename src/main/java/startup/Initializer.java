package startup;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import startup2.StartupModule;

/**
 * 收集启动模块及生命周期回调的实现层
 */
public interface Initializer {
    /**
     * 将{@link StartupModule}实例添加到实现层
     *
     * @param applicationContext a application context
     * @param moduleList initial list
     */
    void registerComponents(@NonNull Context applicationContext, @NonNull List<StartupModule> moduleList);

    /**
     * 将{@link FragmentManager.FragmentLifecycleCallbacks}实例添加到实现层
     *
     * @param applicationContext a application context
     * @param callbackList initial list
     */
    void registerFragmentCallbacks(@NonNull Context applicationContext, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> callbackList);

    /**
     * 将{@link Application.ActivityLifecycleCallbacks}实例添加到实现层
     *
     * @param applicationContext a application context
     * @param callbackList initial list
     */
    void registerActivityCallbacks(@NonNull Context applicationContext, @NonNull List<Application.ActivityLifecycleCallbacks> callbackList);
}
