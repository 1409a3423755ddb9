/*
 * Static wrappers over Glide requests obtained from GlideUtils.withContext, one per source type:
 * resource ids, bitmaps, drawables, Uris, files, url strings and GIFs. Each implementation returns
 * at once when the view or its context is null; otherwise it binds a request with its own cache
 * and placeholder choices to the view. Because Glide replaces a view's pending request, a later
 * load or clearImage on the same view supersedes the earlier one. Local and in-memory sources use
 * DiskCacheStrategy.NONE, most url, file and Uri loads use RESOURCE, and GIFs use DATA. Several
 * names only forward to another method.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sydarix.miwanland.R;

import java.io.File;

import app.image.GlideUtils;

public class ImageLoader {
    /**
     * NONE writes nothing to disk for these resource loads. dontAnimate shows the result without a
     * crossfade.
     */
    public static void loadResource(ImageView view, @RawRes @DrawableRes int resId) {
        if (null == view || null == view.getContext()) {
            return;
        }
        GlideUtils.withContext(view.getContext())
                .load(resId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /**
     * Alias of loadResource; load and loadImage behave identically.
     */
    public static void load(ImageView view, @RawRes @DrawableRes int resId) {
        loadResource(view, resId);
    }

    public static void loadImage(ImageView view, @RawRes @DrawableRes int resId) {
        loadResource(view, resId);
    }

    /**
     * Alias of loadGifResource, which decodes the resource as an animated GIF.
     */
    public static void loadGif(ImageView view, int resId) {
        loadGifResource(view, resId);
    }

    /**
     * Alias that forwards to loadUrlWithPlaceholder with the same argument order, error first and
     * then placeholder.
     */
    public static void loadWithPlaceholder(ImageView view, String url, Integer errRes, Integer plcRes) {
        loadUrlWithPlaceholder(view, url, errRes, plcRes);
    }

    public static void loadBitmap(ImageView view, Bitmap bitmap) {
        if (null == view || null == view.getContext()) {
            return;
        }
        GlideUtils.withContext(view.getContext())
                .load(bitmap)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    public static void loadUri(ImageView view, Uri uri) {
        if (null == view || null == view.getContext()) {
            return;
        }
        // Unlike loadBitmap, this caches the decoded result on disk (RESOURCE) and shows ic_empty
        // both while loading and on failure.
        GlideUtils.withContext(view.getContext())
                .load(uri)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_empty)
                .error(R.drawable.ic_empty)
                .into(view);
    }

    public static void loadFile(ImageView view, File file) {
        if (null == view || null == view.getContext()) {
            return;
        }
        GlideUtils.withContext(view.getContext())
                .load(file)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_empty)
                .error(R.drawable.ic_empty)
                .into(view);
    }

    /**
     * 加载图片
     */
    public static void loadUrl(ImageView view, String url) {
        if (null == view || null == view.getContext()) {
            return;
        }
        GlideUtils.withContext(view.getContext())
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_empty)
                .error(R.drawable.ic_empty)
                .into(view);
    }

    /**
     * 加载图片
     */
    public static void loadUrlWithCache(ImageView view, String url, DiskCacheStrategy diskCacheStrategy) {
        if (null == view || null == view.getContext()) {
            return;
        }
        // Sets no placeholder or error drawable, unlike loadUrl, and the disk strategy is left to
        // the caller.
        GlideUtils.withContext(view.getContext())
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .into(view);
    }

    /**
     * 加载图片
     */
    public static void loadUrlWithPlaceholder(ImageView view, String url, Integer errRes, Integer plcRes) {
        // Fixes the disk strategy at RESOURCE; call loadUrlWithPlaceholderAndCache to choose
        // another.
        loadUrlWithPlaceholderAndCache(view, url, errRes, plcRes, DiskCacheStrategy.RESOURCE);
    }

    /**
     * 加载图片
     */
    public static void loadUrlWithPlaceholderAndCache(ImageView view, String url,
                                                      Integer errRes, Integer plcRes, DiskCacheStrategy diskCacheStrategy) {
        if (null == view || null == view.getContext()) {
            return;
        }
        // plcRes is unboxed with intValue, so a null placeholder throws NullPointerException
        // before any request starts.
        GlideUtils.withContext(view.getContext())
                .load(url)
                .placeholder(plcRes.intValue())
                .error(errRes)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .into(view);
    }

    /**
     * 清除ImageView上的图片加载
     */
    public static void clearImage(ImageView view) {
        try {
            if (null == view || null == view.getContext()) {
                return;
            }
            // Cancels any pending request for the view and releases what Glide set on it. Failures
            // while clearing are caught and only printed.
            GlideUtils.withContext(view.getContext()).clear(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadDrawable(ImageView view, Drawable drawable) {
        if (null == view || null == view.getContext()) {
            return;
        }
        GlideUtils.withContext(view.getContext())
                .load(drawable)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    public static void loadGifResource(ImageView view, int resId) {
        if (null == view || null == view.getContext()) {
            return;
        }
        // asGif comes before load so the resource decodes as an animated GIF. DATA caches the
        // source bytes, and frames are decoded again from them.
        GlideUtils.withContext(view.getContext())
                .asGif()
                .load(resId)
                .placeholder(R.drawable.ic_empty)
                .error(R.drawable.ic_empty)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view);
    }

    public static void loadGifUrl(ImageView view, String url) {
        if (null == view || null == view.getContext()) {
            return;
        }
        GlideUtils.withContext(view.getContext())
                .asGif()
                .load(url)
                .placeholder(R.drawable.ic_empty)
                .error(R.drawable.ic_empty)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view);
    }

    public static void loadUrlWithDefaults(ImageView view, String url) {
        if (null == view || null == view.getContext()) {
            return;
        }
        // Uses the same placeholders as loadUrl but writes nothing to disk, so a load that misses
        // Glide's memory cache fetches the url again.
        GlideUtils.withContext(view.getContext())
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_empty)
                .error(R.drawable.ic_empty)
                .into(view);
    }

    public static void loadUrlWithPlaceholders(ImageView view, String url,
                                               Integer errorPhoto, Integer placeHolderPlaceholder) {
        if (null == view || null == view.getContext()) {
            return;
        }
        // placeHolderPlaceholder is unboxed for placeholder, so it must be non-null or the call
        // throws NullPointerException.
        GlideUtils.withContext(view.getContext())
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeHolderPlaceholder.intValue())
                .error(errorPhoto)
                .into(view);
    }

    public static void loadUrlOverrideRgb565(ImageView view, String url,
                                             Integer errorPhoto, Integer placeHolderPlaceholder,
                                             DiskCacheStrategy diskCacheStrategy) {
        if (null == view || null == view.getContext()) {
            return;
        }
        // SIZE_ORIGINAL decodes at the source's full dimensions instead of the view size.
        // PREFER_RGB_565 uses 2 bytes per pixel instead of 4 for opaque images, so a 1000 by 1000
        // image takes about 2 MB rather than 4 MB.
        GlideUtils.withContext(view.getContext())
                .load(url)
                .placeholder(placeHolderPlaceholder.intValue())
                .error(errorPhoto)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .diskCacheStrategy(diskCacheStrategy)
                .into(view);
    }

    public static void loadResourceArgb8888(ImageView view, int resId) {
        if (null == view || null == view.getContext()) {
            return;
        }
        // The one-argument override applies SIZE_ORIGINAL to both width and height. ARGB_8888
        // keeps alpha at 4 bytes per pixel, twice the RGB_565 variant above.
        GlideUtils.withContext(view.getContext())
                .load(resId)
                .apply(new RequestOptions()
                        .override(Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }
}
