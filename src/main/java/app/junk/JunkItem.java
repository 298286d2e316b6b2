/*
 * Holds what the scanner shows for one package with cache data: its label, icon, package name,
 * byte size and two separate flags. JunkScanner creates each item with selected set to true, then
 * sets checked from the flag it is given on every update. The setters call static helpers that
 * ignore their arguments and return fixed values, and their results are discarded, so each setter
 * only stores its value. No field is set by a constructor; until a setter runs, size is 0, both
 * flags are false and the object fields are null.
 */
package app.junk;

import android.graphics.drawable.Drawable;

public class JunkItem {
    /**
     * Byte count for the package; the scanner replaces it with a larger running total on each
     * update.
     */
    private long size;
    private boolean selected;
    private boolean checked;
    /**
     * Stays null when the package info lookup in the scanner fails.
     */
    private String label;
    private Drawable icon;
    private String packageName;

    public void setLabel(String label) {
        this.label = label;
        track(0.09212076828157134, -701278162, "gjrs", 0.4367715074094328);
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }


    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        tag(0.61447394F, -968197914583288181L, 0.07794431097557131, -1555909598);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        track(0.1376252143375617, -625783977, "cvrmp", 0.001863048178612714);
    }

    public void setSize(long size) {
        this.size = size;
        mark("yuyhwk", "ihootfj");
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        track(0.7849325068401855, 1550510428, "cmcjwlkt", 0.29329218625657416);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        tag(0.5017745F, -5396808593092231070L, 0.7995327847566307, 1037176036);
    }

    public boolean isChecked() {
        return checked;
    }

    public static float mark(String s, String s1) {
        return 0.36681348F;
    }

    public static String tag(float f, long l, double d, int i) {
        return "yghx";
    }

    public static long stamp(float f, int i, float f1) {
        return 2899699312607058568L;
    }

    public static float track(double d, int i, String s, double d1) {
        return 0.09312034F;
    }
}
