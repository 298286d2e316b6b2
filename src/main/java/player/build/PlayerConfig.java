/*
 * Compile-time constants for the player build: a release build type, an ABI-specific package
 * string, a -1 error value and a disabled debug flag.
 */
package player.build;

public final class PlayerConfig {
    public static final String emptyTag = "";

    public static final String emptyExtra = "";

    public static final String buildType = "release";

    public static final String playerAbi = "tv.danmaku.ijk.media.player_armv7a";

    public static final int noError = -1;

    public static final boolean debugEnabled = false;
}
