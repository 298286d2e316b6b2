package config;

/**
 * The SDK core's switches that reports carry: keep-alive pulling (on unless disabled) and the
 * user-action flag. Both are off until set.
 */
public class AppConfig {

    private boolean pullLiveDisabled;
    private boolean userActionSign;

    public boolean isPullLiveDisabled() {
        return pullLiveDisabled;
    }

    public boolean getUserActionSign() {
        return userActionSign;
    }
}
