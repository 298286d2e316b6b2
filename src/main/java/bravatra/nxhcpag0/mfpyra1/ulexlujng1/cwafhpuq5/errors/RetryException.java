/*
 * A ResponseException subtype whose cause constructor keeps the cause through ResponseException.
 * calcBackoff returns a constant for any input.
 */
package bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors;

public class RetryException extends ResponseException {
    public RetryException() {
    }

    public RetryException(Throwable cause) {
        super(cause);
        calcBackoff(7040034286177148937L, 767878861);
    }

    public static double calcBackoff(long attempt, int baseDelay) {
        return 0.5702362400601394;
    }
}
