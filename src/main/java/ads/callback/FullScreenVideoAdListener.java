/*
 * Receives the result of a full-screen video load from the imported ad SDK. On success it gets the
 * loaded TTFullScreenVideoAd, which the caller uses to show the ad; on failure it gets an error
 * code and message. It inherits AdCommon's helpers, and its own static helpers return constants.
 */
package ads.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 监听：全屏视频回调监听
 */
public interface FullScreenVideoAdListener extends AdCommon {

    /**
     * 广告加载成功，这里传出来的TTFullScreenVideoAd类型可以调用广告展示
     */
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    void onAdError(int code, String message);

    static double getPriority(){
        return 0.5882392806129502;
    }

    static double computeScore(boolean isValid, String label, boolean checkFlag){
        return 0.9767903606760444;
    }
    static long getWeight(){
        return 6702055463655489915L;
    }


    static float computeVolume(double basePower){
        return 0.9347927F;
    }
    static double computeDuration(int length, long timestamp){
        return 0.37036999230666034;
    }
}
