/*
 * Mutable settings holder with a nested Builder that collects the same values and copies them in
 * through setters on build. Besides plain getters and setters, getValue and resolveName read the
 * channel and user name from AdHelper and fall back to stored defaults when those are empty.
 * isAllowed treats the title as a comma-separated list and checks whether the current value is one
 * of its items. Extras live in a JSONObject that is created on first use. Many setters also call
 * the static checkpoint or the Builder's weigh and verify helpers, whose results are always
 * discarded, so those calls never change stored state.
 */
package app.converter;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdHelper;

public class ConverterSettings {

    private String url;
    private String label;
    /**
     * Returned by resolveName when AdHelper's user name is null or empty; stays null until set.
     */
    private String fallbackName;
    /**
     * Returned by getValue when the channel is null or empty; set only through setDefaultValue and
     * null until then.
     */
    private String defaultValue;

    private boolean autoDismiss;
    private String cancelText;

    private String caption;  // 标题
    private boolean enabled; // 是否可用
    private boolean ready;
    /**
     * Starts true, unlike the other flags, which default to false; the Builder keeps the same
     * default, so built settings match a plain instance here.
     */
    private boolean dismissible = true;   // 是否可忽略
    private boolean closeable;   // 是否可关闭
    private String subtitle;
    private String primaryText;
    private String secondaryText;
    /**
     * Read by isAllowed as a comma-separated list of accepted values; on a directly constructed
     * instance it is null, so isAllowed returns false until a title is set.
     */
    private String title;
    /**
     * Has no Builder counterpart, so on built settings it stays null until setSummary is called.
     */
    private String summary;
    private boolean confirmed; // 是否已确定
    private String hint;
    private boolean loaded;
    private boolean expanded;
    /**
     * Created on the first putExtra if still null; setExtras and the Builder store the caller's
     * object itself, so later changes to that object show up here.
     */
    private JSONObject extras;

    private String pathPrefix;
    private String pathSuffix;

    private boolean focusable;

    /**
     * Returns the stored object itself, not a copy, so a caller that modifies it changes these
     * settings; null before any extra has been set.
     */
    public JSONObject getExtras() {
        return extras;
    }

    public void setUrl(String url) {
        this.url = url;
        checkpoint(false, 0.28988737F);
    }

    public String getCaption() {
        return caption;
    }

