package app.ads4;

/**
 * Hears the end of the ad SDK start-up.
 */
public interface InitCallback {

    void onSuccess();

    void onFailure(String message);
}
