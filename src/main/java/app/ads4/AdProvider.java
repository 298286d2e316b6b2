package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A native feed ad drawn into a caller-supplied container (format 0).
 */
public interface AdProvider {

    /**
     * Loads and shows the ad in the container; with keepPending false, loads queued before this
     * one are dropped.
     */
    void loadFeed(ViewGroup container, @NonNull AdEventCallback callback, boolean keepPending);

    void show(ViewGroup container, @NonNull AdEventCallback callback);

    void destroy();

    interface AdEventCallback {

        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }
}
