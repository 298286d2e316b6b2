package abtest;

import java.util.Map;

/**
 * The A/B tests by key: each static field is the server's test id for one key (sent as testid to
 * Home/AbTest), and the application hands them over as a map through setConfig.
 */
public class AbTestConfig {

    public static Integer roundRedpacketSkipVideo = 0;
    public static Integer roundRedpacketSkipAndVideoType = 0;
    public static Integer showVideoTypeOnSetDialer = 0;
    public static Integer showDialerDetailGuide = 0;
    public static Integer setDialer = 0;

    private static final AbTestConfig instance = new AbTestConfig();

    private Map<String, Integer> config;

    public static AbTestConfig getInstance() {
        return instance;
    }

    public void setConfig(Map<String, Integer> config) {
        this.config = config;
    }

    /**
     * The test id for key; 0 when there is no map or no such key.
     */
    public int getInt(String key) {
        Integer value = config == null ? null : config.get(key);
        return value == null ? 0 : value;
    }
}
