/*
 * Supplies slf4j with the marker binding: one shared binder holding a BasicMarkerFactory.
 */
package app.log2;

/**
 * 标记工厂绑定器，提供单例以及标记工厂实例。
 */
public class MarkerBinder implements org.slf4j.spi.MarkerFactoryBinder {

    /**
     * 标记工厂实例
     */
    public final org.slf4j.IMarkerFactory markerFactory;

    /**
     * 单例实例
     */
    public final static MarkerBinder INSTANCE = new MarkerBinder();

    /**
     * 仅作默认构造工具实现
     */
    private MarkerBinder() {
        this.markerFactory = new org.slf4j.helpers.BasicMarkerFactory();
    }

    /**
     * 返回 MarkerBinder 实例
     */
    public static MarkerBinder getSingleton() {
        return INSTANCE;
    }

    /**
     * 返回 MarkerFactory 对象
     */
    @Override
    public org.slf4j.IMarkerFactory getMarkerFactory() {
        return markerFactory;
    }

    /**
     * 返回 MarkerFactory 类名
     */
    @Override
    public String getMarkerFactoryClassStr() {
        // Names the same class the constructor instantiates, so the reported name matches the
        // factory that getMarkerFactory returns.
        return org.slf4j.helpers.BasicMarkerFactory.class.getName();
    }
}
