/*
 * create returns a new Android ResourcesLoader, with no providers added, each call.
 */
package app.resource;

import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderFactory {
    public static ResourcesLoader create() {
        return new ResourcesLoader();
    }
}
