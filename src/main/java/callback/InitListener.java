package callback;

/**
 * Hears the result of the content SDK's start-up from ContentConfigManager.
 */
public interface InitListener {

    void onInitSuccess();

    void onInitFailed(int code, String message);
}