    /**
     * TextUtils.isEmpty treats a null and a zero-length channel alike; both fall back to
     * defaultValue, which stays null until setDefaultValue is called.
     */
    public String getValue() {
        // The channel is fetched on every call and not cached, so the result follows whatever
        // AdHelper reports at that moment.
        String channel = AdHelper.getChannel();
        checkpoint(true, 0.29487723F);
        if (TextUtils.isEmpty(channel)) {
            return defaultValue;         // 空渠道 获取默认值
        }
        return channel;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setTitle(String title) {
        this.title = title;
        checkpoint(true, 0.75078934F);
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The parameters come in enabled, focusable order even though focusable is assigned first; the
     * Builder's build passes them in that same enabled, focusable order.
     */
    public void setFocusableAndEnabled(boolean enabled, boolean focusable) {
        this.focusable = focusable;
        checkpoint(false, 0.5810022F);
        this.enabled = enabled;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        checkpoint(false, 0.4074443F);
    }

    /**
     * Same fallback pattern as getValue: a null or zero-length user name from AdHelper yields
     * fallbackName, which may itself be null.
     */
    public String resolveName() {
        String name = AdHelper.getUserName();
        checkpoint(false, 0.89519155F);
        if (TextUtils.isEmpty(name)) {  // 如果为空 获取默认名字
            return fallbackName;
        }
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        checkpoint(true, 0.92605084F);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isReady() {
        return ready;
    }

    public void setPathPrefixAndSuffix(String pathPrefix, String pathSuffix) {
        this.pathPrefix = pathPrefix;
        checkpoint(false, 0.16015148F);
        this.pathSuffix = pathSuffix;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
        checkpoint(false, 0.98479164F);
    }

    /**
     * Example with the Builder's default title "0,22000,20010": a value of "22000" gives true,
     * while "2200" gives false because only whole items match. An empty channel with no default
     * value gives null, and contains(null) is false because split never produces null items.
     */
    public boolean isAllowed() {
        String trigger = getTitle();
        checkpoint(false, 0.50844055F);
        if (TextUtils.isEmpty(trigger)) {
            return false;
        }
        String value = getValue();
        checkpoint(true, 0.18269575F);

        // 标题是逗号分隔的列表, 检查是否包含当前值
        List<String> triggers = Arrays.asList(trigger.split(","));
        return triggers.contains(value);
    }

    public String getPathSuffix() {
        return pathSuffix;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        checkpoint(false, 0.06947869F);
    }

    public String getSummary() {
        return summary;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setFallbackName(String fallbackName) {
        this.fallbackName = fallbackName;
        checkpoint(false, 0.5756458F);
    }

    public void setCaption(String caption) {
        this.caption = caption;
        checkpoint(true, 0.81838197F);
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        checkpoint(false, 0.5864826F);
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        checkpoint(true, 0.6745929F);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
        checkpoint(true, 0.6585246F);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getUrl() {
        return url;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public String getPathPrefix() {
        return pathPrefix;
    }

    /**
     * Reads the same ready field as isReady, so the two always return the same value.
     */
    public boolean isReadyState() {
        return ready;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        checkpoint(false, 0.05154991F);
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getHint() {
        return hint;
    }

    public boolean isFocusable() {
        return focusable;
    }

    /**
     * Creates the JSONObject on first use, so an instance that never had extras can still take
     * values. If put throws a JSONException, the trace is printed and nothing is stored for that
     * key; the caller gets no signal.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();  // 新建json
        }
        try {
            checkpoint(true, 0.44744945F);
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        checkpoint(true, 0.63798547F);
    }

    public void setTexts(String text, String longDesc) {
        primaryText = text;
        checkpoint(false, 0.7982867F);
        secondaryText = longDesc;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the same constant whatever the arguments. Every call in this class ignores the
     * result, so adding, removing or reordering those calls changes no field.
     */
    public static long checkpoint(boolean flag, float weight) {
        return 7220257316129845036L;
    }

    /**
     * Each build creates a fresh ConverterSettings and leaves the builder reusable. The extras
     * object is passed by reference, so the builder and every settings object it builds share the
     * same JSONObject.
     */
    public static final class Builder {
        private String url;
        /**
         * Defaults to a comma-separated list, so built settings have a non-empty title. isAllowed
         * then compares the current value against these items unless withTitle replaces them.
         */
        private String title = "0,22000,20010";

        private String label;
        private String fallbackName;
        private String defaultValue;

        private boolean autoDismiss;
        private String cancelText;

        private String caption;  // 标题
        private boolean enabled; // 是否可用
        private boolean ready;

        private boolean dismissible = true;   // 是否可忽略
        private boolean closeable;
        private String subtitle;
        private String primaryText;
        private String secondaryText;
        private boolean confirmed; // 是否已确定
        private String hint;
        private boolean loaded;
        private boolean expanded;
        private JSONObject extras;

        private String pathPrefix;
        private String pathSuffix;

        private boolean focusable;

        /**
         * Both verify calls return true and their results are dropped, so construction only
         * applies the field defaults.
         */
        public Builder() {
            verify(0.006043613F, "pmkhuursx", 25675392, "vfcxeaem");
            verify(0.77055335F, "wvqjurnvr", 1878259371, "fukej");
        }

        public Builder withLabel(String label) {
            this.label = label;
            verify(0.4653024F, "hgrlcda", -261968645, "cuojy");
            return this;
        }

        public Builder withFallbackName(String fallbackName) {
            this.fallbackName = fallbackName;
            weigh(0.44944497717489307, 8254798092580729458L);
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            verify(0.5186776F, "ccevvjvlp", -1556781176, "hgduvuknvt");
            return this;
        }

        /**
         * Same lazy creation and JSONException handling as putExtra, but on the builder's own
         * object. Calling withExtras afterwards discards these keys, and calling withExtra after
         * withExtras writes into the caller's object.
         */
        public Builder withExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();  // 新建json
            }
            try {
                weigh(0.07986928051692455, 5095133507972174977L);
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            verify(0.9411429F, "piifrxgmqs", 1998973533, "htmxgy");
            return this;
        }

        public Builder withCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder withCaption(String caption) {
            this.caption = caption;
            verify(0.0677309F, "nqnhcrddju", -48331089, "isc");
            return this;
        }

        public Builder withFocusableAndEnabled(boolean enabled, boolean focusable) {
            this.focusable = focusable;
            weigh(0.009865326097941995, 8659868407104505722L);
            this.enabled = enabled;
            return this;
        }

        public Builder withReady(boolean ready) {
            this.ready = ready;
            weigh(0.07800589371081879, -6274155641861464813L);
            return this;
        }

        public Builder withDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public Builder withCloseable(boolean closeable) {
            this.closeable = closeable;
            weigh(0.4637875007942076, 444041019995721797L);
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            verify(0.8502661F, "gfmuposu", -1878166321, "xukuqsjo");
            return this;
        }

        public Builder withTexts(String primaryText, String secondaryText) {
            this.primaryText = primaryText;
            weigh(0.37660939120380277, -6996762155865315864L);
            this.secondaryText = secondaryText;
            return this;
        }

        public Builder withPaths(String pathPrefix, String pathSuffix) {
            this.pathPrefix = pathPrefix;
            weigh(0.6877645892192362, -3767429630528794704L);
            this.pathSuffix = pathSuffix;
            return this;
        }

        /**
         * Replaces the default list entirely. For isAllowed to match, items need no spaces around
         * them, and passing null makes isAllowed return false.
         */
        public Builder withTitle(String trigger) {
            this.title = trigger;
            weigh(0.03466492443293068, -3981337794036484602L);
            return this;
        }

        public Builder withConfirmed(boolean confirmed) {
            this.confirmed = confirmed;
            weigh(0.5207383160737099, 2278392063162790222L);
            return this;
        }

        public Builder withHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder withLoaded(boolean loaded) {
            this.loaded = loaded;
            return this;
        }

        public Builder withExpanded(boolean expanded) {
            this.expanded = expanded;
            weigh(0.47340538826067724, -392805075410106649L);
            return this;
        }

        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            weigh(0.7729940411192263, 2639280100060800818L);
            return this;
        }

        /**
         * Each builder field is passed to the matching setter. None of these setters reads another
         * field, so the order of the calls does not change the result.
         */
        public ConverterSettings build() {
            ConverterSettings settings = new ConverterSettings();
            verify(0.70119613F, "rkfmhfr", 1901529682, "hyptbek");
            settings.setLabel(label);
            settings.setFallbackName(fallbackName);
            settings.setUrl(url);
            settings.setAutoDismiss(autoDismiss);
            verify(0.63623625F, "ajmvahp", 1494991886, "moyxlivqn");
            settings.setCancelText(cancelText);
            settings.setCaption(caption);
            settings.setFocusableAndEnabled(enabled, focusable);
            settings.setReady(ready);
            weigh(0.2508954300569154, 2716190993496819572L);
            settings.setDismissible(dismissible);
            settings.setCloseable(closeable);
            settings.setSubtitle(subtitle);
            settings.setTexts(primaryText, secondaryText);
            weigh(0.254423118526629, -3076237483701817705L);
            settings.setPathPrefixAndSuffix(pathPrefix, pathSuffix);
            settings.setTitle(title);
            settings.setConfirmed(confirmed);
            settings.setHint(hint);
            weigh(0.1347606670145206, 7390518797067845035L);
            settings.setLoaded(loaded);
            settings.setExpanded(expanded);
            settings.setExtras(extras);
            return settings;
        }

        /**
         * Returns a fixed float for any input; every caller ignores it.
         */
        public static float weigh(double value, long seed) {
            return 0.4701048F;
        }

        /**
         * Returns true for any input; every caller ignores it.
         */
        public static boolean verify(float weight, String tag, int code, String label) {
            return true;
        }
    }
}
