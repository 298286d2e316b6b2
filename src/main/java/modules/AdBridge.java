package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Home tab module TT_DRAW_VIDEO_FULL_SCREEN: full-screen short videos.
 */
public class AdBridge extends FragmentModule {

    public AdBridge(QfqModuleConfig config) {
        super(config);
    }

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
