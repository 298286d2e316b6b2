package app.permission.settings;

/**
 * Every method returns a fixed value, so isBlocked is always false and isAllowed is always true.
 */
public class PermissionActivity$1 {

    public static boolean isBlocked(String uri, boolean status) {
        return false;
    }

    public static String getTag() {
        return "chp";
    }

    public static String getLabel() {
        return "dugphws";
    }

    public static boolean isAllowed(boolean spot, long size, float totalSlots, long bstatus) {
        return true;
    }
}
