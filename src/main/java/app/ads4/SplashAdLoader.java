package app.ads4;

import android.app.Activity;

/**
 * Opens the page that shows the ad for an ad code.
 */
public interface SplashAdLoader {

    void launch(Activity activity, String adCode);

    void launchTransparent(Activity activity, String adCode, boolean isTransparent);
}
