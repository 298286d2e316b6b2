/*
 * Loads one splash ad through TTAdNative, places its view into a container the caller supplies,
 * and turns SDK events into SplashAdListener callbacks. Each show call builds a fresh report
 * builder and checks that the SDK manager exists and the container is visible. It then requests an
 * ad with a 5000 ms timeout. On load, the container is filled with the splash view, and the
 * download and interaction listeners pass events to reportEvent and to the callback.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.ads2.AdSdkManager;

import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.ReportBuilder;
import app.ads4.SplashAdContract;

public class CsjSplashAd  extends AdSession implements SplashAdContract {
    /**
     * Set on the first SDK show event so the callback's onAdShow fires at most once per instance;
     * it is never reset, so a second show on the same object reports no new show to the callback.
     */
    private boolean splashShown;

    public CsjSplashAd(AdParams adRequest, AdSlotInfo source, String key, Activity activity) {
        super(adRequest, source, key, activity, false);
        splashShown=false;
    }


    /**
     * Asks for a single portrait ad (orientation 1) sized 1080x1920 for both image and express
     * views, with deep links enabled and the request's user id attached.
     */
    private AdSlot buildAdSlot(AdParams adRequest,String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080f, 1920f)
                .setMediaExtra("media_extra").setSupportDeepLink(true)
                .setOrientation(1) // 竖屏
                .setUserID(adRequest.getUserId())
                .build();
        return adSlot;
    }


    @Override
    public void show(ViewGroup container, @NonNull SplashAdContract.SplashAdListener callback) {
        show(container,callback,false);
    }

    @Override
    public void show(final ViewGroup container, @NonNull final SplashAdContract.SplashAdListener callback, boolean onlyLoad) {
        // Rebuilt on every call before the first reportEvent, so each attempt's events carry this
        // request and source.
        reportBuilder= ReportBuilder.create( this.adRequest,1,getSource());
        // Without a TT ad manager no ad native can be created, so the call fails at once with code
        // 2100.
        if(AdSdkManager.getInstance().getTtAdManager()==null){
            reportEvent("QFQSplashAd","onError", "qfq尚未初始化");
            callback.onError(2100,"启动图异常",getPlacementId());
            return;
        }
        // An invisible container would hide the splash, so the request is refused before any load
        // starts.
        if(container.getVisibility()!= View.VISIBLE){
            reportEvent("QFQSplashAd","onError","容器view不可见");

            callback.onError(2100,"启动图容器必须可见",getPlacementId());
            return;
        }

        TTAdNative ttAdNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());

        // 加载开屏广告
        reportEvent("QFQSplashAd","OnAdRequest","");

        // The last argument, 5000, is the load timeout in milliseconds; when it elapses, onTimeout
        // below fires.
        ttAdNative.loadSplashAd(buildAdSlot(adRequest,getSource().getAdId()), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                reportEvent("QFQSplashAd","onError",s);
                // The error callback is posted through the container, so it runs on the UI thread;
                // onTimeout and onSplashAdLoad call the callback directly on whatever thread the
                // SDK uses.
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(2100, s, getPlacementId());
                    }
                });
            }

            @Override
            public void onTimeout() {
                reportEvent("QFQSplashAd","onError","csj启动图广告加载超时");
                callback.onError(2100, "csj启动图广告加载超时", getPlacementId());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd splashAd) {
                if(splashAd==null){
                    reportEvent("QFQSplashAd","onError","广告为空");
                    callback.onError(2100, "启动图异常", getPlacementId());
                    return;
                }
                // 清空容器后放入开屏视图
                container.removeAllViews();
                View splashView = splashAd.getSplashView();
                container.addView(splashView);

                // Only the paused, failed, finished and installed download states are reported;
                // idle and active progress events are ignored.
                splashAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // Example: 5000 total bytes, 1200 done, file a.apk, app Demo gives the
                        // detail "5000,1200,a.apk,Demo".
                        reportEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s",fileName, appName));

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onInstalled", String.format("%s,%s",fileName, appName));

                    }
                });
                splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        reportEvent("QFQSplashAd", "onAdClicked", type + "");
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        reportEvent("QFQSplashAd", "onAdShow", type + "");
                        // Every show event is reported, but only the first reaches the callback,
                        // with a null code id and eCPM because this path has no price data.
                        if(!splashShown){
                            callback.onAdShow(null,null);
                            splashShown = true;
                        }
                        // Runs on every show event, not only the first, passing the source channel
                        // and 1.
                        notifyCode(getSource().getChannel(),1);
                    }

                    @Override
                    public void onAdSkip() {
                        reportEvent("QFQSplashAd","onAdSkip", "");
                        callback.onAdClosed();
                    }

                    @Override
                    public void onAdTimeOver() {
                        reportEvent("QFQSplashAd","onAdTimeOver", "");
                        // The countdown running out surfaces as onTimeout, while a skip surfaces
                        // as onAdClosed, so callers see the two endings through different methods.
                        callback.onTimeout();
                    }
                });
            }
        }, 5000);
    }

}
