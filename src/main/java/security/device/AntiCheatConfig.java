/*
 * Compile-time constants for the device module build: numeric and dotted SDK version, module
 * package, build flavor, and disabled debug and log flags.
 */
package security.device;

public final class AntiCheatConfig {

    public static final int sdkCode = 10025;

    public static final String deviceModule = "net.security.device";

    public static final String sdkVersion = "1.0.2.5";

    /**
     * Initialised from deviceModule, so it always holds the same string.
     */
    @Deprecated
    public static final String legacyDeviceModule = deviceModule;

    public static final String buildFlavor = "antiADCheatRelease";

    public static final String extraTag = "";

    public static final boolean debugEnabled = false;

    public static final boolean logEnabled = false;
}
