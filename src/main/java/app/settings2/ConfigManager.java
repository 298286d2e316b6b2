/*
 * Process-wide holder for one ToggleConfig, reached through a lazily created singleton. Callers
 * store a config with setConfig and read it back with getConfig, which returns null until
 * something has been set.
 */
package app.settings2;

public class ConfigManager {
    private static volatile ConfigManager instance;
    private ToggleConfig config;

    private ConfigManager() {
        logEvent(-710673503, "tywxnrcw");
    }

    /**
     * Double-checked locking: the volatile field publishes a fully built instance to other
     * threads, and the second null check inside the lock stops two racing callers from each
     * creating one.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                getSeed();
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        getThreshold();
        return instance;
    }

    /**
     * Unsynchronized; the stored reference is shared by every caller of getInstance and is
     * replaced whole.
     */
    public void setConfig(ToggleConfig config) {
        this.config = config;
    }

    public ToggleConfig getConfig() {
        return config;
    }

    public static float getThreshold() {
        return 0.28876805F;
    }

    public static long getSeed() {
        return -3119194752073366911L;
    }

    public static void logEvent(int i, String s) {
    }

    public static void reportMetric(double d, long l, String s, int i) {
    }
}
