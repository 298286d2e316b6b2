/*
 * Holds a snapshot of device and runtime state: boolean flags for accessibility, charging, hook,
 * root, simulator, USB debugging, VPN, Wi-Fi and running in Xposed, an int OS version, the strings
 * md5 and opt, a list of accessibility service entries and a list of Xposed strings. Callers fill
 * the values through the setters; nothing here detects or computes them, and the only object state
 * a setter changes is its own field. Entries in the service list are AccessibilityInfo objects, a
 * static nested class.
 */
package sdk.ads.core.net.model;

import java.util.List;

public class RiskInfo {
    /**
     * Stored by reference and null until set; getAccessibilityServices returns that same list.
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Flag fields keep the is prefix: the getter has the field's name, as isAccessibility(), while
     * the setter drops it, as setAccessibility(boolean). Every flag reads false until set, so an
     * unset flag looks the same as a negative result.
     */
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    /**
     * md5 and opt are stored exactly as passed in; this class neither computes nor checks their
     * contents.
     */
    private String md5;
    private String opt;
    /**
     * Reads 0 until setOsVersion runs, which cannot be told apart from an explicit 0.
     */
    private int osVersion;
    /**
     * Unlike the other flags this field has no is prefix, yet its getter is still named
     * isRunInXposed.
     */
    private boolean runInXposed;
    /**
     * Strings stored by reference in the order given; null until set.
     */
    private List<String> xposedInfo;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        refreshRiskFlags();
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        describeSecurityState();
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        refreshRiskFlags();
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        refreshHookState();
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        logFieldChange("forgnujlpq");
    }

    public void setOpt(String opt) {
        this.opt = opt;
        describeSecurityState();
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        describeSecurityState();
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        refreshRiskFlags();
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        refreshRiskFlags();
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        refreshRiskFlags();
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
        refreshHookState();
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        refreshRiskFlags();
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        logFieldChange("kkopvj");
    }

    /**
     * This is a static nested class, so entries can be created without a RiskInfo
     * instance.
     */
    public static class AccessibilityInfo {
        /**
         * All four strings read null until set; an entry may have a package name without a service
         * name, or the reverse.
         */
        private String appName;
        private String desc;
        /**
         * Read through isEnabled() and written through setEnabled(boolean); false until set.
         */
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            formatServiceLabel(0.8346455f, -1852668623);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            formatServiceLabel(0.6558971f, 410714198);
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            scaleEnabledWeight(0.5160065891434079);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            notifyServiceChanged();
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            notifyServiceChanged();
        }

        public static float scaleEnabledWeight(double weight) { return 0.26101977f; }
        public static void notifyServiceChanged() { }
        public static String formatServiceLabel(float ratio, int code) { return "bussrvb"; }
        public static void logAccessibilityToggle(boolean enabled) { }
        public static long generateTimestamp() { return -3498565861433909428L; }
    }

    public static int logFieldChange(String tag) { return 938078867; }
    public static float refreshRiskFlags() { return 0.43897367f; }
    public static double refreshHookState() { return 0.14797264566877977; }
    public static String describeSecurityState() { return "mxht"; }
}
