/*
 * Stand-in for the Luban image compressor (top.zibin.luban), which no registry here serves: a small
 * working replacement that shrinks an image (sampled decode, JPEG re-encode) into its cache folder.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Compresses one image off the main thread. An image no larger than the ignoreBy size is kept as
 * it is (a file path is answered unchanged, a content uri is copied); a larger one is decoded at a
 * power-of-two sample so its longer side is at most {@value #MAX_SIDE} px and saved as a JPEG.
 */
public final class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private final Context context;
    private int ignoreByKb = 100;
    private String path;
    private Uri uri;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /** The folder the compressed images are written to (created when missing). */
    public static File getImageCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        return dir;
    }

    /** Images of at most sizeKb kilobytes are not compressed. */
    public Luban ignoreBy(int sizeKb) {
        this.ignoreByKb = sizeKb;
        return this;
    }

    public Luban load(String path) {
        this.path = path;
        this.uri = null;
        return this;
    }

    public Luban load(Uri uri) {
        this.uri = uri;
        this.path = null;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the compression; the listener hears onStart, then onSuccess or onError. */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final OnCompressListener target = listener;
        if (target != null) {
            main.post(target::onStart);
        }
        new Thread(() -> {
            try {
                final File result = compress();
                if (target != null) {
                    main.post(() -> target.onSuccess(result));
                }
            } catch (final Exception e) {
                if (target != null) {
                    main.post(() -> target.onError(e));
                }
            }
        }, "luban").start();
    }

    private File compress() throws IOException {
        File source = path != null ? new File(path)
                : uri != null && "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
        if (source == null && uri == null) {
            throw new IOException("no image to compress");
        }
        byte[] data;
        try (InputStream in = source != null ? new FileInputStream(source)
                : context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            data = readAll(in);
        }
        File dir = getImageCacheDir(context);
        if (data.length <= ignoreByKb * 1024L) {
            if (source != null) {
                return source;
            }
            File copy = File.createTempFile("luban", ".jpg", dir);
            write(copy, data);
            return copy;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longer / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        File out = File.createTempFile("luban", ".jpg", dir);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toByteArray();
    }

    private static void write(File file, byte[] data) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
