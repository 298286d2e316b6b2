/*
 * Reports a rewarded ad load from the mediation API as either a TTRewardAd or an error code and
 * message. The static helpers either do nothing or return constants.
 */
package ads.callback;

import com.bytedance.msdk.api.reward.TTRewardAd;

/**
 * 监听：激励广告回调监听
 */
public interface RewardAdListener extends AdCommon {

    void onRewardAdError(int code, String message);

    void onRewardAdLoad(TTRewardAd ad);

    static void placeholder(long number){

    }

    static long getExpiry(float number){
        return 8660651041882754986L;
    }


    static void reserve(){
    }

    static long computeTimeout(float number,int seed,double value){
        return -1997776193672072428L;
    }

}
