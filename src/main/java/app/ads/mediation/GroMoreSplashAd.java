/*
 * Loads and shows a splash ad through GMSplashAd, optionally with a Pangle fallback slot, and
 * passes its events to a SplashAdListener. show checks the container and sizes the slot from the
 * request or the screen. Unless the config forces waterfall it builds the fallback, and then it
 * loads. A successful load hands off to showSplashAd, which attaches the event listener and
 * renders into the container that show stored. Errors from every stage go through reportLoadError,
 * and the report builder made in the constructor is shared by all attempts.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ads.AdRouter;
import app.ads.DisplayUtil;
import app.ads.SystemUtils;
import app.statusbar.ThreadUtils2;
import app.ads2.AdSdkManager;
import adrecord.AdRecordStore;

import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.ReportBuilder;
import app.ads4.SplashAdContract;

public class GroMoreSplashAd extends AdSession implements SplashAdContract {

    /**
     * Set by show and read by showSplashAd, so rendering uses whichever container the latest show
     * call received.
     */
    private ViewGroup splashContainer;
    private boolean splashShown;

    public GroMoreSplashAd(AdParams adRequest, AdSlotInfo source, String key, Activity activity) {
        super(adRequest, source, key, activity, false);
        splashShown=false;
        // Created once here, not per show, so platform, code id and eCPM written during a show
        // stay on it for later events.
        reportBuilder= ReportBuilder.create( adRequest,1,getSource());
    }

    /**
     * A config value of 1 means no fallback slot is built; any other value requires one.
     */
    private boolean isForceWaterfall(){
        return AdSdkManager.getInstance().getAdConfigModel().getIsForceWaterfall()==1;
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdContract.SplashAdListener callback) {
        // Two-argument show passes onlyLoad true, whereas the CsjSplashAd version passes false.
        show(container,callback,true);
    }

    @Override
    public void show(final ViewGroup container, @NonNull final SplashAdContract.SplashAdListener callback, boolean onlyLoad) {
        reportEvent("QFQSplashAd","OnAdRequest","");

        this.splashContainer=container;
        // The container is stored before this check, so even a rejected call replaces
        // splashContainer.
        if(container.getVisibility()!= View.VISIBLE){
            reportLoadError(11100,"启动图容器必须可见",callback);
            return ;
        }

        GMSplashAd gmSplashAd = new GMSplashAd(getActivity(), getSource().getAdId());
        // A zero request dimension falls back to the screen size: adWidth 0 on a 1080-pixel-wide
        // screen gives width 1080, while adWidth 720 is used as given.
        int width = adRequest.getAdWidth() == 0 ? DisplayUtil.getScreenWidth(getActivity()) : adRequest.getAdWidth();
        int height = adRequest.getAdHeight() == 0 ? DisplayUtil.getScreenHeight(getActivity()) : adRequest.getAdHeight();
        // Download type is 0 when the pop-confirm setting is 0 and 1 for any other value; loaderId
        // carries this GMSplashAd's hash code as a string.
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)//开屏图片宽高（单位px）
                .setMuted(false)
                .setVolume(1f)//声音大小（0f-1f）
                .setTimeOut(10 * 1000) //拉取超时时间（单位ms）
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm()==0?0:1)
                .setBidNotify(true)
                .setExtraObject("loaderId",String.valueOf(gmSplashAd.hashCode()))
                .build();
        // 兜底广告，先判断强起兜底开关，再判断兜底广告位是否存在
        PangleNetworkRequestInfo fullAdSlot = null;
        // The fallback needs both the csj platform id and the splash bottom code; if the csj
        // config block is null, networkId stays null and the load is abandoned with an error.
        if (!isForceWaterfall()) {
            String placementId = AdRouter.getPlatformId("csj");
            String networkId = null;

            //防止没有兜底广告的头条应用ID和广告id导致崩溃
            if(AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable()!=null){
                if (!SystemUtils.isNullOrEmpty(AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable().getSplashBottomCode())) {
                    networkId = AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable().getSplashBottomCode();
                }
            }
            if ( SystemUtils.isNullOrEmpty(placementId)||SystemUtils.isNullOrEmpty(networkId)) {
                reportLoadError(11100,"兜底广告位为空",callback);
                return;
            }
            fullAdSlot = new PangleNetworkRequestInfo(placementId, networkId);
        }

        // fullAdSlot is null when waterfall is forced, so the load then runs without a fallback.
        gmSplashAd.loadAd(gmAdSlotSplash, fullAdSlot, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                showSplashAd(gmSplashAd,callback);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull final AdError adError) {
                // The failure is moved to the main thread before reporting; for example, code 5
                // with message x yields "onSplashAdLoadFail,5,x".
                ThreadUtils2.postMain(new Runnable() {
                    @Override
                    public void run() {
                        String message =String.format("onSplashAdLoadFail,%d,%s",adError.code,adError.message) ;

                        reportLoadError(11100,message,callback);

                    }
                });
            }

            @Override
            public void onAdLoadTimeout() {
                reportLoadError(11100,"timeout",callback);

            }
        });

    }

    /**
     * Reports the message as an onError event, then tells the callback, if there is one, using
     * code 11100; each caller here also passes 11100.
     */
    public void reportLoadError(int errorCode, String errorMessage,SplashAdContract.SplashAdListener callback){
        reportEvent("QFQSplashAd","onError",errorMessage);

        if(callback!=null){
            callback.onError(11100,errorMessage,getPlacementId());
        }
    }
    /**
     * Needs a prior successful load and a show call that stored splashContainer; the listener is
     * set before showAd so events from rendering reach it.
     */
    public void showSplashAd(GMSplashAd gmSplashAd, final SplashAdContract.SplashAdListener callback){
        gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {


                // When getShowEcpm returns null, platform and request id stay null and are passed
                // that way to getOrCreateId; the click is stored with type 3.
                GMAdEcpmInfo adEcpmInfo = gmSplashAd.getShowEcpm();
                String platform =null;
                String requestId = null ;
                if (adEcpmInfo != null) {
                    platform     = adEcpmInfo.getAdNetworkPlatformName();
                    platform = SystemUtils.normalizePlatform(platform, adEcpmInfo.getCustomAdNetworkPlatformName());
                    requestId = adEcpmInfo.getRequestId();
                }
                String adId = getOrCreateId(platform, requestId);
                // 调用记录
                AdRecordStore.getInstance().recordClick(adId, 3, platform);

                // 上报事件
                reportEvent("QFQSplashAd", "onAdClicked", "");

                if(callback!=null){
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                //展示回调
                GMAdEcpmInfo adEcpmInfo = gmSplashAd.getShowEcpm();
                String codeId = null;
                String platform = null;
                String ecpm = null;
                String requestId = null;
                if (adEcpmInfo != null) {
                    platform = adEcpmInfo.getAdNetworkPlatformName();
                    platform = SystemUtils.normalizePlatform(platform, adEcpmInfo.getCustomAdNetworkPlatformName());
                    codeId = adEcpmInfo.getAdNetworkRitId();
                    // Platform, code id and the csj_un marker go into the report builder only for
                    // a non-empty platform, while the eCPM is set whenever price info exists.
                    if(!SystemUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(codeId).extValue("csj_un");
                    }
                    requestId = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                String adId = getOrCreateId(platform, requestId);
                // The show is recorded with type 3, and the same adId is attached to the show
                // event, which ties the record to the report.
                AdRecordStore.getInstance().recordShow(adId, 3, ecpm, platform);
                // 上报展示事件
                reportAdEvent("QFQSplashAd", "onAdShow", "", adId);

                // The first show passes the network code id and eCPM to the callback; both are
                // null when no price info was available.
                if(callback!=null&&!splashShown){
                    callback.onAdShow(codeId,ecpm);
                    splashShown = true;
                }

            }

            @Override
            public void onAdShowFail(@NonNull final AdError adError) {
                String message = String.format("onAdShowFail,%d,%s",adError.code,adError.message);

                // A render failure after a successful load takes the same error path, so the
                // callback's onError can follow a load success.
                reportLoadError(11100,message,callback);

            }

            @Override
            public void onAdSkip() {
                //跳过回调
                reportEvent("QFQSplashAd","onAdSkip", "");
                if(callback!=null){
                    callback.onAdClosed();
                }

            }

            @Override
            public void onAdDismiss() {
                //广告关闭回调
                reportEvent("QFQSplashAd","onAdTimeOver", "");
                // Dismissal is reported under the onAdTimeOver name and surfaced as onTimeout, the
                // same mapping the CsjSplashAd path uses when its countdown ends.
                if(callback!=null){
                    callback.onTimeout();
                }
            }
        });

        // Renders into the container stored by show, not one passed to this method.
        gmSplashAd.showAd(splashContainer);
    }
}
