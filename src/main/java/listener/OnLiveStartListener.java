package listener;

import callback.InitListener;

/**
 * A content page's name for the content SDK's start-up listener: the page starts loading once the
 * SDK is up and marks a failure for one later retry.
 */
public interface OnLiveStartListener extends InitListener {

    void startLive();

    void onLoadFailed(int code, String message);

    @Override
    default void onInitSuccess() {
        startLive();
    }

    @Override
    default void onInitFailed(int code, String message) {
        onLoadFailed(code, message);
    }
}
