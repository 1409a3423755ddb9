/*
 * init has an empty body, so calling it has no effect.
 */
package app.resource;

public final class ResourceHelper {
    public static void init() {
    }
}
