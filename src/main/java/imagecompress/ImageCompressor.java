/*
 * Compresses, down-samples and rotates image files with Android's Bitmap APIs and writes the
 * results back to disk. decodeSampledBitmap reads the image bounds first, then uses
 * calculateInSampleSize to pick a power-of-two sample size before decoding the pixels.
 * rotateBitmap applies the file's EXIF orientation. compressAndSave and writeBitmap encode a
 * bitmap in a format chosen from a file extension or given by the caller. IOExceptions are
 * rethrown unchecked through sneakyThrow.
 */
package imagecompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import kotlin.TuplesKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import kotlin.Pair;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Helper that uses {@link Bitmap} to compress or down-sample the source image file and save the {@link File}
 * for convenience.
 *
 */
public final class ImageCompressor {

    public static final String fileSeparator = File.separator;

    /**
     * The path ends with a separator, so callers such as copyToCache can append a file name
     * directly.
     */
    public static final String getCompressorDir(Context context) {
        return context.getCacheDir().getPath() + fileSeparator + "compressor" + fileSeparator;
    }

    /**
     * Doubles the sample size while half the decoded height and half the width, each divided by
     * the current size, still reach the requested size. For a 4000x3000 image and a 1000x1000
     * request, size 1 gives 2000 and 1500, which becomes 2. Size 2 gives 1000 and 750, which
     * stops, so the result is 2. If neither dimension exceeds the request, the result is 1.
     */
    public static final int calculateInSampleSize(@NotNull BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;

        // The pair holds height first and width second, matching the two component reads below.
        Pair dimensions = TuplesKt.to(options.outHeight, options.outWidth);
        int height = (Integer) dimensions.component1();
        int width = (Integer) dimensions.component2();


        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;

            // The loop body is empty; all the work happens in the condition and in the sampleSize
            // *= 2 update.
            for(int halfWidth = width / 2; halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth; sampleSize *= 2) {
            }
        }

        return sampleSize;
    }

    @NotNull
    public static final Bitmap.CompressFormat getCompressFormat(@NotNull File file) {
        // The extension is lowercased with Locale.ROOT, so "PNG" and "png" map alike; any other
        // extension, or none, falls back to JPEG.
        String extension = FilesKt.getExtension(file);
        Locale locale = Locale.ROOT;
        String lowerExtension = extension.toLowerCase(locale);
        return "png".equals(lowerExtension) ? Bitmap.CompressFormat.PNG : ("webp".equals(lowerExtension) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG);
    }


    @NotNull
    public static final File copyToCache(@NotNull Context context, @NotNull File imageFile) {
        // The copy keeps the original file name inside the cache compressor directory and
        // overwrites any earlier copy there.
        File target = new File(getCompressorDir(context) + imageFile.getName());
        return FilesKt.copyTo(imageFile, target, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
    }


    @NotNull
    public static final Bitmap decodeSampledBitmap(@NotNull File imageFile, int reqWidth, int reqHeight) {
        // The first decode only fills outWidth and outHeight without loading pixels.
        // inJustDecodeBounds must be reset to false before the second decode, or no bitmap would
        // be produced.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
    }


    @NotNull
    public static final Bitmap rotateBitmap(@NotNull File imageFile, @NotNull Bitmap bitmap) {
        ExifInterface exif;
        try {
            exif = new ExifInterface(imageFile.getAbsolutePath());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        Matrix matrix = new Matrix();
        // A missing Orientation tag reads as 0. Only values 3, 6 and 8 add a rotation, of 180, 90
        // and 270 degrees; any other value leaves the matrix as identity.
        switch(exif.getAttributeInt("Orientation", 0)) {
            case 3:
                matrix.postRotate(180.0F);
                break;
            case 6:
                matrix.postRotate(90.0F);
                break;
            case 8:
                matrix.postRotate(270.0F);
        }

        // The full bitmap area is redrawn through the matrix with filtering enabled.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @NotNull
    public static final String getExtension(@NotNull Bitmap.CompressFormat format) {
        String extension;
        // This is the inverse of getCompressFormat for PNG and WEBP; JPEG and any other format map
        // to "jpg".
        switch (format) {
            case PNG:
                extension = "png";
                break;
            case WEBP:
                extension = "webp";
                break;
            case JPEG:
            default:
                extension = "jpg";
        }
        return extension;
    }



     @NotNull
     public static final Bitmap decodeAndRotate(@NotNull File imageFile) {
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        return rotateBitmap(imageFile, bitmap);
    }

    /**
     * If the requested format matches the file's extension, the file is overwritten in place.
     * Otherwise the same base path gets the format's extension, so "/x/photo.jpg" saved as PNG
     * becomes "/x/photo.png". A path with no dot keeps the whole path as its base. The source file
     * is deleted in both cases before writing.
     */
    @NotNull
    public static final File compressAndSave(@NotNull File imageFile, @NotNull Bitmap bitmap, @NotNull Bitmap.CompressFormat format, int quality) {
        File target;
        if (format == getCompressFormat(imageFile)) {
            target = imageFile;
        } else {
            String absolutePath = imageFile.getAbsolutePath();
            String basePath = StringsKt.substringBeforeLast(absolutePath, ".", absolutePath);
            target = new File(basePath + "." + getExtension(format));
        }

        imageFile.delete();
        writeBitmap(bitmap, target, format, quality);
        return target;
    }

    // Flag 4 selects the file's own format, flag 8 a quality of 100.
    public static File compressAndSaveWithDefaults(File imageFile, Bitmap bitmap, Bitmap.CompressFormat format, int quality, int mask, Object unused) {

        if ((mask & 4) != 0) {
            format = getCompressFormat(imageFile);
        }

        if ((mask & 8) != 0) {
            quality = 100;
        }

        return compressAndSave(imageFile, bitmap, format, quality);
    }

    /**
     * Parent directories are created first so the stream can open. The finally block flushes and
     * closes the stream even if compress throws.
     */
    public static final void writeBitmap(@NotNull Bitmap bitmap, @NotNull File destination, @NotNull Bitmap.CompressFormat format, int quality) {
        File parentFile = destination.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }

        try {
            FileOutputStream stream = null;

            try {
                stream = new FileOutputStream(destination.getAbsolutePath());
                bitmap.compress(format, quality, stream);
            } finally {
                if (stream != null) {
                    stream.flush();
                    stream.close();
                }

            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }

    }


    // Flag 4 selects the destination's own format, flag 8 a quality of 100.
    public static void writeBitmapWithDefaults(Bitmap bitmap, File destination, Bitmap.CompressFormat format, int quality, int mask, Object unused) {

        if ((mask & 4) != 0) {
            format = getCompressFormat(destination);
        }

        if ((mask & 8) != 0) {
            quality = 100;
        }
        writeBitmap(bitmap, destination, format, quality);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)" so the
        // compiler sees that branch end.
        throw (T) thrown;
    }

}
