/*
 * Fragment that configures the TTBaseFragment draw widget with no ad offset and content type 3. It
 * keeps the base isLiveService of false, so startLive attaches the widget immediately without live
 * registration. The close button is shown only when the host is DrawLiveActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 直播视频Fragment
 */
public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle bundle = new Bundle();
        drawLiveRatio(true, -1604674638, 0.6586561923755995);

        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isHostActivity() {
        // Any other host, or no host at all (getActivity() null), gives false, which hides the
        // close button.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // The base createWidget adds the close-button, title-margin and ad-listener settings on
        // top of these parameters.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().adOffset(0);
        drawLiveLabel(813468560, 0.2120996946352781, "qfbijvam");
        return params.drawContentType(3);
    }

    public static void drawLiveNoop(long stamp, double ratio, float scale, int code) {}

    public static long drawLiveStamp(double ratio, long stamp) {
        return 2448514139146007267L;
    }

    public static float drawLiveRatio(boolean flag, int code, double ratio) {
        return 0.8724171F;
    }

    public static long drawLiveSerial(boolean flag, long stamp, String label) {
        return 2023371430431289068L;
    }

    public static String drawLiveLabel(int code, double ratio, String label) {
        return "oujfyqwh";
    }

}
