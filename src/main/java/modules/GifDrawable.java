package modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Home tab module TT_LIVE_PREVIEW: the live preview.
 */
public class GifDrawable extends FragmentModule {

    public GifDrawable(QfqModuleConfig config) {
        super(config);
    }

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }
}
