/*
 * Fragment that configures the TTBaseFragment draw widget with content type 2 and channel type 2,
 * with the channel name and follow control hidden. Because isLiveService returns true, startLive
 * first registers a live listener and attaches the widget only after registration succeeds.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 直播预览Fragment
 */
public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle bundle = new Bundle();
        previewScale(true, "ixaqqaey", "yxddbgltna");

        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isHostActivity() {
        // Gives false for any other host or while detached, so the close button is then hidden.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
       DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
       previewScale(false, "xfhonfffdw", "mqwgwcvcbu");
       return params
               .drawContentType(2)
               .drawChannelType(2)
               .hideChannelName(true)
               .hideFollow(true);
    }

    public static float previewScale(boolean flag, String first, String second) {
        return 0.909465F;
    }

    public static long previewToken(long stamp, int code) {
        return -7827364304506431357L;
    }

    @Override
    public boolean isLiveService() {
        return true;
    }
}
