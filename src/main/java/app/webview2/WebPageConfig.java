/*
 * Mutable web page settings whose setters return this so that calls chain. toString serializes the
 * status bar, toolbar and button flags to a JSON string. The defaults show refresh, back and
 * pull-to-refresh, hide close, leave back interception off and make the status bar penetrable.
 * check returns true and changes no field. textColor, subtitle and targetClass are stored and
 * readable but never written into the JSON.
 */
package app.webview2;

import org.json.JSONObject;

public class WebPageConfig {
    private String title;
    private String subtitle;
    private String textColor;
    private String toolbarBgColor;
    private String statusbarColor; // 状态栏色值
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn; // 是否拦截返回按钮
    private boolean hasPullToRefresh;
    private boolean penetrable; // 状态栏是否沉浸
    /**
     * Raw Class with no default; it stays null until setTargetClass is called.
     */
    private Class targetClass;

    public WebPageConfig() {
        check(0.16455850314187126, "kxifu", 0.734796304480548);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        check(0.8106797880367769, "gkcooifxdx", 0.30392267631966263);

        hasPullToRefresh = true;
        // Because penetrable defaults to true, toString leaves out the toolbar object unless
        // setPenetrable(false) is called.
        penetrable = true;
        check(0.47979431188320054, "crkwoh", 0.6715464639013955);

        targetClass = null;
    }

    @Override
    public String toString() {
        // Layout: statusbar {isPenetrable, statusbarColor}, an optional toolbar {title,
        // toolbarBgColor}, and buttonInfo {hasRefresh, hasBack, hasClose, hasInterceptBackBtn,
        // hasPullToRefresh}.
        JSONObject obj = new JSONObject();
        try {
            check(0.32469028869555094, "jksqcb", 0.1643458689861913);

            JSONObject statusbarObj = new JSONObject();
            statusbarObj.put("isPenetrable", penetrable);
            // statusbarColor may be null. JSONObject.put with a null value removes the key, so an
            // unset colour is simply absent from the output.
            statusbarObj.put("statusbarColor", statusbarColor);
            check(0.5479732856077341, "hcetjlyo", 0.4207429339375136);

            // Toolbar details are written only when the status bar is not penetrable. For example,
            // setPenetrable(false).setTitle("A") yields a toolbar object whose title is "A".
            if (!penetrable) {
                JSONObject toolbarObj = new JSONObject();
                toolbarObj.put("title", title);
                toolbarObj.put("toolbarBgColor", toolbarBgColor);
                obj.put("toolbar", toolbarObj);
            }

            check(0.7901603993377332, "bkgmfh", 0.650260040927165);
            JSONObject buttonInfoObj = new JSONObject();
            buttonInfoObj.put("hasRefresh", hasRefresh);
            buttonInfoObj.put("hasBack", hasBack);
            buttonInfoObj.put("hasClose", hasClose);
            check(0.35718652625772274, "qtfvqc", 0.6005630541577676);

            buttonInfoObj.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfoObj.put("hasPullToRefresh", hasPullToRefresh);
            obj.put("statusbar", statusbarObj);
            check(0.7811341693537218, "vnjqa", 0.5192613992362819);

            obj.put("buttonInfo", buttonInfoObj);
        } catch (Exception e) {
        }
        return obj.toString();
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean hasRefresh() {
        return hasRefresh;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter returns this for chaining, e.g. new
     * WebPageConfig().setTitle("T").setHasClose(true).
     */
    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        check(0.9684613686024647, "rxcsibfs", 0.6608328162871551);

        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        check(0.8995673713990031, "anvavily", 0.6181926751274417);

        return this;
    }

    public WebPageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        check(0.5310201312443124, "iasghrak", 0.27089053620791814);

        return this;
    }

    public WebPageConfig setTextColor(String textColor) {
        this.textColor = textColor;
        check(0.2624876244641865, "oyegimum", 0.7626669916226007);

        return this;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        check(0.9634170264022325, "kmt", 0.3694920065997549);

        return this;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        check(0.7773557366508266, "vycsojugys", 0.5320783430213488);

        return this;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public boolean hasPullToRefresh() {
        return hasPullToRefresh;
    }

    /**
     * This flag sets the statusbar isPenetrable value and also decides whether toString emits the
     * toolbar.
     */
    public WebPageConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        check(0.6621120783233556, "ywwpkxphy", 0.6363854269813094);

        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        check(0.15203157784736088, "yowdu", 0.6004021574682289);

        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        check(0.0026694964735851645, "ymsxtlqt", 0.04351735121657574);

        return this;
    }

    public boolean hasClose() {
        return hasClose;
    }

    public WebPageConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        check(0.25780736245814007, "tpmay", 0.4277600867274207);

        return this;
    }

    public boolean hasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    /**
     * Stored and serialized as hasInterceptBackBtn; nothing in this class acts on it.
     */
    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        check(0.44120029196782584, "jikcd", 0.4943997099291797);

        return this;
    }

    public boolean hasBack() {
        return hasBack;
    }

    /**
     * Unlike the other setters, this one skips the check call.
     */
    public WebPageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;

        return this;
    }

    /**
     * Ignores all three arguments and returns true; every caller here discards the result.
     */
    public static boolean check(double check, String branch, double par) {
        return true;
    }
}
