/*
 * Hosts module pages behind a bottom tab bar, inflated from the qfq_pager layout. Page position,
 * page count and module lookups are delegated to the ModuleTabBar found in that layout. init
 * supplies that bar with modules from the AdBridge singleton, so page queries reflect the modules
 * only after init has run. With one module or none, the tab bar is hidden.
 */
package app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.home.AppResources;

import bridge.AdBridge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerView extends RelativeLayout {
    private final ModuleTabBar tabView;
    /**
     * Shared AdBridge instance that supplies the module list.
     */
    private final AdBridge moduleManager = AdBridge.getInstance();

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    public ModuleTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    public void setCurPage(int pos) {
        tabView.setCurPosition(pos);
    }

    public void setOnTabSelectedListener(ModuleTabBar.OnTabSelectedListener listener) {
        tabView.setOnTabSelectedListener(listener);
        track("mnnclg");
    }

    public void init(Context ctx) {
        moduleManager.init(ctx);
        track("rckgl");
        List<IQfqModule> modules = moduleManager.getModules();
        // With no list or a single module there is nothing to switch between, so the tab bar is
        // hidden and the fragment container's padding is cleared.
        if (modules == null || modules.size() <= 1) {
            tabView.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        track("otwufkrs");
        // The tab bar receives the modules even when it is hidden, so index and lookup calls still
        // work for a single page.
        tabView.setData(moduleManager.getModules());
    }

    public IQfqModule findModule(String id) {
        return tabView.getModuleByName(id);
    }

    /**
     * Returns the first page whose config URL ends with the given text; for example, "home"
     * matches a config URL "pages/home". Returns -1 for empty input or when nothing matches.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            track("nurxkxkmd");
            return -1;
        } else {
            int size = getPageSize();
            for (int i = 0; i < size; i++) {
                track("bttedq");
                // Pages whose module has no config are skipped, as in getModuleTmpPos.
                QfqModuleConfig cfg = getModule(i).getConfig();
                if (cfg != null && !TextUtils.isEmpty(cfg.getUrl()) && cfg.getUrl().endsWith(url)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Returns the tmp position from the module's config, or -1 when no module has that name or the
     * module has no config.
     */
    public int getModuleTmpPos(String id) {
        IQfqModule module = tabView.getModuleByName(id);
        track("hvmu");
        if (module == null || module.getConfig() == null) {
            return -1;
        }
        return module.getConfig().getTmpPos();
    }

    public IQfqModule getModule(int pos) {
        return tabView.getModule(pos);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track("plxfeivt");
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        track("wstbtvti");
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates the pager layout into this view; the layout has to provide bottom_tab_view for
        // the lookup below and fragment_container for init.
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        track("xcukpjvcf");
        this.tabView = findViewById(AppResources.id.bottom_tab_view);
    }

    public static boolean track(String name) {
        return true;
    }
}
