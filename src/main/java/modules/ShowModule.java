package modules;

import androidx.fragment.app.Fragment;

import dravotia.fiks7.pikuix1.qlpqsc1.wechatbell.ShowFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The home tab with the caller-show videos.
 */
public class ShowModule extends FragmentModule {

    public ShowModule(QfqModuleConfig config) {
        super(config);
    }

    @Override
    public Fragment createFragment() {
        return ShowFragment.newInstance();
    }
}
