/*
 * Receives the computed coin amount; VideoConfig passes 0 after a failed fetch.
 */
package app.video;

public interface CoinsCallback {
    void onCoinsReady(int coins);
}
