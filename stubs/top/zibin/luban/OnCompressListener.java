/*
 * Stand-in for the Luban image compressor (top.zibin.luban), which no registry here serves: a small
 * working replacement that shrinks an image (sampled decode, JPEG re-encode) into its cache folder.
 */
package top.zibin.luban;

import java.io.File;

/** Progress of one compression, called on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
