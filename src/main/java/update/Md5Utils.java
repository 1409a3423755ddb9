/*
 * Computes MD5 digests as lowercase 32-character hex strings for a string, an asset, a file or a
 * raw stream. The asset and file variants open a stream, hand it to md5Stream and then close it
 * with closeQuietly, which logs a failed close instead of throwing. Failures return null, except
 * in md5Text, which returns an empty string.
 */
package update;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 utility class
 */
public class Md5Utils {
    public static final String TAG = "MD5Utils";
    public static final int BUFFER_SIZE = 1024 * 100;

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to close resource", e);
        }
    }

    public static String md5Text(String text){
        try {
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text is hashed in that
            // encoding. Null text throws NullPointerException.
            byte[] result = digest.digest(text.getBytes());
            StringBuffer sb = new StringBuffer();
            // 把每一个byte 做一个与运算 0xff;
            for (byte b : result) {
                // 与运算
                int number = b & 0xff;
                String str = Integer.toHexString(number);
                // Single-digit values get a leading zero, so byte 0x0a becomes "0a" and each byte
                // always takes two characters.
                if (str.length() == 1) {
                    sb.append("0");
                }
                sb.append(str);
            }
            // 标准的md5加密后的结果
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }



    public static String md5OfAsset(Context ctx, String path){
        InputStream in = null;
        try {
            AssetManager am = ctx.getResources().getAssets();
            in = am.open(path);
            return md5Stream(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        // md5Stream catches its own read errors and returns null, so this line is reached only
        // when opening the asset fails.
        return null;
    }

    public static String md5OfFile(File file) {
        // A null or missing file returns null before any stream is opened.
        if (file == null || !file.exists()) {
            return null;
        }

        FileInputStream in = null;

        try {
            in = new FileInputStream(file);
            return md5Stream(in);
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public static String md5Stream(InputStream input) {
        if (input == null) {
            return null;
        }

        try {
            // The buffer wraps the caller's stream. md5Stream never closes either one, leaving
            // that to the caller.
            input = new BufferedInputStream(input);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder(32);
            byte[] buffer = new byte[BUFFER_SIZE];
            int len = 0;

            while ((len = input.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }

            byte[] bytes = digest.digest();

            for (int i = 0; i < bytes.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1. For
                // example, byte -1 becomes 255, then "1ff", then "ff".
                sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
            }

            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

}
