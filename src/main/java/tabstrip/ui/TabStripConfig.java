/*
 * Compile-time constants for the tab strip library build: package name, version name and code,
 * build type, and a disabled debug flag.
 */
package tabstrip.ui;

public final class TabStripConfig {
    public static final String libPackage = "me.majiajie.pagerbottomtabstrip";

    public static final String emptyTag = "";

    public static final String libVersion = "2.3.0X";

    public static final String buildType = "release";

    public static final int versionCode = 16;

    public static final boolean debugEnabled = false;
}
