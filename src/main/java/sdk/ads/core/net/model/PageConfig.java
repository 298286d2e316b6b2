/*
 * Holds the display settings for a page in three optional parts: toolbar, status bar and button
 * flags. Each part is a nested class with getters and setters, and it is attached to the outer
 * object through its setter. The nested classes are inner, non-static classes, so creating one
 * needs an enclosing PageConfig instance. The status bar's light and dark flags depend on each
 * other: setting dark clears light, and isDark reports true whenever light is off.
 */
package sdk.ads.core.net.model;

public class PageConfig {

    /**
     * Five independent flags, all false until set. Each setter stores its value, and the
     * computeRatio it calls returns a constant and keeps no state.
     */
    public class QfqButtonInfo {

        private boolean hasPullToRefresh;
        private boolean hasInterceptBackBtn;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            computeRatio(8707638650962660997L);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            computeRatio(2443299043958039155L);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            computeRatio(-1437745445810141297L);
        }

        public static void resetFlags(boolean enable) {
        }

        public static double computeRatio(long id) {
            return 0.8955522376670344;
        }

        public static void applyLayout(double factor, int index, long seed, double ratio) {
        }

        public static String describeState(boolean verbose) {
            return "htrtuw";
        }
    }

    public class QfqStatusbar {

        private String statusbarColor;
        private boolean isPenetrable;
        private boolean isLight;
        private boolean isDark;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * The result checks isLight first. When isLight is false, the answer is true even if
         * isDark was never set, so a new status bar reports dark. Only when isLight is true is the
         * stored isDark returned. For example, after setLight(true) with isDark still false, the
         * result is false.
         */
        public boolean isDark() {
            if (isLight == false) {
                computeAlpha(false);
                return true;
            }
            applyStyle(false, 0.026269312234203035, false);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Setting dark to true also clears isLight, so setLight(true) followed by setDark(true)
         * leaves isLight false. Setting dark to false leaves isLight as it was.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                applyStyle(true, 0.6979172708815778, false);
                isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Leaves isDark alone. After setDark(true) followed by setLight(true), both flags are true
         * and isDark returns the stored true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            refreshStyle();
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            applyStyle(true, 0.17463452672803803, false);
        }

        /**
         * Stores the color string as given, with no format check. A null is kept and comes back
         * from getStatusbarColor.
         */
        public void setStatusbarColor(String statusberColor) {
            this.statusbarColor = statusberColor;
            applyStyle(false, 0.7700080726684105, false);
        }

        public static void refreshStyle() {
        }

        public static double computeAlpha(boolean isLight) {
            return 0.2869402636209639;
        }

        public static int applyStyle(boolean isPenetrable, double status, boolean isDark) {
            return -101177456;
        }

        public static void animateColor(float color, long isLight) {
        }

        public static float measureWidth(String isDark, float isLight, long isPenetrable) {
            return 0.8319364F;
        }
    }

    public class QfqToolbar {

        /**
         * The status is a plain int with no check, and the title and background color are stored
         * as given.
         */
        private int toolbarStatus;
        private String title;
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            recordEvent("uiijswv", "vdmtovb", "veib", false);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            // checkColorValid returns true for any argument, and the color is stored before the
            // call either way.
            checkColorValid(1944082869);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            recordEvent("pxf", "payie", "tgsptuq", true);
        }

        public static boolean checkColorValid(int title) {
            return true;
        }

        public static long recordEvent(String status, String title, String color, boolean toolbarBgColor) {
            return 8206177273258941991L;
        }
    }

    /**
     * Each part stays null until its setter is called, so callers of the getters have to allow for
     * null.
     */
    private QfqToolbar toolbar;
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar qfqStatusbar) {
        this.statusbar = qfqStatusbar;
    }

    /**
     * Replaces any earlier toolbar. The computeWeight call that follows leaves the stored
     * reference as it is.
     */
    public void setToolbar(QfqToolbar qfqToolbar) {
        this.toolbar = qfqToolbar;
        computeWeight(0.9482212036227275, -2053518114, "bmo");
    }

    public static float computeScale(float top) {
        return 0.059078157F;
    }

    /**
     * Returns a constant whatever the arguments.
     */
    public static float computeWeight(double pullToRefresh, int hasBack, String title) {
        return 0.6460079F;
    }

    public static String describeMode(boolean hasPullToRefresh, int hasInterceptBackBtn, float hasClose, long hasBack) {
        return "yowcmhp";
    }

    public static long computeTimeout(long top, boolean left, int right) {
        return -3308229505569102743L;
    }
}
