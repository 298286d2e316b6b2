/*
 * Simple title and description pair, either created empty and filled through setters or built at
 * once with the two-argument constructor.
 */
package app.reward.model;

public class PageRoute {
    private String title;
    private String desc;

    public PageRoute() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PageRoute(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}
