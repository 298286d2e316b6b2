/*
 * Receives a video ad's playback lifecycle: start, end, skip and playback errors, reward
 * verification, clicks and page dismissal. The static helpers return constants.
 */
package ads.callback;

/**
 * 视频广告事件监听：视频广告事件监听器（Java 版）
 */
public interface VideoAdEventListener  {

    void onPageDismiss();

    void onSkippedVideo();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int errorCode, int extraInfo);

    void onRewardVerify();

    void onError(int code, String message);

    void onAdClicked();

    static float normalize(float value){
        return 0.5640869F;
    }

    static long computeHash(float factor,String key,double offset){
        return 6420496661464171132L;
    }
}
