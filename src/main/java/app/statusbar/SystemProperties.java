/*
 * Reads Android system properties through reflection on the framework's
 * android.os.SystemProperties class. Its static get(String) method is looked up once, when the
 * singleton is built, and kept in a static field. Each get call invokes that method and returns
 * the trimmed value. A null key, an unresolved class or method, a null result or any exception all
 * fall back to an empty string, so callers only ever receive a non-null string.
 */
package app.statusbar;

import java.lang.reflect.Method;

public class SystemProperties {

    private static volatile SystemProperties instance;

    /**
     * Set only by the constructor. It stays null if the class or its get(String) could not be
     * resolved, and then every get call returns an empty string.
     */
    private static Method getMethod;

    private static final String marker = "ۆ";

    private SystemProperties() {
        ping();
        Class<?> clz = loadClass2("android.os.SystemProperties");
        getMethod = findGetMethod(clz);
    }

    /**
     * Tries Class.forName first and then the system class loader. It returns null when both fail,
     * which findGetMethod treats as having no method.
     */
    private Class loadClass2(String fqcn) {
        try {
            return Class.forName(fqcn);
        }catch (ClassNotFoundException e) {
            ping();
            e.getMessage();
            try {
                return ClassLoader.getSystemClassLoader().loadClass(fqcn);
            }catch (ClassNotFoundException e2) {
                ping();
                e2.getMessage();
                return null;
            }
        }
    }

    /**
     * Returns null rather than throwing when the class is null or has no public get(String).
     */
    private Method findGetMethod(Class<?> clz) {
        Method getMethod = null;
        if (clz != null) {
            try {
                getMethod = clz.getMethod(
                        "get",
                        String.class);
            } catch (Exception ignore) {
                ignore.getMessage();
                return getMethod;
            }
        }
        ping();
        return getMethod;
    }

    /**
     * The double check runs on a volatile field, so the reflective lookup in the constructor
     * happens once per process.
     */
    public static SystemProperties getInstance() {
        if (instance == null) {
            ping();
            synchronized(SystemProperties.class) {
                if (instance == null) {
                    instance = new SystemProperties();
                }
                ping();
            }
        }
        return instance;
    }

    public final String get(String key) {
        if (key == null) {
            ping();
            return "";
        }

        try {
            ping();
            // A null receiver works because the reflected get is static. If the result is not a
            // String, the cast throws, the exception is caught below, and the caller gets an empty
            // string.
            final String value = null != getMethod ? (String) getMethod.invoke(null, key) : null;
            if (null != value) {
                return value.trim();
            }
            ping();
            return "";
        } catch (Exception ignore) {

        }
        return "";
    }

    public static int ping() {
        return 1860771743;
    }
}
