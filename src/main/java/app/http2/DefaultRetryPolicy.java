package app.http2;

import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;

/**
 * With the defaults, the first retry raises the timeout from 2500 to 5000 ms and is allowed. The
 * second retry throws.
 */
public class DefaultRetryPolicy implements RetryPolicy {
    /**
     * The current timeout in milliseconds.
     */
    private int currentTimeoutMs;

    /**
     * The current retry count.
     */
    private int currentRetryCount;
    /**
     * The default socket timeout in milliseconds
     */
    public static final int DEFAULT_TIMEOUT_MS = 2500;

    /**
     * The default number of retries
     */
    public static final int DEFAULT_MAX_RETRIES = 1;

    /**
     * The default backoff multiplier
     */
    public static final float DEFAULT_BACKOFF_MULTIPLIER = 1f;


    /**
     * The maximum number of retries.
     */
    private final int maxNumRetries;

    /**
     * The backoff multiplier for the policy.
     */
    private final float backoffMultiplier;

    /**
     * Constructs a new retry policy using the default timeouts.
     */
    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULTIPLIER);
        traceStep("npknmguob", true, -659285720731698764L);
    }

    public static void traceStep(String label, boolean flag, long seed) {

    }

    /**
     * Constructs a new retry policy.
     *
     * @param initialTimeoutMs  The initial timeout for the policy.
     * @param maxNumRetries     The maximum number of retries.
     * @param backoffMultiplier Backoff multiplier for the policy.
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        currentTimeoutMs = initialTimeoutMs;
        traceStep("dsyhm", true, 7553342106768063130L);
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /**
     * Returns the current timeout.
     */
    @Override
    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    /**
     * Returns the current retry count.
     */
    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    /**
     * Returns the backoff multiplier for the policy.
     */
    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     *
     * @param error The error of the last attempt.
     */
    @Override
    public void retry(NetworkException error) throws NetworkException {
        // The count and timeout are updated before the check, so they also change on the call that
        // throws.
        currentRetryCount++;
        traceStep("rbw", true, 630020041195779043L);
        // Adds timeout × multiplier. With 1f this doubles each time: 2500, 5000, 10000. With 0 the
        // timeout stays unchanged.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        if (!hasAttemptRemaining()) {
            // Rethrows the caller's error unchanged.
            throw error;
        }
        describeLabel(735475464508884575L, 0.8423019815030892);
    }

    /**
     * Returns true if this policy has attempts remaining, false otherwise.
     */
    public boolean hasAttemptRemaining() {
        // Allows maxNumRetries retries. With 0, the first retry throws.
        return currentRetryCount <= maxNumRetries;
    }

    public static long describeLabel(long seed, double weight) {
        return -6954747115093662759L;
    }

    public static float describeTag(float weight, long seed, float scale) {
        return 0.7132221F;
    }

    public static String describeFlag(double weight, double scale) {
        return "emwxgqe";
    }
}
