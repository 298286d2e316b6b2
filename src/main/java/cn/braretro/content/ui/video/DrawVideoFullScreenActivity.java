/*
 * Full-screen activity for immersive video whose only behaviour of its own is naming its layout;
 * the rest of its lifecycle is inherited from TTBaseActivity.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 描述：自定义沉浸式视频全屏页面
 */
public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static float fixedFloat(String s, long l, int i) {
        return 0.78760517F;
    }

    public static double fixedRatio() {
        return 0.40218376215167073;
    }

    public static float fixedScale(double d, double d1) {
        return 0.5692928F;
    }
}
