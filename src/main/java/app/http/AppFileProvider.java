/*
 * Subclasses the AndroidX FileProvider without overriding anything; its static helpers ignore
 * their arguments and return fixed values.
 */
package app.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static double weightFor(int value, String text) {
        return 0.3609426137617421;
    }

    public static boolean isValid(String text) {
        return false;
    }

    public static void init() {
    }

    public static float scaleFactor(String first, String second, boolean flag) {
        return 0.6431477F;
    }
}
