package app.oaid;

/**
 * Stand-in for the OAID helper library's result callback (Android_CN_OAID's IGetter), under the
 * name the code gives it.
 */
public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
