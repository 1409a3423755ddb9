package app.config;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.chad.library.adapter4";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
