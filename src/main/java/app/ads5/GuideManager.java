package app.ads5;

import android.app.Application;

/**
 * Holds the application for the guide screens once the ad config has loaded.
 */
public class GuideManager {

    private static final GuideManager instance = new GuideManager();

    private Application application;

    public static GuideManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }
}
