package callback;

import model.AdConfig;

/**
 * Hands on the content config that was read; null when there is none.
 */
public interface ConfigLoadCallback {

    void onLoad(AdConfig config);
}
