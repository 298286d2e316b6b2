package app.ads4;

import ads.callback.SuccessErrorListener;

/**
 * Loads each ad kind ahead of showing it, by ad code, and tells whether one is cached. The load
 * methods return this manager so that loads can be chained.
 */
public interface AdManager {

    AdManager loadSplash(String adCode, SuccessErrorListener listener);

    AdManager loadVideo(String adCode, SuccessErrorListener listener);

    AdManager loadFeed(String adCode, SuccessErrorListener listener);

    AdManager loadNativeFeed(String adCode, SuccessErrorListener listener);

    AdManager loadFullscreen(String adCode, SuccessErrorListener listener);

    AdManager loadInteraction(String adCode, SuccessErrorListener listener);

    boolean isSplashReady(String adCode);

    boolean isVideoReady(String adCode);

    boolean isFeedReady(String adCode);

    boolean isNativeFeedReady(String adCode);

    boolean isFullscreenReady(String adCode);

    boolean isInteractionReady(String adCode);
}
