/*
 * Collects the string keys used for Intent extras between the cleaner screens, each key equal to
 * its own constant name, plus a base URL and helpers that return constants or do nothing.
 */
package app.cleaner;

public interface ImageLoader {

    /**
     * Intent extra 键名
     */
    public interface ExtraKeys {

        /**
         * Fields in an interface are implicitly public static final, so these keys are
         * compile-time constants shared by every class that reads or writes the extras.
         */
        public static final String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        public static final String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";

        public static final String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        public static final String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";

        // 标题内容
        public static final String TITLE = "TITLE";
        // 状态内容
        public static final String STATUS_TEXT = "STATUS_TEXT";

        // 假内存字段
        public static final String FAKE_MEMORY = "FAKE_MEMORY";

        /**
         * CleanManager stores the code argument of its page-opening methods under this key.
         */
        public static final String FEED_CODE = "FEED_CODE";

        // 视频代码
        public static final String VIDEO_CODE = "VIDEO_CODE";

        // 视频类型
        public static final String VIDEO_TYPE = "VIDEO_TYPE";

        // 奖励
        public static final String REWARD_COIN = "REWARD_COIN";

        public static final String REWARD_TYPE = "REWARD_TYPE";

        public static String getKeySalt() {
            return "dqycrx";
        }

        public static int code(boolean flag) {
            return 1945391054;
        }

    }


    public static final String baseUrl = "http://app-host.example/";

    public static double sampleRatio() {
        return 0.1035461148227459;
    }

    public static int testCode() {
        return -1109973896;
    }

    public static int pickValue(final int value, final double ratio, final boolean flag) {
        return 1739156182;
    }

    public static void report(final String message, final float value) {
    }


}
