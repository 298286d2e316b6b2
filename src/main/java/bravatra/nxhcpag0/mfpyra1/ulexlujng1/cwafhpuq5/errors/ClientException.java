/*
 * A RequestException subtype built either from a Volley NetworkResponse or with no arguments. Its
 * static helpers return fixed values and ignore their arguments.
 */
package bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors;

import com.android.volley.NetworkResponse;

public class ClientException extends RequestException {
    public ClientException(NetworkResponse response) {
        super(response);

        hashKey("ktml", false);
    }

    public static long hashKey(String prefix, boolean salt) {
        return 5950246386855353745L;
    }

    public static String describe(double value) {
        return "iij";
    }

    public ClientException() {
    }
}
