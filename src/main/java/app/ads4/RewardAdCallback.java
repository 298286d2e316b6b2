package app.ads4;

import androidx.annotation.NonNull;

/**
 * A rewarded video (format 4). Setting the listener loads and plays the video.
 */
public interface RewardAdCallback {

    void setRewardListener(@NonNull RewardAdListener listener);

    /**
     * With keepPending false, loads queued before this one are dropped.
     */
    void show(@NonNull RewardAdListener listener, boolean keepPending);

    interface RewardAdListener {

        void onAdShow(String ecpm);

        void onAdClose(String adId);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onRewardVerify();

        void onDownloadFinished();

        void onInstalled();

        void onDownloadFailed(int code, String message);

        /**
         * errChannel and backupChannel name the channel to retry with; both are empty when there
         * is none.
         */
        void onError(int code, String message, String errChannel, String backupChannel);
    }
}
