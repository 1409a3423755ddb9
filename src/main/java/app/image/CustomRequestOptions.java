/*
 * Extends Glide's RequestOptions so that every chained option call returns this subtype, which
 * keeps fluent chains typed as CustomRequestOptions. Each instance override calls the superclass
 * method and casts the result. The static of factories start from a new instance and apply one
 * option. The factories without arguments build one shared instance on first use and store it in a
 * static field. That shared instance is marked with autoClone, so a caller who chains more options
 * onto it gets a modified copy, and the shared instance is left unchanged.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's option methods return either this object or a clone of it, and cloning keeps the runtime
 * class, so each cast to CustomRequestOptions below succeeds.
 */
public final class CustomRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Cached instances for the factories that take no arguments; each field stays null until its
     * factory runs for the first time.
     */
    public static CustomRequestOptions FIT_CENTER_OPTIONS;
    public static CustomRequestOptions CENTER_INSIDE_OPTIONS;
    public static CustomRequestOptions CENTER_CROP_OPTIONS;
    public static CustomRequestOptions CIRCLE_CROP_OPTIONS;
    public static CustomRequestOptions DONT_TRANSFORM_OPTIONS;
    public static CustomRequestOptions DONT_ANIMATE_OPTIONS;

    /**
     * Factories that take an argument build a new instance on every call instead of caching one,
     * because the result depends on the argument; a null drawable is accepted.
     */
    @NonNull
    @CheckResult
    public static CustomRequestOptions ofErrorDrawable(@Nullable Drawable errorDrawable) {
        return new CustomRequestOptions().error(errorDrawable);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofErrorRes(@DrawableRes int errorDrawableId) {
        return new CustomRequestOptions().error(errorDrawableId);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofFitCenter() {
        // On the first call the instance is built and then autoClone locks it. If a caller chains,
        // for example, centerCrop onto the returned object, they receive a modified copy, and
        // FIT_CENTER_OPTIONS still carries only fit-center.
        if (FIT_CENTER_OPTIONS == null) {
            FIT_CENTER_OPTIONS = new CustomRequestOptions().fitCenter().autoClone();
        }
        return FIT_CENTER_OPTIONS;
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofFormat(@NonNull DecodeFormat format) {
        return new CustomRequestOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofFrame(@IntRange(from = 0) long value) {
        // The value is the position of the video frame to decode, in microseconds; the annotation
        // requires zero or more.
        return new CustomRequestOptions().frame(value);
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofDontAnimate() {
        if (DONT_ANIMATE_OPTIONS == null) {
            DONT_ANIMATE_OPTIONS = new CustomRequestOptions().dontAnimate().autoClone();
        }
        return DONT_ANIMATE_OPTIONS;
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofDontTransform() {
        if (DONT_TRANSFORM_OPTIONS == null) {
            DONT_TRANSFORM_OPTIONS = new CustomRequestOptions().dontTransform().autoClone();
        }
        return DONT_TRANSFORM_OPTIONS;
    }

    @NonNull
    @CheckResult
    public static <T> CustomRequestOptions ofOption(@NonNull Option<T> option, @NonNull  T value) {
        return new CustomRequestOptions().set(option, value);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofOverrideSize(int size) {
        // A single size sets both width and height, so ofOverrideSize(200) gives the same target
        // as ofOverrideSizes(200, 200).
        return new CustomRequestOptions().override(size);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofOverrideSizes(int width, int height) {
        return new CustomRequestOptions().override(width, height);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofPlaceholderRes(@DrawableRes int placeholderId) {
        return new CustomRequestOptions().placeholder(placeholderId);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofPlaceholderDrawable(@Nullable Drawable placeholderDrawable) {
        return new CustomRequestOptions().placeholder(placeholderDrawable);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofTransform(@NonNull  Transformation<Bitmap> transformation) {
        return new CustomRequestOptions().transform(transformation);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofPriority(@NonNull  Priority priority) {
        return new CustomRequestOptions().priority(priority);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofCenterCrop() {
        if (CENTER_CROP_OPTIONS == null) {
            CENTER_CROP_OPTIONS = new CustomRequestOptions().centerCrop().autoClone();
        }
        return CENTER_CROP_OPTIONS;
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofCenterInside() {
        if (CENTER_INSIDE_OPTIONS == null) {
            CENTER_INSIDE_OPTIONS = new CustomRequestOptions().centerInside().autoClone();
        }
        return CENTER_INSIDE_OPTIONS;
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofSignature(@NonNull  Key signature) {
        return new CustomRequestOptions().signature(signature);
    }


    @NonNull
    @CheckResult
    public static CustomRequestOptions ofCircleCrop() {
        if (CIRCLE_CROP_OPTIONS == null) {
            CIRCLE_CROP_OPTIONS = new CustomRequestOptions().circleCrop().autoClone();
        }
        return CIRCLE_CROP_OPTIONS;
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofSizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The multiplier scales the target size and must lie between 0 and 1; 0.5 on a 400 by 300
        // target requests 200 by 150.
        return new CustomRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofSkipMemoryCache(boolean skipMemoryCache) {
        return new CustomRequestOptions().skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofDecode(@NonNull  Class<?> resourceClass) {
        return new CustomRequestOptions().decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofTimeout(@IntRange(from = 0) int value) {
        // The timeout is given in milliseconds and must not be negative.
        return new CustomRequestOptions().timeout(value);
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return new CustomRequestOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofDownsample(@NonNull DownsampleStrategy strategy) {
        return new CustomRequestOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofEncodeFormat(@NonNull Bitmap.CompressFormat format) {
        return new CustomRequestOptions().encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static CustomRequestOptions ofEncodeQuality(
            @IntRange(from = 0, to = 100) int quality) {
        // Quality uses the 0 to 100 scale of Bitmap.compress and only changes output for lossy
        // formats such as JPEG.
        return new CustomRequestOptions().encodeQuality(quality);
    }


    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions apply(@NonNull  BaseRequestOptions<?> o) {
        // Copies every option set on o into this instance, or into its clone when autoClone is
        // set, and values from o replace any already set here.
        return (CustomRequestOptions) super.apply(o);
    }

    @NonNull
    @Override
    public CustomRequestOptions autoClone() {
        // autoClone also locks the object; any later mutating call works on a clone and returns
        // that clone instead of throwing.
        return (CustomRequestOptions) super.autoClone();
    }

    @CheckResult
    @Override
    public CustomRequestOptions clone() {
        // Object cloning preserves the runtime type, which is what lets the mutating overrides
        // keep returning this subclass after autoClone.
        return (CustomRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions decode(@NonNull  Class<?> clazz) {
        return (CustomRequestOptions) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions disallowHardwareConfig() {
        return (CustomRequestOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions diskCacheStrategy(@NonNull  DiskCacheStrategy strategy) {
        // Sets which data the disk cache keeps for this request, such as the original source data
        // or the transformed resource.
        return (CustomRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions dontAnimate() {
        return (CustomRequestOptions) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions dontTransform() {
        // dontTransform removes every transformation already set, including a crop applied earlier
        // in the same chain.
        return (CustomRequestOptions) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions error(@Nullable Drawable errorDrawable) {
        return (CustomRequestOptions) super.error(errorDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions error(@DrawableRes int errorId) {
        return (CustomRequestOptions) super.error(errorId);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions fallback(@Nullable Drawable fallbackDrawable) {
        // The fallback is shown when the model being loaded is null, while the error drawable is
        // shown when a load fails.
        return (CustomRequestOptions) super.fallback(fallbackDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions fallback(@DrawableRes int fallbackId) {
        return (CustomRequestOptions) super.fallback(fallbackId);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions fitCenter() {
        return (CustomRequestOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions format(@NonNull  DecodeFormat format) {
        return (CustomRequestOptions) super.format(format);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions frame(@IntRange(from = 0) long value) {
        return (CustomRequestOptions) super.frame(value);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions centerCrop() {
        return (CustomRequestOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions centerInside() {
        return (CustomRequestOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions circleCrop() {
        return (CustomRequestOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions timeout(@IntRange(from = 0) int value) {
        return (CustomRequestOptions) super.timeout(value);
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions optionalCenterCrop() {
        // The optional variants apply only when the decoded resource type supports the
        // transformation and skip it otherwise, so the load goes on instead of failing.
        return (CustomRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions optionalCenterInside() {
        return (CustomRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions optionalCircleCrop() {
        return (CustomRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions optionalFitCenter() {
        return (CustomRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions optionalTransform(@NonNull  Transformation<Bitmap> transformation) {
        return (CustomRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <T> CustomRequestOptions optionalTransform(@NonNull  Class<T> resourceClass,
                                              @NonNull  Transformation<T> transformation) {
        return (CustomRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions onlyRetrieveFromCache(boolean flag) {
        // With true, the request is served only from the memory or disk cache and fails instead of
        // fetching from the source.
        return (CustomRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions override(int width, int height) {
        return (CustomRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions override(int size) {
        return (CustomRequestOptions) super.override(size);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (CustomRequestOptions) super.placeholder(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions placeholder(@DrawableRes int placeholderId) {
        return (CustomRequestOptions) super.placeholder(placeholderId);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions priority(@NonNull  Priority priority) {
        return (CustomRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions signature(@NonNull  Key key) {
        return (CustomRequestOptions) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (CustomRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (CustomRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions theme(@Nullable Resources.Theme theme) {
        return (CustomRequestOptions) super.theme(theme);
    }

    @NonNull
    @Override
    public CustomRequestOptions lock() {
        // lock freezes the options; unlike autoClone, a later mutating call throws instead of
        // making a copy.
        return (CustomRequestOptions) super.lock();
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> CustomRequestOptions set(@NonNull  Option<Y> option, @NonNull  Y value) {
        return (CustomRequestOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestOptions transform(@NonNull  Transformation<Bitmap> transformation) {
        // Replaces any earlier transformations and marks this one as required, so loading a
        // resource type that it cannot transform fails.
        return (CustomRequestOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <T> CustomRequestOptions transform(@NonNull  Class<T> resourceClass,
                                      @NonNull  Transformation<T> transformation) {
        return (CustomRequestOptions) super.transform(resourceClass, transformation);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final CustomRequestOptions transform(@NonNull  Transformation<Bitmap>... transformations) {
        return (CustomRequestOptions) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions downsample(@NonNull  DownsampleStrategy strategy) {
        return (CustomRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Deprecated
    @SafeVarargs
    @Override
    public final CustomRequestOptions transforms(@NonNull  Transformation<Bitmap>... transformations) {
        return (CustomRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (CustomRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions encodeFormat(@NonNull  Bitmap.CompressFormat format) {
        // encodeFormat and encodeQuality control how bitmaps are compressed when written to the
        // disk cache.
        return (CustomRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (CustomRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public CustomRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (CustomRequestOptions) super.encodeQuality(quality);
    }
}
