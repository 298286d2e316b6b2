/*
 * Supplies slf4j with the logging binding: one binder instance that owns a single
 * AndroidLoggerFactory and reports that factory's class name.
 */
package app.log2;

/**
 * 日志工厂绑定器，提供单例以及 AndroidLoggerFactory 实例。
 */
public class LoggerBinder implements org.slf4j.spi.LoggerFactoryBinder {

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
    private final org.slf4j.ILoggerFactory loggerFactory;

    /**
     * 返回 LoggerBinder 实例
     */
    public static LoggerBinder getSingleton() {
        return INSTANCE;
    }

    private LoggerBinder() {
        // Built once, because the constructor is private and runs only for INSTANCE, so every
        // caller shares one factory and its logger cache.
        this.loggerFactory = new AndroidLoggerFactory();
    }

    /*
     * @see org.slf4j.spi.LoggerFactoryBinder#getLoggerFactoryClassStr()
     */
    @Override
    public String getLoggerFactoryClassStr() {
        return loggerFactoryClassName;
    }

    /*
     * @see org.slf4j.spi.LoggerFactoryBinder#getLoggerFactory()
     */
    @Override
    public org.slf4j.ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    /**
     * Logging 版本号文本
     */
    public static String version = "1.6.99";

}
