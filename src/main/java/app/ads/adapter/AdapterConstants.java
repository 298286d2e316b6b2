/*
 * Holds fixed build metadata for this adapter module: module name, version string, release build
 * type and a debug flag set to false.
 */
package app.ads.adapter;

public final class AdapterConstants {
    public static final String moduleName = "vip.sdk.bd_adapter";

    public static final String version = "1.1.0";

    public static final String buildType = "release";

    public static final boolean isDebugBuild = false;

    public static void init() {
    }
}
