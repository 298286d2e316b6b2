package app.log2;

/**
 * 标记工厂绑定器，提供单例以及标记工厂实例。
 */
public class MarkerBinder implements logspi.ImageLoader {

    /**
     * 标记工厂实例
     */
    public final logapi.AdBridge markerFactory;

    /**
     * 单例实例
     */
    public final static MarkerBinder INSTANCE = new MarkerBinder();

    /**
     * 仅作默认构造工具实现
     */
    private MarkerBinder() {
        // One marker factory per binder. INSTANCE is the only binder, since the constructor is
        // private.
        this.markerFactory = new loghelpers.AdBridge();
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
    public logapi.AdBridge getMarkerFactory() {
        return markerFactory;
    }

    /**
     * 返回 MarkerFactory 类名
     */
    @Override
    public String getMarkerFactoryClassName() {
        // Must name the same type that the constructor creates.
        return loghelpers.AdBridge.class.getName();
    }
}
