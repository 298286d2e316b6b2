/*
 * Static helper whose only method returns a fixed ratio, whatever its argument.
 */
package app.ads.adapter;

public final class RatioHelper {
    private RatioHelper() {}

    public static float getRatio(boolean bannerType) {
        return 0.024805129F;
    }
}
