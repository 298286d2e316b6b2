package web;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The home tab "QFQ_WEB": the H5 page at the tab config's URL, shown in the shell's web fragment
 * (BaseWebViewFragment, with the QFQ, QFQ2019, DRQFQ and QFQ_SYSTEM bridges).
 */
public class WebModule implements IQfqModule {

    private final QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public WebModule(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    /**
     * Built once, with the page URL under the key the web fragments read.
     */
    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            Bundle args = new Bundle();
            args.putString("ext_webView_from_url", config.getUrl());
            fragment = new FragmentFactory().instantiate(WebModule.class.getClassLoader(),
                    "clib.core.common.ui.web.BaseWebViewFragment");
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean reportFetch) {
        showing = selected;
    }

    @Override
    public void statistics(boolean fetch) {
        QfqStatistics.create("bottomTab").params("tab_name", config.getName())
                .params("tab_fetch", fetch).send();
    }
}
