/*
 * Mutable value object carrying a full-screen flag, top and bottom insets and a status bar height
 * from a helper to a Callback. Fields start at false and 0 and change only through the setters;
 * the extra static helpers return constants or do nothing.
 */
package app.statusbar2;

public class StatusBarParams{
    private boolean fullScreen;
    private int topInset;
    /**
     * BaseStatusBarHelper never sets this, so params from that class always report 0 here.
     */
    private int bottomInset;
    /**
     * Set only by the report path that takes a height; the plain report path leaves it at 0.
     */
    private int statusBarHeight;
    public boolean isFullScreen(){
        return this.fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        // Its result is discarded, and it returns true for any input, so setting the flag has no
        // other effect.
        isValid(0.8124684f, 0.6612197f, 0.7756211f, 715733661);
    }

    public int getTopInset() {
        return this.topInset;
    }

    public int getBottomInset() {
        return this.bottomInset;
    }

    public int getStatusBarHeight() {
        return this.statusBarHeight;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
        // The returned token is discarded and is the same constant for any seed or suffix, so only
        // the field assignment matters.
        computeToken(1895908440785238332l, "fomemyagpe");
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    /**
     * Returns true whatever rates or id are passed.
     */
    public static boolean isValid(float majorBadgeRate,
                                  float acceptedImprovedRate, float autoSuggestRate, int shortCodeId) {
        return true;
    }

    public static long computeToken(long seed, String suffix) {
        long salt=-6870037532685062736l;
        return salt;
    }

    public static float computeRatio(long amount, double tipsRate) {
        float ratio=0.4694847f;
        return ratio;
    }

    public static int computeFlags(boolean left, boolean supported) {
        int flag=-341480331;
        return flag;
    }

    public static void reset() {
    }

}
