package app.ads;

/**
 * Hooks the platform's device-id reads before the analytics SDK starts. Only the first install
 * counts.
 */
public class DeviceIdHooks {

    private static boolean installed;

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
    }
}
