/*
 * Stand-in for the ezy.boost.update app-update library, which no registry here serves: a small
 * working replacement that asks the user, downloads the new APK, checks its MD5 and opens the
 * system installer.
 */
package ezy.boost.update;

/** Why fetching or downloading an update failed: a numeric code and an optional message. */
public class UpdateError extends Exception {
    public final int code;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }
}
