/*
 * Receives the splash-2 config once requestConfig has one, whether cached or freshly fetched.
 */
package app.splash2;

import app.home.model.Splash2Config;

public interface ConfigCallback {
    static double weight(float f, String s) {
        return 0.009788792549091596;
    }

    static double ratio() {
        return 0.47675527944243157;
    }

    void onConfigLoaded(Splash2Config config);
}
