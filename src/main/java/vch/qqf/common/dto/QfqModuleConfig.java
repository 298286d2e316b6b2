package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom tab of the home screen, as the server's tab list describes it.
 */
public class QfqModuleConfig {

    /**
     * The module key, for example "RINGTONE" or "QFQ_WEB".
     */
    private String name;
    private String title;
    private String url;
    /**
     * 1: the tab only reports its tap and never becomes the current tab.
     */
    private int action;
    private boolean protruding;
    private boolean useIconTint;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private Map<String, Object> ext;
    /**
     * The tab's position in the bar, set when the bar is built.
     */
    private int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
