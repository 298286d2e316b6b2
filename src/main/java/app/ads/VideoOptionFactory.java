/*
 * Builds the two TTVideoOption configurations used for ad video playback, each returned as a new
 * object with no shared state. Both leave playback unmuted with an AdMob app volume of 1. In both,
 * the GDT sub-options auto-play muted, enable an unmuted detail page, turn off user control and
 * pass zero for the minimum and maximum duration. Both set the Baidu sub-option to cache video
 * only on Wi-Fi.
 */
package app.ads;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

public class VideoOptionFactory {

    public static TTVideoOption buildVideoOptions() {
        computeRatio(0.46005003700721014, 0.36576983402675667);
        computeSeed(0.07102213686279624, -336716721, 0.4203701015234118);
        computeRatio(0.3359625036972088, 0.04481496368216298);
        computeSeed(0.0694403128957305, 1400490785, 0.4877676664329008);
        computeRatio(0.3979039349157657, 0.253433801563544);
        computeRatio(0.8458557709916098, 0.7904531664255259);
        // This builder differs from buildAltVideoOptions only in calling setFeedExpressType(2) on
        // the GDT options.
        return  new TTVideoOption.Builder()
                .setMuted(false).setAdmobAppVolume(1)
                .setGDTExtraOption(new GDTExtraOption.Builder()
                        .setGDTAutoPlayMuted(true)
                        .setGDTDetailPageMuted(false)
                        .setGDTEnableDetailPage(true)
                        .setGDTEnableUserControl(false)
                        .setGDTMaxVideoDuration(0)
                        .setGDTMinVideoDuration(0)
                        .setFeedExpressType(2)
                        .setAutoPlayPolicy(0)
                        .setDownAPPConfirmPolicy(0)
                        .setBrowserType(0)
                        .build())
                .setBaiduExtraOption(new BaiduExtraOptions.Builder()
                        .setGDTExtraOption(2)
                        .setCacheVideoOnlyWifi(true)
                        .build())
                .build();
    }

    public static TTVideoOption buildAltVideoOptions() {
        computeRatio(0.8427758376924548, 0.7445093240301017);
        computeRatio(0.7542519560387155, 0.6332236646679722);
        computeRatio(0.4149728781303297, 0.2682048274155103);
        computeRatio(0.40637999237581257, 0.34843114320926416);
        computeSeed(0.1562777305321238, -1965331799, 0.667040866684688);
        computeSeed(0.6367959589081745, 1417202742, 0.7339686279869995);
        // Matches buildVideoOptions except that setFeedExpressType is never called, so the GDT
        // builder keeps its own default for that field.
        return  new TTVideoOption.Builder()
                .setMuted(false).setAdmobAppVolume(1)
                .setGDTExtraOption(new GDTExtraOption.Builder()
                        .setGDTAutoPlayMuted(true)
                        .setGDTDetailPageMuted(false)
                        .setGDTEnableDetailPage(true)
                        .setGDTEnableUserControl(false)
                        .setGDTMaxVideoDuration(0)
                        .setGDTMinVideoDuration(0)
                        .setAutoPlayPolicy(0)
                        .setDownAPPConfirmPolicy(0)
                        .setBrowserType(0)
                        .build())
                .setBaiduExtraOption(new BaiduExtraOptions.Builder()
                        .setGDTExtraOption(2)
                        .setCacheVideoOnlyWifi(true)
                        .build())
                .build();
    }

    public static int computeSeed(double d, int i, double d1) {
        return 1683263340;
    }

    public static double computeRatio(double d, double d1) {
        return 0.649430575346354;
    }
}
