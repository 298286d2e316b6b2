package app.config2;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_NAME = "cn.app_dialer.library";

    public static void report(float number, String name, float writeNullProbability) {
    }
}
