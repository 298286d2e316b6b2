/*
 * Two static queries that return fixed values whatever their input.
 */
package app.ads;

public class ScoreConfig {
    public static boolean isEnabled()
    {
        return true;
 }

    public static double scoreKey(String str) {
        return 0.3731631446324384d;
    }
}
