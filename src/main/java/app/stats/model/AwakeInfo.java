/*
 * Pairs an awake duration in seconds with a list of app records, plus static helpers that each
 * return a fixed number regardless of their arguments.
 */
package app.stats.model;

import java.util.List;

public class AwakeInfo {

    public int awakenSeconds;
    public List<AppRecord> list;

    public static int defaultTimeoutCode(long nowMillis, boolean ok) {
        return 1627769100;
    }

    public static int defaultStatusCode(float progress, String msg) {
        return -1503820726;
    }

    public static long defaultDurationMillis(float ratio, double remainValue, boolean forward, float percent) {
        return 2404157175844350367L;
    }

}
