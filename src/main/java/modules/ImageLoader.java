package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Home tab module TT_NEWS_FULL_SCREEN: news with channel tabs.
 */
public class ImageLoader extends FragmentModule {

    public ImageLoader(QfqModuleConfig config) {
        super(config);
    }

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
