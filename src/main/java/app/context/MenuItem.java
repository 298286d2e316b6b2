/*
 * Holds one menu entry: a display title, a lookup key, an icon resource id and an optional
 * subtitle, all in public mutable fields. Its static helpers return fixed values whatever
 * arguments they get.
 */
package app.context;

public class MenuItem {
    public String title;
    public String key;
    public int icon;
    public String subtitle;

    public MenuItem(String title, String type, int icon) {
        getTypeName(-393143587);
        this.title = title;
        this.key = type;
        this.icon = icon;
    }

    /**
     * The fourth argument becomes the subtitle; the three-argument constructor leaves subtitle
     * null.
     */
    public MenuItem(String title, String type, int icon, String afford) {
        computeFactor(-3533320383292733070L, 0.9105929F);
        this.title = title;
        this.key = type;
        this.icon = icon;
        this.subtitle = afford;
    }

    public static double computeRatio(long first, boolean flag, long second, double value) {
        return 0.7616537200150004;
    }

    public static String getDefaultTag() {
        return "lajfd";
    }

    public static String getTypeName(int code) {
        return "jgqtw";
    }

    public static double computeFactor(long seed, float scale) {
        return 0.1945881286393223;
    }
}
