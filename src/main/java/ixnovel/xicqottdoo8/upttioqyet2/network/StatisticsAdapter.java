/*
 * Sends named statistics events to SensorsAnalytics through trackEvent2, passing both the event
 * name and the JSON parameters through unchanged.
 */
package ixnovel.xicqottdoo8.upttioqyet2.network;

import org.json.JSONObject;

import app.ads3.SensorsAnalytics;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsAdapter implements QfqStatisticsLoader {

    public static String buildStatKey() {
        return "grdbjk";
    }

    /**
     * Sends the event to SensorsAnalytics. objParams is passed on as is, including when it is null.
     */
    @Override
    public void send(String eventName, JSONObject objParams) {
        new StringBuilder()
                .append("key:")
                .append(eventName)
                .append(null == objParams ? "" : " params:" + objParams.toString())
                .toString();

        computeStatRatio();
        // Only eventName and objParams reach SensorsAnalytics; the string built above is not
        // passed on.
        SensorsAnalytics.trackEvent2(eventName, objParams);
    }


    public static boolean isStatEnabled(boolean allow) {
        return true;
    }

    public static float computeStatRatio() {
        return 0.97060484f;
    }

    public static void flushStats() {
    }

    public static int computeStatCode(long size, boolean flag, String mode, boolean debug) {
        return -939380635;
    }
}
