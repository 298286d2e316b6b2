/*
 * News fragment that embeds a single-tab news widget. createWidget takes the base's prepared
 * parameters, turns off the refresh animation and fixes the channel category to "__all__" before
 * calling createNewsOneTab. The widget fragment goes into R.id.news_one_tab_frame; everything else
 * comes from BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 单 Tab 新闻全屏Fragment
 */
public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        oneTabReady();

        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Both settings are added on top of the shared parameters, so they apply only to this
        // widget type.
        return DPSdk.factory().createNewsOneTab(params.showRefreshAnim(false).channelCategory("__all__"));
    }

    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }

    public static boolean oneTabReady() {
        return true;
    }

    public static boolean oneTabIdle() {
        return false;
    }
}
