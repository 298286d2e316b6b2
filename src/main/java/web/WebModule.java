package web;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import modules.FragmentModule;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The home tab "QFQ_WEB": the H5 page at the tab config's URL, in the shell's web fragment (the
 * red-packet page fragment, with the QFQ, QFQ2019, QFQ_SYSTEM and DRQFQ bridges).
 */
public class WebModule extends FragmentModule {

    public WebModule(QfqModuleConfig config) {
        super(config);
    }

    /**
     * Named by class until the web fragments compile; then WebRedpacketSpeedupFragment.newInstance.
     */
    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", getConfig().getUrl());
        Fragment fragment = new FragmentFactory().instantiate(WebModule.class.getClassLoader(),
                "client.module.feature.web.WebRedpacketSpeedupFragment");
        fragment.setArguments(args);
        return fragment;
    }
}
