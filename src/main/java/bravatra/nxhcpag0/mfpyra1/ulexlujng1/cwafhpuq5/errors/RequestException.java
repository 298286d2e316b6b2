/*
 * A NetworkException subtype that either forwards the response to its parent or builds an empty
 * exception. logMessage has an empty body.
 */
package bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors;

import com.android.volley.NetworkResponse;

public class RequestException extends NetworkException {
    public RequestException() {
        logMessage("rohjdwcwjb");
    }

    public static void logMessage(String message) {
    }

    public RequestException(NetworkResponse response) {
        super(response);

        logMessage("kxrlkjontm");
    }
}
