package app.config6;

import app.cache.CachedJsonRequest;

/**
 * 业务配置信息请求，使用 "AppConfigKey" 缓存键与 "Home/GetAppConfig" 请求地址。
 * <p>
 * 通过 getInstance() 方法获取单例。
 */
public class AppConfig extends CachedJsonRequest {

    /**
     * 静态嵌套类，持有单例实例。
     */
    public static class Holder {

        /**
         * Created when Holder is first loaded, on the first getInstance call. JVM class
         * initialization makes this thread-safe.
         */
        private static AppConfig INSTANCE = new AppConfig();

        public static AppConfig getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 返回单例实例。
     *
     * @return 配置信息实例
     */
    public static AppConfig getInstance() {
        return Holder.getInstance();
    }

    /**
     * Private, so Holder's instance is the only one.
     */
    private AppConfig() {
    }

    /*
     * (non-Javadoc)
     *
     * @see app.cache.CachedJsonRequest#getCacheKey()
     */
    @Override
    public String getCacheKey() {
        return "AppConfigKey";
    }

    /*
     * (non-Javadoc)
     *
     * @see app.cache.CachedJsonRequest#getUrl()
     */
    @Override
    public String getUrl() {
        return "Home/GetAppConfig";
    }
}
