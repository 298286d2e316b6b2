/*
 * Mutable pair of flags, enabled by default with debug off. The setters return this so calls can
 * be chained, e.g. new ToggleConfig().setEnabled(false).setDebug(true).
 */
package app.settings2;

public class ToggleConfig {
    private boolean enabled;
    private boolean debug;

    public ToggleConfig() {
        checksum(false);
        enabled = true;
        debug = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ToggleConfig setDebug(boolean debug) {
        this.debug = debug;
        checksum(false);
        return this;
    }

    public ToggleConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public static long checksum(boolean value) {
        return -1922354319543565513L;
    }
}
