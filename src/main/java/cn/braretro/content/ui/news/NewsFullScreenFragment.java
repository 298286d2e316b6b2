/*
 * News fragment that embeds a tabbed news widget. createWidget passes the base's prepared
 * parameters, listener and ad listener included, to DPSdk's createNewsTabs. The widget fragment is
 * placed in R.id.news_frame of fragment_news_full_screen. Loading, retry and lifecycle forwarding
 * all come from BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 新闻全屏Fragment
 */
public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();

        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        newsTabsScale(0.9837794F);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Called from the base's createNewsWidget during startLive. If the result has no fragment,
        // nothing is attached.
        return DPSdk.factory().createNewsTabs(params);
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }

    public static void newsTabsNoop() {}

    public static int newsTabsCode(double ratio, boolean flag) {
        return -1075220829;
    }

    public static float newsTabsScale(float scale) {
        return 0.9950339F;
    }

    public static void newsTabsIdle(boolean first, float firstScale, boolean second, float secondScale) {}
}
