/*
 * Forwards each call unchanged to Glide's static entry points, so one class gives access to the
 * singleton, its cache directories, and RequestManagers tied to an Activity, Fragment, Context or
 * View. The init, teardown and hardware-bitmap helpers act on the process-wide Glide singleton and
 * are marked as test-only.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Static pass-throughs to Glide. The with methods return Glide's own RequestManager, since
 * Glide's annotation processor (which would generate GlideRequests) is not run in this build.
 */
public final class GlideUtils {

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Returns null when no cache directory is available, so callers must check the result before
     * using it.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlideLegacy(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void isGlideInitialized() {
        Glide.isInitialized();
    }

    /**
     * tearDown releases the singleton, so the next getGlide or with call builds a fresh one.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        Glide.tearDown();
    }

    @Deprecated
    @NonNull
    public static RequestManager withActivity(@NonNull Activity activity) {
        return Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static RequestManager withFragment(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager withContext(@NonNull Context context) {
        // Requests follow the lifecycle that Glide derives from the context; an application
        // context ties them to the application instead of to a screen.
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager withView(@NonNull View view) {
        // Glide finds the Activity or Fragment that holds the view and binds requests to its
        // lifecycle, and uses the application when it finds neither.
        return Glide.with(view);
    }

    @NonNull
    public static RequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }

}
