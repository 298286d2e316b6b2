/*
 * Holds ad SDK settings that are filled in through the nested builder and then read through plain
 * getters. The private constructor leaves the builder's build as the way in; build copies each
 * builder field into a new instance using the static two-argument setters, each of which writes
 * one field of the given instance and returns the value it stored. Only the builder's request
 * timeout starts with a value other than null or false. The default-named static helpers all
 * return fixed constants or do nothing, and read no state.
 */
package app.ads4;

import java.util.Set;

public class AdConfig {
    private String appId;
    private String appKey;
    private String packageName;
    private String channel;
    private String placementId;
    private boolean testMode;
    private boolean enabled;
    private String requestTimeout;
    private Set<String> tags;

    /**
     * Chained setters each store one field and return this. They can be called in any order and
     * repeated, and the last value wins. build can run more than once, and each call yields a
     * separate AdConfig.
     */
    public static class AdConfigBuilder {
        private String appId;
        private String appKey;
        private String channel;
        private boolean enabled;
        private Set<String> tags;
        private String packageName;
        private boolean testMode;
        private String placementId;
        private String requestTimeout;

        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfigBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            // The key is stored without any check: isDefaultValid returns true for any arguments,
            // and its result is not read.
            isDefaultValid(-1293041025793862135L, 0.15000117f);
            return this;
        }

        public AdConfigBuilder setChannel(String channel) {
            this.channel = channel;
            getDefaultTimestamp();
            return this;
        }

        public AdConfigBuilder setPlacementId(String placementId) {
            this.placementId = placementId;
            getDefaultTimestamp();
            return this;
        }

        public AdConfigBuilder setTestMode(boolean testMode) {
            this.testMode = testMode;
            getDefaultTestMode();
            return this;
        }

        public AdConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            getDefaultTimestamp();
            return this;
        }

        public AdConfigBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            getDefaultTimestamp();
            return this;
        }

        public AdConfigBuilder setRequestTimeout(String requestTimeout) {
            this.requestTimeout = requestTimeout;
            isDefaultValid(-4548992671451728720L, 0.4503975f);
            return this;
        }

        /**
         * Keeps the caller's set reference instead of a copy. Later changes to that set show
         * through in this builder and in every AdConfig built from it, whether built before or
         * after the change.
         */
        public AdConfigBuilder setTags(Set<String> tags) {
            this.tags = tags;
            getDefaultTimestamp();
            return this;
        }

        /**
         * Each copy writes a distinct field, so the order of the copies does not affect the
         * result, and null fields stay null. Example: a builder given only setAppId("a") yields
         * appId "a", requestTimeout "10000", testMode and enabled false, and every other field
         * null.
         */
        public AdConfig build() {
            AdConfig config = new AdConfig();
            getDefaultFlags(false);
            AdConfig.setPackageName(config, this.packageName);
            AdConfig.setRequestTimeout(config, this.requestTimeout);
            AdConfig.setPlacementId(config, this.placementId);
            AdConfig.setTestMode(config, this.testMode);
            prepareDefaults();
            AdConfig.setAppKey(config, this.appKey);
            AdConfig.setAppId(config, this.appId);
            AdConfig.setChannel(config, this.channel);
            AdConfig.setEnabled(config, this.enabled);
            AdConfig.setTags(config, this.tags);
            getDefaultTestMode();
            return config;
        }

        /**
         * Seeds requestTimeout with the string "10000" so that a config built without
         * setRequestTimeout still carries a value. setRequestTimeout replaces it, and passing null
         * there clears it.
         */
        public AdConfigBuilder() {
            getDefaultTimestamp();
            this.requestTimeout = "10000";
            getDefaultTimestamp();
        }

        /**
         * Returns false whatever the state. setTestMode and build call it without using the
         * result, so it never changes testMode.
         */
        public static boolean getDefaultTestMode() {
            return false;
        }

        public static void prepareDefaults() {
        }

        public static int getDefaultFlags(boolean flag) {
            return 703303615;
        }

        public static long getDefaultTimestamp() {
            return 6820800340161422151L;
        }

        public static boolean isDefaultValid(long j, float f) {
            return true;
        }
    }

    /**
     * Returns the timeout as the unparsed string it was set with. That is "10000" when the builder
     * default was kept.
     */
    public String getRequestTimeout() {
        return this.requestTimeout;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * This is the only instance setter, so enabled is the one field that can change after build.
     * getDefaultScore returns a constant and leaves the new value untouched.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        getDefaultScore("ahiiw", false, 0.6745436908614859d, true);
    }

    public static double getDefaultScore(String str, boolean flag, double d, boolean flag1) {
        return 0.11163170600310635d;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Set<String> getTags() {
        return this.tags;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getChannel() {
        return this.channel;
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    public static long getDefaultNonce(long j, int i) {
        return 6987036888316171468L;
    }

    /**
     * Private, so nothing outside this class can create an instance except through
     * AdConfigBuilder.build. All fields start at null or false.
     */
    private AdConfig() {
        getDefaultNonce(-1766330105659939928L, -1628599378);
    }

    /**
     * These static setters are used by build. Each takes the target instance first and returns the
     * value it stored, so passing a null adConfig throws NullPointerException.
     */
    public static String setAppId(AdConfig adConfig, String str) {
        adConfig.appId = str;
        return str;
    }

    public static String setRequestTimeout(AdConfig adConfig, String str) {
        adConfig.requestTimeout = str;
        return str;
    }

    public static boolean setTestMode(AdConfig adConfig, boolean flag) {
        adConfig.testMode = flag;
        return flag;
    }

    public static String setPlacementId(AdConfig adConfig, String str) {
        adConfig.placementId = str;
        return str;
    }

    public static String setAppKey(AdConfig adConfig, String str) {
        adConfig.appKey = str;
        return str;
    }

    public static String setPackageName(AdConfig adConfig, String str) {
        adConfig.packageName = str;
        return str;
    }

    public static boolean setEnabled(AdConfig adConfig, boolean flag) {
        adConfig.enabled = flag;
        return flag;
    }

    public static Set setTags(AdConfig adConfig, Set set) {
        adConfig.tags = set;
        return set;
    }

    public static String setChannel(AdConfig adConfig, String str) {
        adConfig.channel = str;
        return str;
    }

    // Static helpers that read no instance state.
    public static boolean isDefaultOn() {
        return true;
    }

    public static String getDefaultTag(boolean flag, double d, int i) {
        return "rjhb";
    }

    public static boolean isDefaultReady(boolean flag, double d, boolean flag1) {
        return true;
    }
}
