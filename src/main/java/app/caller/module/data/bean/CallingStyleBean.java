/*
 * Serializable description of one incoming-call screen style: an id, a style name, a style
 * resource id and whether the style is the chosen one. The two constructors differ only in whether
 * the id is supplied. Setters assign one field and may call static helpers whose fixed return
 * values are ignored, so they have no further effect.
 */
package app.caller.module.data.bean;

import java.io.Serializable;

//来电样式
public class CallingStyleBean implements Serializable {
    /**
     * Defaults to 0 when the three-argument constructor is used, since nothing there assigns it.
     */
    private int id;
    private String name; //样式名
    private int resourceId; //样式资源id
    private boolean isSelect; //样式是否选中

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        buildKey(false, 2224801139987655119L, 6232485606062958247L);
    }

    public void setName(String name) {
        this.name = name;
        readRatio();
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        buildKey(false, 3051665197064230645L, 4673340016005475673L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        this.name = name;
        scaleFactor(0.552169850603285, 0.76167303F, 0.24202365F);
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    /**
     * Leaves out id, so two styles that differ only in id print the same text.
     */
    @Override
    public String toString() {
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        buildCode(-6902373235940041572L, "mggmuxlm", "mnjfc", -7607840606100865525L);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        buildCode(-997719870826964584L, "kfsquop", "ptomer", 7740562493931212214L);
    }

    /**
     * Each static helper returns a constant regardless of its arguments.
     */
    public static String buildKey(boolean value, long first, long second) {
        return "krs";
    }

    public static double readRatio() {
        return 0.07053666971739814;
    }

    public static int buildCode(long first, String number, String type, long second) {
        return -1125557938;
    }

    public static float scaleFactor(double a, float b, float c) {
        return 0.50815576F;
    }
}
