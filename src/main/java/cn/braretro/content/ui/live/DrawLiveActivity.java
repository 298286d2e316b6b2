/*
 * Activity that shows the activity_draw_live layout. When DrawLiveFragment runs inside it, that
 * fragment's isHostActivity is true and the close button is shown.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_live;
    }

    public static long drawLiveToken(long stamp) {
        return -8243776654696018707L;
    }

    public static boolean drawLiveCheck(long stamp, float ratio) {
        return true;
    }
}
