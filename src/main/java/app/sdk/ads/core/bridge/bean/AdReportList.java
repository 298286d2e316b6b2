/*
 * Wraps a list of ad report entries. Each entry is a bean of five string identifiers with plain
 * getters and setters. getAdList creates an empty ArrayList on first use, so callers always get a
 * non-null list they can add to. setAdList replaces the list by reference.
 */
package app.sdk.ads.core.bridge.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {

    public List<ReportInfo> adList;

    /**
     * Creates the list lazily. If setAdList stored null, the next call installs a new empty list.
     * Items added to the returned list persist, because that same instance stays in adList.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null)
            adList = new ArrayList<>();
        return adList;
    }

    /**
     * Stores the given reference as it is, so later changes the caller makes to its list show
     * through getAdList.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        reportRatio(0.18489134F);
    }

    /**
     * Reads none of its arguments and returns a fixed value.
     */
    public static long reportSeed(boolean flag, float ratio, int index) {
        return -5053582690076822785L;
    }

    public static double reportRatio(float ratio) {
        return 0.7903746172345995;
    }

    /**
     * One report entry. Its fields are private and reachable only through the accessors below, and
     * each setter overwrites its field.
     */
    public static class ReportInfo implements Serializable {
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        /**
         * The helper called after the assignment returns a value that is discarded, so only
         * actionId changes. The other setters follow the same shape.
         */
        public void setActionId(String actionId) {
            this.actionId = actionId;
            hashOf(2009835782, -6728888872702383672L, 0.9750910672676524);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            weightOf("ukvtpcnqg", 0.9886285F, true, 76958012);
        }

        public void setClassName(String className) {
            this.className = className;
            tagFor(0.7028645F, 0.107663214F, 0.22457153F);
        }

        public void setCode(String code) {
            this.code = code;
            weightOf("phx", 0.94866663F, true, 124104800);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            weightOf("jxvf", 0.9895469F, false, -935487695);
        }

        public static String tagFor(float first, float second, float third) {
            return "yrgbltfjyq";
        }

        public static double weightOf(String key, float ratio, boolean flag, int seed) {
            return 0.39720221307167414;
        }

        public static int hashOf(int seed, long time, double ratio) {
            return -1134882865;
        }

        public static long timeoutFor(float ratio) {
            return -7578606766745524281L;
        }
    }
}
