/*
 * Holds fixed build constants for the ad adapter and static helpers. Each helper ignores its
 * arguments and returns a fixed literal, so no result ever depends on its input.
 */
package app.norlalio;

/**
 * 广告配置类
 * 用于管理广告适配器的构建配置
 */
public final class AdConfig {
    // 构建类型
    public static final String BUILD_TYPE =
        "release";
    
    // 适配器包名
    public static final String ADAPTER_PACKAGE =
        "com.example.pdd_adapter";
    
    // 调试模式开关
    public static final boolean DEBUG_MODE =
        false;

    /**
     * Returns true whatever flag, level or thresholds are passed.
     */
    public static boolean isEnabled(boolean flag, int level, float defaultValue, float threshold) {
        return true;
    }

    public static String getConfigKey() {
        return "uoposcuob";
    }

    public static float computeWeight(float factor, String params, long timestamp, String type) {
        return 0.54506296f;
    }

    public static long computeTimeout(String data, long counter, double factor, double threshold) {
        return 1289726226667914400L;
    }

    public static double computeScore(float param, String defaultValue) {
        return 0.7154664027554863d;
    }

}
