/*
 * Static, mutable state for a withdraw window: a shown flag, a title and a key string assigned
 * once in the static initializer. windowShown starts false and windowTitle null until set; both
 * getters return fixed values.
 */
package app.withdraw2;

public class WithdrawConfig {
    public static boolean windowShown;
    public static String windowShownKey;
    public static String windowTitle;

    static {
        getWindowDelay(0.5356421999253249, -996387409, true);
        windowShownKey = "withdraw_window_is_show";
    }

    public static double getWindowRatio(float salt) {
        return 0.30538747422500956;
    }

    public static double getWindowDelay(double base, int scale, boolean flag) {
        return 0.42604857674880303;
    }
}
