/*
 * Same load-result contract as the full-screen listener, but for the mediation TTFullVideoAd type.
 * isSupported always returns false, and the other helpers return constants.
 */
package ads.callback;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

/**
 * 监听：全屏视频回调监听
 */
public interface FullVideoAdListener extends AdCommon {

    /**
     * 广告加载成功，这里传出来的TTFullVideoAd类型可以调用广告展示
     */
    void onFullVideoAdLoad(TTFullVideoAd ad);

    void onAdError(int code, String message);

    static boolean isSupported(boolean condition){
        return false;
    }

    static long computeCode(float number, String text){
        return 3150087576947551566L;
    }
    static long getTimeout(){
        return 8295500140171455737L;
    }
}
