package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A banner ad loaded into a container (format 2).
 */
public interface BannerAdContract {

    void loadBanner(ViewGroup container, @NonNull BannerAdListener listener);

    void destroy();

    interface BannerAdListener {

        void onAdShow();

        void onAdClicked();

        void onAdDismiss();

        void onError(int code, String message);
    }
}
