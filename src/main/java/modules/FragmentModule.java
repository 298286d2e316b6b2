package modules;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.home.AppResources;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * A home tab whose page is a fragment. The module manager builds it through this
 * (QfqModuleConfig) constructor; the page is made the first time the tab is shown.
 */
public abstract class FragmentModule implements IQfqModule {

    private final QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public FragmentModule(QfqModuleConfig config) {
        this.config = config;
    }

    /**
     * The tab's page.
     */
    public abstract Fragment createFragment();

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    /**
     * Null until the tab was first shown.
     */
    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    /**
     * Shows the page in the home screen's fragment_container when selected, adding it the first
     * time, and hides it when the tab is left.
     */
    @Override
    public void onModuleSelected(Context context, boolean selected, boolean reportFetch) {
        showing = selected;
        if (!(context instanceof FragmentActivity) || (!selected && fragment == null)) {
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        if (!selected) {
            transaction.hide(fragment);
        } else if (fragment == null) {
            fragment = createFragment();
            transaction.add(AppResources.id.fragment_container, fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void statistics(boolean fetch) {
        QfqStatistics.create("bottomTab").params("tab_name", config.getName()).params("tab_fetch", fetch).send();
    }
}
