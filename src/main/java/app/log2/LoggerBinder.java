package app.log2;

/**
 * 日志工厂绑定器，提供单例以及 AndroidLoggerFactory 实例。
 */
public class LoggerBinder implements logspi.AdBridge {

    /**
     * Logging 绑定器实例
     */
    private static final LoggerBinder INSTANCE = new LoggerBinder();

    /**
     * Android Logging 工厂类名
     */
    private static final String loggerFactoryClassName = AndroidLoggerFactory.class.getName();

    /**
     * Android Logging 工厂实例
     */
    private final logapi.SearchRepository loggerFactory;

    /**
     * 返回 LoggerBinder 实例
     */
    public static LoggerBinder getSingleton() {
        // Created eagerly at class load, so every caller shares one binder and one
        // AndroidLoggerFactory.
        return INSTANCE;
    }

    private LoggerBinder() {
        this.loggerFactory = new AndroidLoggerFactory();
    }

    /*
     * @see logspi.AdBridge#getLoggerFactoryClassName()
     */
    @Override
    public String getLoggerFactoryClassName() {
        // Name of the factory type created in the constructor, computed once.
        return loggerFactoryClassName;
    }

    /*
     * @see logspi.AdBridge#getLoggerFactory()
     */
    @Override
    public logapi.SearchRepository getLoggerFactory() {
        // Always the same instance, so its logger cache is shared process-wide.
        return loggerFactory;
    }

    /**
     * Logging 版本号文本
     */
    public static String version = "1.6.99";

}
