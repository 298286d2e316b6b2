package app.dialer.core;

import vch.qqf.common.QfqStatistics;

/**
 * Statistics events of the caller-show screens.
 */
public class StatTracker {

    public static void track(String eventName) {
        QfqStatistics.create(eventName).send();
    }

    /**
     * A show set as caller show, with the device it was set on.
     */
    public static void track(String showId, String title, String phoneNumber, String deviceId) {
        QfqStatistics.create("dialerSetShow").params("dialer_id", showId).params("dialer_title", title)
                .params("dialer_phone", phoneNumber).params("device_id", deviceId).send();
    }
}
