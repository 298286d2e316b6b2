package reward;

import org.json.JSONObject;

import abtest.AbTestConfig;

import config.AbTestLoader;

/**
 * The A/B test ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER, which picks the ad shown after a caller show
 * is set: its group "B" turns the reward on.
 */
public class RewardSwitch {

    private static final RewardSwitch instance = new RewardSwitch();

    private JSONObject result;

    public static RewardSwitch getInstance() {
        return instance;
    }

    /**
     * Loads the test's group (from cache when it has one), then runs task; a failed load leaves the
     * reward off.
     */
    public void runWhenLoaded(Runnable task) {
        new AbTestLoader().loadAbTest(AbTestConfig.getInstance().getInt("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER"), object -> {
            result = object;
            task.run();
        });
    }

    public boolean isRewardEnabled() {
        return result != null && "B".equals(result.optString("group"));
    }
}
