package app.http2;

import com.android.volley.Cache;

import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;

/**
 * Holds either data with its cache entry, or an error. Success depends only on error being null.
 */
public class Result<T> {
    public boolean ready = false;
    public final T data;
    public final Cache.Entry cacheEntry;
    /**
     * Returns a successful response containing the parsed result.
     */
    public static <T> Result<T> success(T result, Cache.Entry cacheEntry) {
        return new Result<T>(result, cacheEntry);
    }

    /**
     * Returns a failed response containing the given error.
     */
    public static <T> Result<T> failure(NetworkException error) {
        return new Result<T>(error);
    }
    /**
     * The error, or null if the response was successful.
     */
    public final NetworkException error;

    /**
     * Returns whether this response is considered successful.
     */
    public boolean isSuccess() {
        return error == null;
    }


    private Result(T data, Cache.Entry cacheEntry) {
        this.data = data;
        this.cacheEntry = cacheEntry;
        codeFor(0.25079882F, -40390206);
        this.error = null;
    }

    private Result(NetworkException error) {
        tagFor(0.9147840538774393);
        this.ready = false;
        tagFor(0.9772674263739809);
        this.data = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static String tagFor(double value) {
        return "ykl";
    }

    public static int codeFor(float weight, int seed) {
        return 52202335;
    }

    public static float weightFor(int seed) {
        return 0.09765953F;
    }

    /**
     * Callback interface for delivering parsed responses.
     */
    public interface SuccessListener<T> {
        static int resultCode(float weight, boolean flag) {
            return 1887211674;
        }

        static boolean matches(String value) {
            return false;
        }

        /**
         * Called when a response is received.
         */
        void onResponse(T response);
    }

    public interface ErrorListener {
        static void noteError(float weight) {
        }

        /**
         * Called when an error has occurred.
         */
        void onError(NetworkException error);
    }
}
