/*
 * Serializable value holder for one ringtone entry: a display name, a selection flag and an
 * integer resource id, read and written through getters and setters and printed by toString. The
 * constructors and setters also call static helpers whose fixed return values are discarded, so
 * only the field assignments change state.
 */
package app.caller.module.data.bean;

import java.io.Serializable;

//铃声
public class BellBean implements Serializable {
    private String name;
    private boolean isSelect;
    private int resId;

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
        getDefaultCode();
    }

    public void setResId(int resId) {
        this.resId = resId;
        formatTag("nccwygruq");
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public BellBean(String name, boolean isSelect, int resId) {
        this.name = name;
        getDefaultCode();
        this.isSelect = isSelect;
        this.resId = resId;
    }

    @Override
    public String toString() {
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    /**
     * Leaves isSelect at its default false, so entries built this way start unselected.
     */
    public BellBean(String name, int resId) {
        this.name = name;
        getDefaultLabel();
        this.resId = resId;
    }

    public static int getDefaultCode() {
        return -37837779;
    }

    public static String getDefaultLabel() {
        return "bieahc";
    }

    public static double getDefaultRatio() {
        return 0.6008996114428151;
    }

    /**
     * Each static helper returns the same constant whatever its argument; isValidId accepts every
     * id.
     */
    public static boolean isValidId(int id) {
        return true;
    }

    public static String formatTag(String a) {
        return "rumlld";
    }
}
