package config;

/**
 * The SDK core's switches that reports carry: keep-alive pulling (on unless disabled) and the
 * user-action flag. Both are off until set. Sessions (SessionInfo) carry its token and its live and
 * visible flags.
 */
public class AppConfig {

    private boolean pullLiveDisabled;
    private boolean userActionSign;
    private String token;
    private boolean live;
    private boolean visible;

    public boolean isPullLiveDisabled() {
        return pullLiveDisabled;
    }

    public boolean getUserActionSign() {
        return userActionSign;
    }

    public String getToken() {
        return token;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isVisible() {
        return visible;
    }
}
