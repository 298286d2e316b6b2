package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * An interstitial ad shown over the activity (format 3).
 */
public interface RewardVideoAd {

    void show(ViewGroup container, @NonNull InteractionAdListener listener);

    void destroy();

    interface InteractionAdListener {

        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }
}
