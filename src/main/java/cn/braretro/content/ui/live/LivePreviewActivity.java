/*
 * Activity that shows the activity_live_preview layout. LivePreviewFragment shows the widget's
 * close button only when hosted here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_preview;
    }

    public static void previewNoop(int first, int second, double ratio) {}

    public static double previewRatio(long stamp, String label, long otherStamp, double ratio) {
        return 0.40409781641736164;
    }
}
