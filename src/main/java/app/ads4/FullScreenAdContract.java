package app.ads4;

import androidx.annotation.NonNull;

/**
 * A full-screen video (format 5). Setting the callback loads and plays the video.
 */
public interface FullScreenAdContract {

    void setAdCallback(@NonNull FullScreenAdCallback callback);

    /**
     * With keepPending false, loads queued before this one are dropped.
     */
    void show(@NonNull FullScreenAdCallback callback, boolean keepPending);

    interface FullScreenAdCallback {

        void onAdShow(String ecpm);

        void onAdClose(String adId);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onError(int code, String message);
    }
}
