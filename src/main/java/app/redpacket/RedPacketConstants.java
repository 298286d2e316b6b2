/*
 * Fixed release build metadata for this module, plus two static helpers that ignore their
 * arguments: one returns a constant code, the other always returns false.
 */
package app.redpacket;

public final class RedPacketConstants {
    public static final boolean isDebugBuild = false;
    public static final String buildType = "release";
    public static final String moduleName = "clib.core.video.round_redpacket";

    public static int computeCode(long seed, int mod, double ratio) {
        return -1658361175;
    }

    public static boolean isEligible(int code, double ratio, double threshold, boolean enableNested) {
        return false;
    }
}
