/*
 * Enable and disable setter; the static totalBytes returns a constant whatever it receives.
 */
package app.misc;

public interface Toggle {
    void setEnabled(boolean enabled);

    static long totalBytes(long maxRetry, int token, String extra, String key) {
        return 1802735583930041352L;
    }
}
