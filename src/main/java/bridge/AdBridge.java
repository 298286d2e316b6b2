package bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdk.ads.core.net.model.AppConfig;

import tab.TabConfigManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The SDK core: the application context, handed over at start-up, and the home screen's tab
 * modules, built from the tab list (TabConfigManager) with the module class registered for each
 * tab name (IQfqModule.registerModule).
 */
public class AdBridge {

    private static final AdBridge instance = new AdBridge();

    private Context context;
    private List<CustomConfig> customConfigs;
    private Callback initCallback;
    private List<IQfqModule> modules;
    private final config.AppConfig sdkConfig = new config.AppConfig();

    public static AdBridge getInstance() {
        return instance;
    }

    /**
     * Runs in every process at start-up; customConfigs is the host's list, null by default.
     */
    public void init(Context context, List<CustomConfig> customConfigs) {
        this.context = context.getApplicationContext();
        this.customConfigs = customConfigs;
    }

    public void setInitCallback(Callback initCallback) {
        this.initCallback = initCallback;
    }

    public Context getContext() {
        return context;
    }

    public config.AppConfig getConfig() {
        return sdkConfig;
    }

    /**
     * Builds one module per tab of the current list, each through its class's (QfqModuleConfig)
     * constructor. A tab whose name has no registered class, or whose class can't be built, is left
     * out; no list gives no modules.
     */
    public void init(Context context) {
        List<IQfqModule> list = new ArrayList<>();
        AppConfig.BottomNavigationList tabList = TabConfigManager.getInstance().getTabList();
        if (tabList != null && tabList.getList() != null) {
            for (Map<String, Object> tab : tabList.getList()) {
                QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(tab), QfqModuleConfig.class);
                Class<? extends IQfqModule> moduleClass;
                synchronized (IQfqModule.MODULES) {
                    moduleClass = config == null ? null : IQfqModule.MODULES.get(config.getName());
                }
                if (moduleClass == null) {
                    continue;
                }
                try {
                    list.add(moduleClass.getConstructor(QfqModuleConfig.class).newInstance(config));
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }
        modules = list;
    }

    /**
     * Null until init(Context) has run.
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Told the SDK's init parameters; the host may supply one through getInitCallback.
     */
    public interface Callback {
        Object onInit(Object param);
    }

    /**
     * A host's own SDK setting, handed over through getCustomConfigList.
     */
    public static class CustomConfig {
    }
}
