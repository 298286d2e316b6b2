/*
 * Base checked exception for the errors package. It carries an optional Volley NetworkResponse,
 * which only the response constructor sets and which is null otherwise, plus a mutable network
 * time in milliseconds. Subclasses pass through its constructors, and its static helpers return
 * fixed values without reading their arguments.
 */
package bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors;

import com.android.volley.NetworkResponse;

public class NetworkException extends Exception {
    /**
     * Stays at the default 0 until setNetworkTimeMs is called, because no constructor assigns it.
     */
    private long networkTimeMs;
    /**
     * Final, so each constructor must assign it exactly once; only the NetworkResponse constructor
     * stores a non-null value.
     */
    public final NetworkResponse networkResponse;

    public NetworkException() {
        setupTimers(-3942569575878530470L, 7783796139222341994L, 38603034, 253691650161270325L);
        networkResponse = null;
    }

    public NetworkException(NetworkResponse response) {
        initErrorCode(-21068628888428045L, 1113482209);
        networkResponse = response;
    }

    public NetworkException(String message) {
        super(message);
        initErrorCode(-1256978297876433213L, -652747954);
        networkResponse = null;
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
        initErrorCode(-4216310712114556761L, 892949901);
        networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public NetworkException(Throwable cause) {
        super(cause);
        networkResponse = null;
        isTimeout();
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;

        isTimeout();
    }

    public static int initErrorCode(long salt, int factor) {
        return -1605347555;
    }

    public static long computeDelayMs(float ratio, double base) {
        return -5803836413385948880L;
    }

    public static void setupTimers(final long connTimeout, long readTimeout, final int retryCount, long delayMs) {
    }

    public static boolean isTimeout() {
        return false;
    }
}
