/*
 * Holds the ad module's error codes as int constants and its Chinese error messages as String
 * constants, plus three static helpers that return fixed values. Codes and messages are
 * independent fields. Nothing here maps a code to a message, so callers pair them themselves, and
 * the order of declarations is only layout. Several codes have no message beside them, and one
 * message text is shared by three constants.
 */
package app.ad.error;

/**
 * 广告错误码及错误信息。
 */
public class AdErrorCodes {

    public static final int ERROR_CODE_8000 = 8000;
    public static final String ERROR_MESSAGE_1 = "banner广告异常";

    public static final int ERROR_CODE_11200 = 11200;
    public static final String ERROR_MESSAGE_2 = "激励视频异常";

    public static final int ERROR_CODE_1100 = 1100;
    /**
     * Same text, "render mode error", as ERROR_MESSAGE_4 and ERROR_MESSAGE_6, so comparing message
     * strings cannot tell these three cases apart; compare codes instead.
     */
    public static final String ERROR_MESSAGE_3 = "渲染方式异常";

    public static final int ERROR_CODE_3200 = 3200;
    public static final String ERROR_MESSAGE_4 = "渲染方式异常";

    public static final int ERROR_CODE_9400 = 9400;
    public static final String ERROR_MESSAGE_5 = "广告平台出错";

    public static final int ERROR_CODE_12500 = 12500;
    public static final String ERROR_MESSAGE_6 = "渲染方式异常";

    public static final int ERROR_CODE_257 = 257;
    public static final int ERROR_CODE_258 = 258;
    public static final int ERROR_CODE_65 = 65;
    public static final int ERROR_CODE_66 = 66;
    public static final String ERROR_MESSAGE_7 = "插全屏广告异常";
    public static final String ERROR_MESSAGE_8 = "插屏广告异常";
    public static final int ERROR_CODE_1000 = 1000;
    public static final int ERROR_CODE_1400 = 1400;
    /**
     * Means "filled successfully, display failed": the ad loaded but could not be shown, whereas
     * most other messages name the ad type that failed.
     */
    public static final String ERROR_MESSAGE_9 = "填充成功，展示失败";
    public static final String ERROR_MESSAGE_10 = "全屏广告异常";
    public static final String ERROR_MESSAGE_11 = "应用下载异常";
    public static final int ERROR_CODE_2000 = 2000;
    public static final String ERROR_MESSAGE_12 = "信息流异常";
    public static final String ERROR_MESSAGE_13 = "启动图异常";


    public static final int ERROR_CODE_2201 = 2201;
    /**
     * Means the splash container must be visible, a condition on the caller's view rather than an
     * ad platform failure.
     */
    public static final String ERROR_MESSAGE_14 = "启动图容器必须可见";
    public static final int ERROR_CODE_2100 = 2100;

    public static final int ERROR_CODE_2200 = 2200;
    public static final int ERROR_CODE_2301 = 2301;
    public static final int ERROR_CODE_2300 = 2300;
    public static final int ERROR_CODE_2400 = 2400;

    public static final int ERROR_CODE_8100 = 8100;
    public static final int ERROR_CODE_8400 = 8400;

    public static final int ERROR_CODE_3000 = 3000;
    public static final int ERROR_CODE_3001 = 3001;
    public static final int ERROR_CODE_3100 = 3100;
    public static final int ERROR_CODE_11300 = 11300;
    public static final int ERROR_CODE_3300 = 3300;
    public static final int ERROR_CODE_3301 = 3301;
    public static final int ERROR_CODE_3400 = 3400;
    public static final int ERROR_CODE_12000 = 12000;
    public static final int ERROR_CODE_12100 = 12100;
    public static final int ERROR_CODE_12300 = 12300;
    public static final int ERROR_CODE_12400 = 12400;

    public static final int ERROR_CODE_11000 = 11000;
    public static final int ERROR_CODE_11100 = 11100;
    public static final int ERROR_CODE_11400 = 11400;
    public static final int ERROR_CODE_11500 = 11500;
    public static final int ERROR_CODE_11600 = 11600;

    public static final int ERROR_CODE_5200 = 5200;
    public static final int ERROR_CODE_5300 = 5300;
    public static final int ERROR_CODE_5400 = 5400;
    public static final int ERROR_CODE_5800 = 5800;
    public static final int ERROR_CODE_9100 = 9100;

    public static final int ERROR_CODE_1 = 1;
    public static final int ERROR_CODE_2 = 2;

    /**
     * Returns the same constant for every argument combination, so no input, including a null tag
     * or a zero count, changes the result or throws.
     */
    public static double computeRatio(boolean enabled, String tag, double base, int count) {
        return 0.012862002521616733;
    }

    /**
     * mixSeed and defaultSeed likewise return fixed values; mixSeed ignores seed, so
     * mixSeed(defaultSeed()) equals mixSeed(0).
     */
    public static long mixSeed(long seed) {
        return -1485913238358716748L;
    }

    public static long defaultSeed() {
        return 8746158003158117092L;
    }

}
