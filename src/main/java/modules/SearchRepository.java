package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Home tab module TT_DRAW_LIVE: full-screen live videos.
 */
public class SearchRepository extends FragmentModule {

    public SearchRepository(QfqModuleConfig config) {
        super(config);
    }

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }
}
