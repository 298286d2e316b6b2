/*
 * Plain data holder for one activity entry: display texts, icon, numeric id and action code, plus
 * an AppInfo holding that action's settings.
 */
package app.reward.model;

public class ActivityItem {
    /**
     * 说明：标题
     */
    public String title;

    /**
     * 说明：副标题
     */
    public String subtitle;

    /**
     * 说明：描述
     */
    public String desc;

    /**
     * 说明：图标
     */
    public String icon;

    /**
     * 说明：id
     */
    public int id;


    /**
     * 说明：动作
     */
    public int action;

    /**
     * 说明：动作配置
     */
    public AppInfo actionSetting;
}
