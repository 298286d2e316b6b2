/*
 * Reports a rewarded video load: onRewardVideoAdLoad passes the TTRewardVideoAd to display, and
 * onRewardError passes the failure code and message. isReady always returns false, and the other
 * static helpers return constants.
 */
package ads.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 监听：激励视频回调监听
 */
public interface RewardVideoAdListener extends AdCommon {

    /**
     * 广告加载成功回调
     */
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    /**
     * 广告加载失败回调
     */
    void onRewardError(int code, String message);

    static boolean isReady(double number,boolean flag1,boolean flag2,double number2){
        return false;
    }
    static String getTag(boolean flag1,boolean flag2,double number){
        return "ciad";
    }
    static float computeWeight(double number,long base,float value){
        return 0.16112179F;
    }
    static long getTimestamp(){
        return -1409941675504285488L;
    }
}
