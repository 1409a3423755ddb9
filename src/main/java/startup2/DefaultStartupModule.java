/*
 * Implements every StartupModule hook as an empty method, so a subclass overrides only the
 * lifecycle stages it needs.
 */
package startup2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public class DefaultStartupModule implements StartupModule {

    @Override
    public void onAttach(@NonNull Context appContext) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

}
