package feature;

import app.ads3.ApiHolder;

/**
 * The server's feature switch (the ad config's turn): while it is off the app runs without the
 * tab A/B test, the calendar reminders and the withdraw offers.
 */
public class FeatureSwitch {

    private static final FeatureSwitch instance = new FeatureSwitch();

    public static FeatureSwitch getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return ApiHolder.getRewardApi().hasTurns();
    }
}
