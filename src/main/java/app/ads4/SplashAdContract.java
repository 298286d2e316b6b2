package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A splash ad shown in a visible container (format 1).
 */
public interface SplashAdContract {

    void show(ViewGroup container, @NonNull SplashAdListener listener);

    void show(ViewGroup container, @NonNull SplashAdListener listener, boolean onlyLoad);

    interface SplashAdListener {

        void onAdShow(String logId, String channel);

        void onAdClicked();

        void onAdClosed();

        void onTimeout();

        /**
         * nextChannel names the channel to retry with, or is empty when there is none.
         */
        void onError(int code, String message, String nextChannel);
    }
}
