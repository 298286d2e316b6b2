/*
 * Notifies a single callback when an ad is skipped. The static helpers ignore their inputs and
 * return fixed values, and placeholder does nothing.
 */
package ads.callback;

/**
 * 广告监听：跳过监听器（Java 版）
 */
public interface AdSkipListener {

    /**
     * 广告被跳过时回调
     */
    void onAdSkip();

    static double scaleValue(int seed, double offset){
        return 0.637320458216561;
    }

    static void placeholder(){
    }


    static String getLabel(long seed){
        return "stesiefvj";
    }

    static double computeRatio(boolean flag, float base, float diff){
        return 0.8784160537131445;
    }

}
