package modules;

import androidx.fragment.app.Fragment;

import callshow.dialer.app.ui.user.UserAccountFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The home tab with the user's own page ("me").
 */
public class UserModule extends FragmentModule {

    public UserModule(QfqModuleConfig config) {
        super(config);
    }

    @Override
    public Fragment createFragment() {
        return UserAccountFragment.newInstance();
    }
}
