package app.ads4;

import androidx.annotation.NonNull;

import ads.callback.SuccessErrorListener;

/**
 * An ad that can be loaded ahead of showing; the listener hears whether an ad is now cached.
 */
public interface AdLoadListener {

    void preloadAd(@NonNull SuccessErrorListener listener);
}
