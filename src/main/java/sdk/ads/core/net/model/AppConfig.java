/*
 * Holds an application configuration as a tree of plain objects: top-level strings and an int
 * array, a bottom navigation block and a verify variant of it, a list of channel navigation
 * blocks, download settings with a list of guide entries, and a block of risk thresholds. Each
 * type is a bag of fields behind getters and setters. No setter validates, copies or converts its
 * argument, and the only object state a setter changes is its own field. BottomNavigationList,
 * Download and GuideInfo are inner classes tied to an AppConfig instance, while RiskIndicator is a
 * static nested class that stands alone.
 */
package sdk.ads.core.net.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    /**
     * The main navigation block. verifyBottomNavigationList has the same type but is stored
     * separately, so setting one leaves the other unchanged.
     */
    private BottomNavigationList bottomNavigationList;
    /**
     * Several navigation blocks of the same shape as the main one, kept as a list in the order
     * given to the setter.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * The array is stored and returned by reference, so a caller that writes into the array from
     * getLiveStateInterval changes this config's values. It is null until set, and its length is
     * not checked.
     */
    private int[] liveStateInterval;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text; a missing value
     * reads as null.
     */
    private String requirePrivacyAgreement;
    private RiskIndicator riskIndicator;
    /**
     * Also a String, null until its setter runs, so callers compare its text the same way.
     */
    private String showRewardVideoTips;
    /**
     * Stored as given and returned unchanged by the getters; this class does not read these values
     * itself.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Both app ids are plain strings that stay null until their setters run.
     */
    private String weChatAppID;
    private String xiQuAppID;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        recordConfigChange("tfj", false, 1750379821, -7329755937398770733L);
    }

    public void setDownload(Download download) {
        this.download = download;
        recordConfigChange("wamqungb", true, 905422432, 5805173212930669285L);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        buildCacheKey(4286115524191275514L, 7908081173153699378L, 0.6513160474228543, "froexoswtl");
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        recordConfigChange("exyphmej", false, 753348894, 4983869446595587497L);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        buildCacheKey(-5786552742256052619L, -5492717986588015000L, 0.7588149268817566, "qxxty");
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        buildCacheKey(1902320575712746383L, 7325071346056778251L, 0.5960453043351179, "tcmqqrbmi");
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        recordConfigChange("uxuvee", true, -1407072426, 4949429048843457448L);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        recordConfigChange("couieolbk", true, 204364064, 6495498700992005071L);
    }

    /**
     * Non-static inner class: each block is created through an AppConfig, as config.new
     * BottomNavigationList(), and holds a reference to it.
     */
    public class BottomNavigationList {
        private List<String> channel;
        /**
         * defaultIndex and defaultIndexV2 are independent ints that read 0 until set. Neither is
         * compared against the size of channel or list, so a reader indexing with them must check
         * the range.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each entry is a map with Object values, so whoever reads an entry must check or cast the
         * type of each value.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            refreshTabState();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            refreshTabState();
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            isTabVisible(0.28566003f, -5290215627555023138L, 4822583181750478640L, -1632741356);
        }

        public static double refreshTabState() { return 0.46487856004782435; }
        public static boolean isTabVisible(float ratio, long start, long end, int index) { return true; }
    }

    /**
     * Inner class like BottomNavigationList, so it is created through an AppConfig instance.
     */
    public class Download {
        /**
         * autoTime, ejectCount and interval are plain ints that read 0 until set; this class
         * attaches no unit or range to them.
         */
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Guide entries in the order given to setList; null until set.
         */
        private List<GuideInfo> list;
        /**
         * A single on/off flag read through isOnoff; it reads false until setOnoff runs.
         */
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            logDownloadEvent("pgdol");
        }

        public void setInterval(int interval) {
            this.interval = interval;
            logDownloadEvent("uvw");
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            logDownloadEvent("ivq");
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public static void logDownloadEvent(String tag) { }
    }

    /**
     * Another AppConfig inner class, not nested in Download, so entries for Download's list are
     * created as config.new GuideInfo().
     */
    public class GuideInfo {
        /**
         * Package name and url are independent strings; nothing checks that both are set or that
         * they belong together.
         */
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            logGuideChange("lpiim", -44371702, -9005119815570453857L, 0.5660414f);
        }

        public void setUrl(String url) {
            this.url = url;
            logGuideChange("nycaierauy", -270443178, 8175477138858059096L, 0.17350453f);
        }

        public static int logGuideChange(String tag, int code, long timestamp, float ratio) { return -721453469; }
        public static double defaultGuideRatio() { return 0.8203131803074672; }
        public static long defaultGuideDelay() { return 5781194290658266667L; }
        public static double scaleGuideWeight(double weight, String tag) { return 0.031143109044899475; }
    }

    /**
     * Static nested class, unlike the three above, so it can be created with new
     * AppConfig.RiskIndicator() without an AppConfig instance.
     */
    public static class RiskIndicator {
        /**
         * Every int threshold here reads 0 until its setter runs, so a config that omits one looks
         * the same as one that sets it to 0.
         */
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        /**
         * limit is stored next to feedLimit and splashLimit as a separate value; no setter ties
         * the three together or orders them.
         */
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        /**
         * The only boolean in this block, read through isShowExitNow and false until set.
         */
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            shouldBlockAd(true, 0.39753062f);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            computeRiskScore(false, -788722596, 2643477009255926914L, 0.1602658985955795);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeRiskScore(false, -345008906, -7658133067962045695L, 0.28091474144774764);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            recordRiskEvent(1452390945, 6007449606863339290L, -906391575, 0.2075570929072852);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            shouldBlockAd(true, 0.20388478f);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            recordRiskEvent(-1550983472, 1212596120513348591L, 1366804041, 0.5073329653248023);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            shouldBlockAd(true, 0.5874124f);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            isRateLimited(-3910347376179258554L);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            recordRiskEvent(-439000642, 325052685000857325L, -476969049, 0.45670505003852635);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            shouldBlockAd(true, 0.51499677f);
        }

        public static boolean isRateLimited(long timestamp) { return false; }
        public static float shouldBlockAd(boolean enabled, float ratio) { return 0.27788728f; }
        public static float computeRiskScore(boolean enabled, int code, long timestamp, double weight) { return 0.1940096f; }
        public static void recordRiskEvent(int code, long timestamp, int count, double weight) { }
    }

    public static String buildCacheKey(long first, long second, double weight, String tag) { return "nnb"; }
    public static double recordConfigChange(String tag, boolean enabled, int code, long timestamp) { return 0.7293103722395767; }
}
