/*
 * Forwards error reports to AdHelper.reportError. The four-argument form calls the five-argument
 * one with a null sdkType, so both end in the same call.
 */
package ixnovel.xicqottdoo8.upttioqyet2.network;

import app.ads3.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventAdapter implements QfqReportEventLoader {

    @Override
    public void reportEvent(String code, String message, String thirdCode, String thirdMsg) {
        reportEvent(null, code, message, thirdCode, thirdMsg);
        isEventSent();
    }

    @Override
    public void reportEvent(String sdkType, String code, String message, String thirdCode, String
            thirdMsg) {
        // All five values are passed in the same order they were received.
        AdHelper.reportError(sdkType, code, message, thirdCode, thirdMsg);
        markEventReported();
    }

    public static boolean markEventReported() {
        return false;
    }

    public static int computeEventLevel(float ratio, int level) {
        return 613009751;
    }

    public static boolean isEventSent() {
        return false;
    }

    public static void logEventRate(double ratio, boolean enabled) {
    }
}
