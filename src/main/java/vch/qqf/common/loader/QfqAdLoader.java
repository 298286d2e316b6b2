package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The ad loader the SDK's pages use. The app supplies the implementation (AdLoaderAdapter, on
 * AdCacheUtil and AdLoaderManager) through QfqSdkInfo. adType: 0 feed, 1 splash, 3 interaction,
 * 4 reward video, 5 full-screen video, 6 native feed.
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int adType, String posId);

    boolean isAdCached(Activity activity, int adType, String posId);

    void loadFeed(Activity activity, ViewGroup adContainer, String posId);

    void loadFeed(Activity activity, ViewGroup adContainer, String posId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup adContainer, int feedType, String posId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, String posId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, int width, int height, String posId,
                        QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup adContainer, String posId, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int screenOrientation, String posId, QfqInteractionCallback callback);

    void loadVideo(Activity activity, int type, String posId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int type, String posId, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int type, String posId, String title, int landScape, String tip,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int type, String posId, String title, String tip,
                             QfqVideoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String posId, QfqCpuAdCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        /**
         * Called once the ad is closed or failed.
         */
        void onFinish();
    }

    interface QfqVideoCallback {
        /**
         * result is true when the video was watched through.
         */
        void onFinish(boolean result);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean result);
    }
}
