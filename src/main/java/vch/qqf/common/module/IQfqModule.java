package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page of the home screen's bottom tab bar, built from its QfqModuleConfig.
 */
public interface IQfqModule {

    /**
     * Module classes by key, filled by registerModule.
     */
    Map<String, Class<? extends IQfqModule>> MODULES = new HashMap<>();

    /**
     * Activity class names over which the splash shown on return from the background is not
     * shown.
     */
    Set<String> splashWhiteList = new HashSet<>();

    /**
     * Makes moduleClass the module for key, replacing an earlier one.
     */
    static void registerModule(String key, Class<? extends IQfqModule> moduleClass) {
        synchronized (MODULES) {
            MODULES.put(key, moduleClass);
        }
    }

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /**
     * True while the module is the selected tab.
     */
    boolean isShowing();

    /**
     * Called when the tab is selected or left; reportFetch is true for a tap by the user.
     */
    void onModuleSelected(Context context, boolean selected, boolean reportFetch);

    /**
     * Reports the tab's use; fetch is true for a tap by the user.
     */
    void statistics(boolean fetch);
}
