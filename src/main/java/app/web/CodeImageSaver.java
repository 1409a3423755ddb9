/*
 * Downloads an image by URL and writes it as a JPEG into a codeImage folder under the public
 * Pictures directory, then reports the outcome through SaveCallback. run() loads the bitmap with
 * Glide at its original size and blocks on get(), so it belongs on a worker thread. It hands the
 * bitmap to saveBitmap, which records the target in imageFile, and then picks onSaved or onError.
 */
package app.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.sydarix.miwanland.app.App;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import web.SaveCallback;

/**
 * 二维码保存类
*/
public class CodeImageSaver implements Runnable {
    public SaveCallback callback;//存储结果的回调
    public String imageUrl;
    /**
     * Set by saveBitmap before writing; run() checks whether it still exists to decide the result.
     */
    public File imageFile;

    public CodeImageSaver(String imageUrl, SaveCallback callback) {
        this.imageUrl = imageUrl;
        this.callback = callback;
    }

    public void saveBitmap(Bitmap bitmap) {
        File appDir1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        String path = appDir1.getAbsolutePath();
        // The codeImage folder is created on first use, and each file is named after the current
        // time in milliseconds.
        File appDir = new File(path, "codeImage");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // 保存的图片名称
        String fileName = System.currentTimeMillis() + ".jpg";
        // 创建图片
        imageFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(imageFile);
            // 压缩图片，质量100表示不压缩
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // 刷新
            fos.flush();
            // compress returns false when encoding or writing fails, so saved is true only if
            // compress succeeds and flush does not throw.
            saved = compressed;
        } catch (FileNotFoundException e) {
            // Write errors are logged and the file is removed below. run() judges success by whether the file exists.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A partial or empty file is removed here, which also keeps it out of the gallery scan
        // below.
        if (!saved) {
            imageFile.delete();
            return;
        }
        // 最后通知图库更新
        App.Companion.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imageFile.getPath()))));
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // 使用Glide获取Bitmap
            bitmap = Glide.with(App.Companion.getApp())
                    .asBitmap()
                    .load(imageUrl)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            // 保存获取到的Bitmap
            if (bitmap != null) {
                saveBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Success needs both a decoded bitmap and the file still on disk; a failed load, a
            // caught exception or a deleted partial file all end in onError.
            if (bitmap != null && imageFile.exists()) {
                callback.onSaved();
            } else {
                callback.onError();
            }
        }
    }
}
