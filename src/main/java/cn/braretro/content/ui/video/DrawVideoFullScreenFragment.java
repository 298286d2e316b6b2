/*
 * Fragment that shows the content SDK's immersive draw video widget and configures it through the
 * hooks of TTBaseFragment. It supplies its layout, reports whether it runs inside
 * DrawVideoFullScreenActivity, and builds the draw widget parameters with an ad offset of zero.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 描述：自定义沉浸式视频全屏 Fragment
 */
public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    /**
     * True only when the host is DrawVideoFullScreenActivity. With any other host, or while
     * detached when getActivity() is null, the instanceof check gives false.
     */
    @Override
    public boolean isHostActivity() {
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // A fresh parameter object is obtained on each call, so every caller gets its own
        // settings, and adOffset(0) is applied before it is returned.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        fixedFactor("mpa", -2116576214);
        return params.adOffset(0);
    }

    public static boolean isAlwaysValid(int i, String s, long l) {
        return true;
    }

    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static long fixedStamp(double d, boolean z) {
        return -3943428186007657658L;
    }

    public static float fixedFactor(String s, int i) {
        return 0.617235F;
    }

    public static long fixedSeed(double d, double d1, float f, float f1) {
        return -2142524384724385158L;
    }
}
