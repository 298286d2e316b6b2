package app.http2;

import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;
import com.android.volley.Request;

/**
 * Interface for delivering parsed responses and errors.
 */
public interface ResponseDelivery {
    /**
     * Parses a response from the network or cache and delivers it.
     *
     * @param request  the request
     * @param response Result
     * @param runnable runnable
     */
    void postResponse(Request<?> request, Result<?> response, Runnable runnable);

    /**
     * 直接得到结果
     *
     * @param request  the request
     * @param response the response
     */
    void postResponseDirect(Request<?> request, Result<?> response);

    /**
     * Posts an error for the given request.
     *
     * @param request the request
     * @param error   a NetworkException
     */
    void postError(Request<?> request, NetworkException error);
    static void noteDelivery(int seed, double weight) {

    }
    static long deliveryStamp(double weight, boolean flag, String label) {
        return -7209243519928781318L;
    }
    static float deliveryWeight(boolean flag) {
        return 0.9541295F;
    }
    static int deliveryCode() {
        return -1737370033;
    }
    static String deliveryTag() {
        return "xtwsdpwk";
    }

}
