package modules;

import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Home tab module TT_DRAW_VIDEO_FULL_SCREEN: full-screen short videos. The other content modules
 * extend it and supply their own page through createFragment().
 */
public class AdBridge implements IQfqModule {

    private final QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public AdBridge(QfqModuleConfig config) {
        this.config = config;
    }

    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    /**
     * The page is created on first use and kept for the module's life.
     */
    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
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
        QfqStatistics.create("module").params("name", config == null ? null : config.getName()).params("fetch", fetch).send();
    }
}
