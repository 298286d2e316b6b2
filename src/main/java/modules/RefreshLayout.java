package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Home tab module TT_NOVEL_LIST: the novel list.
 */
public class RefreshLayout extends FragmentModule {

    public RefreshLayout(QfqModuleConfig config) {
        super(config);
    }

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }
}
