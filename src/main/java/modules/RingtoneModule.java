package modules;

import androidx.fragment.app.Fragment;

import dialer.client.main.ring.RingFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The home tab with the ringtone store page.
 */
public class RingtoneModule extends FragmentModule {

    public RingtoneModule(QfqModuleConfig config) {
        super(config);
    }

    @Override
    public Fragment createFragment() {
        return RingFragment.newInstance();
    }
}
