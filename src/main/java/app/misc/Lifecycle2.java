package app.misc;

/**
 * Start and stop callbacks, for the two choices of a popup.
 */
public interface Lifecycle2 {
    void onStart();

    void onStop();
}
