/*
 * Build flags for a release build with debugging off and an auth scope string, plus static helpers
 * that return fixed values whatever arguments they get.
 */
package app.config7;

public final class AuthConfig {
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String AUTH_SCOPE = "vch.qfq.auth";

    public static int getVersionCode() {
        return 1999426518;
    }

    public static boolean isSupported() {
        return true;
    }

    public static long computeToken(int seed, boolean enabled) {
        return -6945317090744863358L;
    }

    public static String getChannelPrefix(double ratio, String prefix, String suffix) {
        return "msa";
    }
}
