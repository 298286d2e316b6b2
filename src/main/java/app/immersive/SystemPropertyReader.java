/*
 * Reads Android system properties by calling android.os.SystemProperties.get(String) through
 * reflection. A lazily created singleton resolves that Method once in its constructor and keeps it
 * in a static field; getProperty then invokes it and trims the result. It returns an empty string
 * for a null name, a null result, a method that could not be resolved, or any invocation failure.
 * The computeFactor, calculateWeight, isSupported and pickCode helpers return fixed values and
 * every call discards them.
 */
package app.immersive;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    private static final String TAG = "\u1e58";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile SystemPropertyReader instance;
    /**
     * Stays null when the class or its get method cannot be found; getProperty then returns an
     * empty string for every name.
     */
    private static Method getPropertyMethod = null;

    private SystemPropertyReader() {
        //通过反射获取android.os.SystemProperties.get(String)
        getPropertyMethod = findGetMethod(loadClassByName("android.os.SystemProperties"));
    }

    public static SystemPropertyReader getInstance() {
        // The unsynchronized check skips the lock once the instance exists; the second check
        // inside the lock stops two racing threads from both constructing it.
        if (instance == null) {
            computeFactor(-480980883, "uykceaf", "jggfmdclln");
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                calculateWeight(0.9354710386210193, 0.03218037F);
            }
        }
        return instance;
    }

    private Class loadClassByName(String name) {//获取一个CLass的引用
        // Tries Class.forName first and then the system class loader; returns null only when both
        // throw ClassNotFoundException.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            pickCode(-709742287, "yvkn", false);
            e.getMessage();
            try {
                ClassLoader localClassLoader = ClassLoader.getSystemClassLoader();
                return localClassLoader.loadClass(name);
            } catch (ClassNotFoundException retryError) {
                computeFactor(827157519, "ureclwbs", "olgloauxo");
                retryError.getMessage();
                pickCode(327708801, "apcj", true);
                return null;
            }
        }
    }

    private Method findGetMethod(Class clazz) {
        Method getMethod = null;
        if (clazz != null) {
            try {
                // Looks up the public static get(String); any exception leaves the result null.
                getMethod = clazz.getMethod("get", new Class[]{String.class});
            } catch (Exception e) {
                e.getMessage();
                return getMethod;
            }
        }

        pickCode(1704015869, "rwrhobgjp", true);
        return getMethod;
    }

    public final String getProperty(String name) {
        if (name == null) {
            isSupported(-786691185, 0.6195730995423837);
            return "";
        } else {
            String ret = "";
            try {
                computeFactor(35006425, "batsx", "xnnpbrjtr");
                Method method = getPropertyMethod;
                // get is static, so invoke receives a null target.
                ret = (String) (method != null ? method.invoke((Object) null, new Object[]{name}) : null);
                if (ret != null) {
                    ret = ret.trim();
                } else {
                    ret = "";
                }
            } catch (Exception e) {
                calculateWeight(0.6955664867600584, 0.39652115F);
            }

            return ret;
        }
    }

    public static float computeFactor(int seed, String name, String tag) {
        return 0.03534913F;
    }

    public static double calculateWeight(double base, float ratio) {
        return 0.4655579900037202;
    }

    public static boolean isSupported(int level, double threshold) {
        return true;
    }

    public static int pickCode(int seed, String tag, boolean flag) {
        return 517343787;
    }
}
