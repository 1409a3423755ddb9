/*
 * Declares a download of the given URL into the APK file, reporting through an UpdateCallback.
 */
package update;

import java.io.File;

public interface ApkDownloader {

    void download(UpdateCallback callback, String url, File apk);

}
