package app.util;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;

import com.sydarix.miwanland.app.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.fileutil.FileUtils;
import cache.FileCache;

/**
 * 应用通用工具：防重复点击、网络状态、屏幕与弹窗尺寸、剪贴板、文件与截图。
 */
public class AppUtils {

    /** True for a tap that follows the last accepted one within {@link NetworkUtils#CLICK_INTERVAL}. */
    public static boolean isFastClick() {
        return NetworkUtils.isFastClick();
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean isFastClickIn(long interval) {
        return NetworkUtils.isFastClick(interval);
    }

    public static boolean isFastClickWithin(long interval) {
        return isFastClickIn(interval);
    }

    /**
     * True while a pay request from a previous tap is still being started (the repeat-tap window),
     * so a second pay dialog is not opened on top of the first.
     */
    public static boolean isAuditing() {
        return isFastClick();
    }

    /** True when no user is signed in. */
    public static boolean isGuest() {
        return !App.Companion.getConfig().hasUserId();
    }

    public static boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static boolean isAvailable() {
        return isNetworkConnected();
    }

    public static boolean canReconnect() {
        return isNetworkConnected();
    }

    public static boolean canAutoStart() {
        return isNetworkConnected();
    }

    public static boolean isVideoEnabled() {
        return isNetworkConnected();
    }

    public static int getScreenWidth(Context context) {
        return NetworkUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return NetworkUtils.getScreenHeight(context);
    }

    public static int getScreenSize(Context context) {
        return getScreenHeight(context);
    }

    /**
     * Width of a dialog shown beside or over a landscape page: the screen's shorter side, i.e.
     * the width it has in portrait.
     */
    public static int getDialogWidth(Context context) {
        return Math.min(getScreenWidth(context), getScreenHeight(context));
    }

    public static int getSideDialogWidth(Context context) {
        return getDialogWidth(context);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    /**
     * Deletes the file, or the directory with everything in it; true when nothing is left.
     */
    public static boolean deleteFile(File file) {
        return file == null || !file.exists() || FileUtils.deleteFileOrDirectory(file);
    }

    public static boolean deleteDir(File dir) {
        return deleteFile(dir);
    }

    /**
     * Saves a video frame as name.jpg in the image cache, at the size of the view it is shown in
     * when that view is laid out. Returns the file's path, or null when it could not be written.
     */
    public static String saveScreenshot(Context context, String name, Bitmap bitmap, View view) {
        if (bitmap == null) {
            return null;
        }
        Bitmap image = bitmap;
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            image = Bitmap.createScaledBitmap(bitmap, view.getWidth(), view.getHeight(), true);
        }
        File file = new File(FileCache.getCacheDir(context), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (image.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Once a screenshot is uploaded, the cached screenshots are no longer needed.
     */
    public static void onShotUploaded(Context context) {
        deleteFile(FileCache.getCacheDir(context));
    }

    /**
     * JPEG bytes of a small copy (at most 150 px a side) of the bitmap, lowering the quality until
     * they fit in maxKb kilobytes (WeChat's limit for a share thumbnail is 32).
     */
    public static byte[] compressThumbnail(Bitmap bitmap, int maxKb) {
        Bitmap thumb = bitmap;
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > 150) {
            float scale = 150f / side;
            thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        do {
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxKb * 1024 && quality > 0);
        return out.toByteArray();
    }

    /**
     * Removes this app's notifications, such as the progress of an earlier update download.
     */
    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static void prepareUpdate(Context context) {
        clearNotifications(context);
    }
}
