/*
 * Compile-time build constants for this module: version code and name, a debug switch, a package
 * name, a flavor and a build type.
 */
package app.config3;

public final class AppConfig {
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "jaygoo.library.converter";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
}
