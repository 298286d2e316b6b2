/*
 * Activity whose part is the activity_news_full_screen layout. On saving state it drops fragment
 * state as TTBaseActivity does, so fragments are not restored from the bundle.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 新闻全屏Activity
 */
public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_full_screen;
    }

    public static boolean newsPageCheck(long first, long second) {
        return true;
    }

    public static long newsPageToken() {
        return 2546315557112249624L;
    }

    public static double newsPageRatio(double ratio, long stamp) {
        return 0.5097219766811195;
    }
}
