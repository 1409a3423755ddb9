/*
 * Declares three component lifecycle hooks: onAttach receives a Context, while onCreate and
 * onTerminate receive the Application.
 */
package startup2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * <pre>
 * 设计说明：
 *      组件生命周期管理。
 * </pre>
 */
public interface StartupModule {

    void onAttach(@NonNull Context appContext);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
