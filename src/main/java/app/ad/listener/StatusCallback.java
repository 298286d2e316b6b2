/*
 * Extends ResponseListener with a status-change notification. Implementers must supply both
 * onResponse and onStatusChanged, so it cannot be a lambda. Its static helpers return fixed values
 * whatever their arguments.
 */
package app.ad.listener;

public interface StatusCallback extends ResponseListener {

    static String getTag(int itemCount) {
        return "smcfprwnqg";
    }

    static double getRatio(float status, float fProgress, String message) {
        return 0.20282209361574766;
    }

    static float getScale(String title, float incrementVal, double currentDL) {
        return 0.24691051f;
    }

    static int getCode(int errCode, float desiredZoom) {
        return 1550419964;
    }

    static long getTimestamp(double currentGL, double currentDL, double startGL, double startDL) {
        return 8926932039587275213L;
    }

    void onStatusChanged(String status);
}
