/*
 * Holds fixed build values: debug off, release build type, a core package name, no-op hook.
 */
package app.cleaner;

public final class GifDrawable {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String corePackage = "qlib.core.system";

    public static void reportScore(final double value) {
    }

}
