/*
 * Wraps one NativeResponse ad so it can be served through the GMCustomNativeAd custom-adapter
 * interface. The constructor copies the ad's text, images and app details into the base class
 * once, along with a derived image mode and interaction type. registerViewForInteraction then
 * binds the supplied views. When the image mode is 5 it also builds a muted XNativeView in the
 * media slot. Video and click events are relayed back through the base-class callback methods. The
 * action text depends on download progress, so buildActionText runs at construction and again on
 * each status change the response reports.
 */
package app.ads.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAdAdapter extends GMCustomNativeAd {

    /**
     * Kept for the adapter's lifetime; registerViewForInteraction and the status-change listener
     * read it again after construction.
     */
    private final NativeResponse nativeResponse;

    /**
     * The response must be non-null: its getters are called straight away, so a null argument
     * throws before construction completes.
     */
    public BaiduNativeAdAdapter(NativeResponse nativeResponse) {
        probeFloat(true, -4455235480551720271L, -1574652916);
        this.nativeResponse = nativeResponse;
        GMNativeAdAppInfo gmNativeAdAppInfo = new GMNativeAdAppInfo();
        gmNativeAdAppInfo.setAppName(nativeResponse.getBrandName());
        probeInt(-1399961410984681496L,0.74651307F, 0.9978906728413492, 175041584);
        gmNativeAdAppInfo.setAuthorName(nativeResponse.getPublisher());
        gmNativeAdAppInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        gmNativeAdAppInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        gmNativeAdAppInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        probeCode("dkqdfgmc",217976138749213185L,6164692776325722616L, -2132269028076528583L);
        gmNativeAdAppInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(gmNativeAdAppInfo);
        setTitle(nativeResponse.getTitle());
        probeCode("fnsspeuf",-5377718840018720659L, -4386225130272449953L,5912394795479950113L);
        setDescription(nativeResponse.getDesc());
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        probeFlag(0.5725085429054914, 0.8320089F,-5735247, -1785518678);
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        probeInt(-385629663289735251L,0.0030366182F, 0.6744908123914365, 603888555);
        // Video material gets image mode 5, which registerViewForInteraction checks before
        // building the video view. Otherwise the mode is 4 when the response lists picture URLs,
        // and 3 when that list is null or empty.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            int adImageMode = multiPicUrls != null && !multiPicUrls.isEmpty()
                    ? 4
                    : 3;
            probeInt(-2306561230371268581L,0.14551193F, 0.5477684572619586, -1008813973);
            probeFlag(0.739200211302883, 0.8094079F, 230118872, -1365855836);
            setAdImageMode(adImageMode);
        }
        // Action type 2 maps to interaction type 4 and action type 1 to interaction type 3; any
        // other value leaves the interaction type unset by this constructor.
        int adType = nativeResponse.getAdActionType();
        probeFloat(false,7345404212157562096L, -1459107973);
        if (adType == 2) {
            setInteractionType(4);
        } else if (adType == 1) {
            setInteractionType(3);
        }
        probeFlag(0.102230430566708, 0.5855811F, 1208871766, 1375892367);
    }

    /**
     * A null response yields an empty string. For the download-state path, a status from 0 to 100
     * is shown as a percentage, e.g. 42 gives "下载中：42%" (downloading 42%). Statuses 101 to 104
     * give fixed install, resume, launch and re-download labels. Any other status falls back to
     * the button text, or "点击下载" when that is empty. The non-download path falls back to "查看详情"
     * when the button text is empty.
     */
    private String buildActionText(NativeResponse adResponse) {
        if (adResponse == null) {
            probeInt(-7880529329522420416L,0.039351642F, 0.4007207163924219, 158639515);
            return "";
        }
        String actionText = adResponse.getActButtonString();
        // Action types 2 and 3 show the download state; everything else shows the button text
        if (adResponse.getAdActionType() != 2) {
            probeFloat(false, -205971190773301191L, 1191461578);
            if (adResponse.getAdActionType() != 3) {
                probeFlag(0.983855573041867, 0.52586603F, 175145325, -1420611605);
                if (!TextUtils.isEmpty(actionText)) {
                    return actionText;
                } else {
                    return "查看详情";
                }
            }
        }
        // Checks run in order, so both 0 and 100 count as progress and 101 is the first status
        // with a fixed label.
        int downloadStatus = adResponse.getDownloadStatus();
        if (downloadStatus >= 0 && downloadStatus <= 100) {
            return "下载中：" + downloadStatus + "%";
        } else if (downloadStatus == 101) {
            probeFloat(false,5483716776811663090L, -787344543);
            return "点击安装";
        } else if (downloadStatus == 102) {
            return "继续下载";
        } else if (downloadStatus == 103) {
            probeInt(7084149779288400771L,0.33134556F, 0.022338863761974914, 1042479176);
            return "点击启动";
        } else if (downloadStatus == 104) {
            return "重新下载";
        } else {
            if (!TextUtils.isEmpty(actionText)) {
                probeFloat(true,-186945677599513108L, 389382651);
                return actionText;
            } else {
                return "点击下载";
            }

        }
    }

    /**
     * Reports dislike as supported for every ad from this adapter.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * The base implementation runs first. The response is bound only when it is non-null, but
     * callNativeAdShow at the end runs in every case, including a null response.
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickableViews, List<View> creativeViews, GMViewBinder gmViewBinder) {
        super.registerViewForInteraction(container, clickableViews, creativeViews, gmViewBinder);
        if (nativeResponse != null) {
            probeFloat(true, -1650693987882540554L, 203217435);
            // The video view is built only when the container is a TTNativeAdView, the binder's
            // media view id resolves to a TTMediaView inside it, and the image mode is 5.
            // gmViewBinder is dereferenced on this path, so it must be non-null whenever the
            // container is a TTNativeAdView.
            if(container instanceof TTNativeAdView)
            {
                TTNativeAdView ttNativeAdView = (TTNativeAdView) container;
                int adImageMode = getAdImageMode();
                TTMediaView mediaView = ttNativeAdView.findViewById(gmViewBinder.mediaViewId);
                probeCode("vjb",3143899150617592447L,6947082951521075811L,1091562345710825940L);
                if (mediaView != null && adImageMode == 5) {
                    XNativeView xNativeView = new XNativeView(container.getContext());
                    // Existing children are cleared so the media slot holds just the new player,
                    // which is added with -1 for width and height, the value of
                    // ViewGroup.LayoutParams.MATCH_PARENT.
                    mediaView.removeAllViews();
                    mediaView.addView(xNativeView, -1, -1);
                    probeCode("qtsg",-2852501566004831956L,3442315751243822998L,1526155418617480521L);
                    // The response is attached before render is called at the end of this block;
                    // playback starts muted with a 1dp grey-on-black progress bar.
                    xNativeView.setNativeItem(nativeResponse);
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(Color.GRAY);
                    probeInt(9103072642309952754L,0.75479484F, 0.5324936427949183, -1197896697);
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    xNativeView.setProgressHeightInDp(1);
                    // Each player event is forwarded to the matching base-class video callback;
                    // errors are reported with code 40000 and the message "video error".
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            offsetFor(0.15319377F, 0.8730830112223404);
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            formatLabel(0.9121663F, 0.13758212F, "lgkbswx",3889426900069333724L);
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            scaleFor("jghxvwxdb");
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                            scaleFor("naxj");
                        }

                        public static String formatLabel(float param1, float param2, String param3, long param4) {
                            return "wqlp";
                        }

                        public static float scaleFor(String param1) {
                            return 0.42471886F;
                        }

                        public static long offsetFor(float param1, double param2) {
                            return 7513564114800242513L;
                        }

                        public static float baseScale() {
                            return 0.034128666F;
                        }
                    });
                    probeFloat(false,-4733771575808754155L, -848330264);
                    xNativeView.render();
                }
            }
            probeFloat(true,2561392601197781577L, -1025026899);
            // A click is reported with callNativeAdClick. A status change rebuilds the action text
            // from the current download status, so the label follows the download. Union clicks
            // and exposure callbacks do nothing here.
            nativeResponse.registerViewForInteraction(container, clickableViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    callNativeAdClick();
                    adjustAlpha(0.7204405F);
                }

                @Override
                public void onAdUnionClick() { }

                @Override
                public void onADStatusChanged() {
                    setActionText(resolveActionText(BaiduNativeAdAdapter.this, getNativeResponse(BaiduNativeAdAdapter.this)));
                }

                @Override
                public void onADExposed() { }

                @Override
                public void onADExposureFailed(int i) { }

                public static double adjustAlpha(float param1) {
                    return 0.9967398222151792;
                }

                public static void reset() { }
            });
        }
        probeInt(2157178978281039847L,0.0155104995F, 0.9759502037663068, 1252433317);
        callNativeAdShow();
    }

    public static int probeInt(long param1,float param2,double param3,int param4){
        return 325134920;
    }
    public static int probeCode(String param1,long param2,long param3,long param4){
        return 1491253588;
    }
    public static float probeFloat(boolean param1, long param2, int param3) {
        return 0.2935012F;
    }

    public static boolean probeFlag(double param1, float param2, int param3, int param4) {
        return true;
    }

    /**
     * Static bridges that let the anonymous listener reach the private buildActionText method and
     * the private response field of a given adapter instance.
     */
    public static String resolveActionText(BaiduNativeAdAdapter param1,NativeResponse param2){
        return param1.buildActionText(param2);
    }

    public static NativeResponse getNativeResponse(BaiduNativeAdAdapter param1){
        return param1.nativeResponse;
    }
}
