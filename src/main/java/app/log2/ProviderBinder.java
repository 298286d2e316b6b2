package app.log2;

import org.slf4j.helpers.NOPMDCAdapter;

/**
 * 提供 NOPMDCAdapter 实现类名与实例的绑定器。
 */
public class ProviderBinder {

    /**
     * 当前绑定器的静态引用
     */
    public static final ProviderBinder INSTANCE = new ProviderBinder();

    /**
     * 返回 ProviderBinder 的静态实例
     */
    public static final ProviderBinder getInstance() {
        return ProviderBinder.INSTANCE;
    }

    /**
     * 仅作默认构造工具实现
     */
    private ProviderBinder() {
    }

    /**
     * 返回实现类的类名
     *
     * @return 实现类名
     */
    public String getProviderClassName() {
        // Must stay in step with the type created by createProvider.
        return NOPMDCAdapter.class.getName();
    }

    /**
     * 创建实现类的实例对象
     *
     * @return 新实例
     */
    public org.slf4j.spi.MDCAdapter createProvider() {
        // Returns a new NOPMDCAdapter on each call. Unlike the binder itself, nothing is cached.
        return new NOPMDCAdapter();
    }
}
