package app.home.model;

/**
 * The pull-up config (Home/PullUpAppConfigConfig2) as SplashConfigManager and the home screen read
 * it. Fields missing from the JSON stay 0 or null.
 */
public class Splash2Config {

    /**
     * Expiry time in ms, stamped by the JSON cache.
     */
    private long expiredAt;
    /**
     * Which flow's result is reported as the member flag, "splash" or "npVideo".
     */
    private String userLabelAnchor;
    /**
     * Background time in seconds after which a return shows the splash again.
     */
    private int splash2Time;
    /**
     * Counted tab clicks between two onTabIntervalReached calls; 0 or less turns it off.
     */
    private int tabClickInterval;

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }
}
