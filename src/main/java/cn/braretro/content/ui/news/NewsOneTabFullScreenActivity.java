/*
 * Activity that provides the activity_news_one_tab_full_screen layout. It inherits
 * TTBaseActivity's clearing of saved fragment state, so after recreation its fragments start fresh
 * instead of being restored from the bundle.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 单 Tab 新闻全屏Activity
 */
public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static boolean oneTabPageCheck(boolean first, boolean second) {
        return false;
    }

    public static long oneTabPageToken() {
        return 4760014357164040193L;
    }

    public static boolean oneTabPageMatch(String first, String second, boolean flag) {
        return true;
    }

    public static long oneTabPageStamp(boolean flag, long stamp, int code) {
        return 1783202252269930791L;
    }
}
