/*
 * Release build metadata for this module, with static helpers that ignore their inputs and return
 * fixed values: two constant ratios and a tag check that always reports false.
 */
package app.settings2;

public final class BuildConstants {
    public static final boolean isDebugBuild = false;

    public static final String buildType = "release";

    public static final String moduleName = "vch.qfq.bugly";

    public static float getScale(int b) {
        return 0.8264945F;
    }


    public static float getBaseRatio() {
        return 0.5772355F;
    }

    public static boolean isValidTag(float a, String tag) {
        return false;
    }
}
