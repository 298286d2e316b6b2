package web;

import androidx.fragment.app.Fragment;

import client.module.feature.web.WebRedpacketSpeedupFragment;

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

    @Override
    public Fragment createFragment() {
        return WebRedpacketSpeedupFragment.newInstance(getConfig());
    }
}
