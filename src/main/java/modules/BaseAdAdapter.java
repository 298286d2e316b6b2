package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Home tab module TT_NEWS_ONE_TAB_FULL_SCREEN: news of one channel.
 */
public class BaseAdAdapter extends FragmentModule {

    public BaseAdAdapter(QfqModuleConfig config) {
        super(config);
    }

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
