/*
 * Holds two string key constants and two static helpers that return fixed values without reading
 * their arguments.
 */
package app.config5;

public interface FeatureKeys {

    static float getDefaultRatio() {
        return 0.53391886f;
    }

    static String getChannelTag(double ratio,String marketChannel) {
        String kk="vsh";
        return kk;
    }

    String PUNCH_CARD_KEY = "QFQ_PUNCH_CARD";
    String WITHDRAW_KEY = "qfq_video_withdraw";
}
