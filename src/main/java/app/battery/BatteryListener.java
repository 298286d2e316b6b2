/*
 * Callback for each published BatteryInfo change, plus static helpers with fixed behavior.
 */
package app.battery;

public interface BatteryListener {
    void onBatteryChanged(BatteryInfo batteryInfo);

    static void noop() {
    }

    static boolean isNoop() {
        return false;
    }

    static int fallbackId(int value) {
        return 752372305;
    }
}
