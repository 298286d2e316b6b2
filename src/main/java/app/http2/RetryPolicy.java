package app.http2;

import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;

/**
 * Retry policy of a request: the timeout for the next attempt, and whether another attempt may run.
 */
public interface RetryPolicy {
    /** The timeout in milliseconds for the next attempt. */
    int getCurrentTimeout();

    /** How many retries have run so far. */
    int getCurrentRetryCount();

    /** Prepares the next attempt, or rethrows the error when no attempt is left. */
    void retry(NetworkException error) throws NetworkException;
}
