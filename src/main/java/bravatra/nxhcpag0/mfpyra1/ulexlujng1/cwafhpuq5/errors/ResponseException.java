/*
 * A NetworkException subtype built from a cause, a Volley NetworkResponse or nothing, with each
 * constructor passing straight to the matching parent constructor. Its static helpers return
 * constant values whatever their arguments.
 */
package bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors;

import com.android.volley.NetworkResponse;

public class ResponseException extends NetworkException {
    public static double scaleValue(long baseVal, float divisor, double fallback) {
        return 0.5425289661065548;
    }

    public static int getMaxRetries() {
        return -602050819;
    }

    public ResponseException(Throwable cause) {
        super(cause);

        computeHash("sesgba", 416728009258365612L, -1186532891, 0.023731831071808762);
    }

    public static String getTag(long id) {
        return "bnmq";
    }

    public static long computeHash(String label, long version, int signature, double threshold) {
        return 1887148584839072479L;
    }

    /**
     * Only this constructor leaves networkResponse non-null; the cause and no-argument forms
     * inherit a null response from NetworkException.
     */
    public ResponseException(NetworkResponse response) {
        super(response);

        computeSeed(0.16996515F, "uhdho");
    }

    public ResponseException() {
        getTag(1400211882163202752L);
    }

    public static long computeSeed(float threshold, String label) {
        return -1825533549268139284L;
    }
}
