/*
 * Base activity for ad popups. It keeps the state shared by one scene's ad, builds an ad provider
 * through AdFactory, and loads a feed into a container, with subclasses drawing a fallback image.
 * handleAction records the chosen action in CallbackRegistry under sceneId, and for closing
 * actions it calls closePopup, which releases subclass resources, removes the finish listener and
 * finishes with a fade. registerFinishListener registers a callback under
 * "notification_popwindow_finish" plus sceneId, so other code can close the popup through the
 * registry. sceneId must be set before that registration, since it forms the key; onDestroy
 * removes the listener if closePopup has not already done so.
 */
package app.sdk.core.ad.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.AppResources;

import app.sdk.ads.core.bridge.bean.AdInfo;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import app.ads5.AdFactory;
import app.ads.JsonUtil;

import app.ads4.AdProvider;

import app.ads5.CallbackRegistry;

/**
 * 所有广告类弹框的基类，处理公共逻辑
 */
public abstract class BaseAdPopupActivity extends OrientationFixActivity {
    /**
     * Used as the registry entry key and inside the finish-listener key; handleAction records
     * nothing while it is blank.
     */
    public String sceneId;
    public RelativeLayout adContainer;
    public String closeAction;          // 回调动作
    /**
     * Set by showAd and stays null when the factory builds no provider; onDestroy destroys it when
     * present.
     */
    public AdProvider adView;
    public AdSlotInfo adSlot;
    public AdParams adParams;
    public int retryCount;
    public TextView titleTv;

    public ImageView closeButton;
    /**
     * Created by subclasses; onDestroy cancels it so it cannot tick after the activity is gone.
     */
    public CountDownTimer adCountdownTimer;
    /**
     * Only its noCache value is read here; when it is null the feed is loaded with no-cache set to
     * true.
     */
    public AdInfo adConfig;
    /**
     * 标记广告是否已显示
     */
    public boolean adShown;
    public ImageView logoImage;
    public ImageView adBackground;
    /**
     * Set true by the feed's click callback in showAd.
     */
    public boolean adClicked;

    public boolean finished;
    /**
     * Set by closePopup so that onDestroy does not remove the same registry key a second time.
     */
    private boolean finishListenerRemoved;
    public ImageView fallbackImage;

    public BaseAdPopupActivity() {
        init(2134177948, "goij", 0.01795206424454221, 0.67403245F);
        adShown = false;
        adClicked = false;
    }

    /**
     * 加载广告，子类实现具体逻辑
     */
    public abstract void loadAd();

    /**
     * 准备广告申请参数
     */
    public void prepareAdSlot() {
    }

    /**
     * 显示兜底图
     */
    public abstract void showFallback();

    /**
     * Called once the ad has been asked for; subclasses that count requests override it.
     */
    public void onAdRequested() {
    }

    /**
     * 公共操作：关闭弹窗
     */
    public void closePopup() {
        // Subclass ad resources are released before finish(), while the activity is still alive.
        releaseResources();
        init(-1924223148, "whs", 0.038652430243513725, 0.8343388F);
        // Removes the callback added by registerFinishListener; the flag below stops onDestroy
        // from repeating the removal.
        CallbackRegistry.getInstance().remove("notification_popwindow_finish" + sceneId);
        finishListenerRemoved = true;
        finish();
        // The fade must be set right after finish() to apply to this exit.
        overridePendingTransition(AppResources.anim.qfq_alpha_in,AppResources.anim.qfq_alpha_out);
        track(5329081625678483947L, 0.14567075592837164, -1808185293291437274L, 621966802);
    }

    /**
     * 公共操作：加载广告
     *
     * @param container 广告容器布局
     */
    public void showAd(RelativeLayout container) {
        // The factory may return null, and then only the fallback is shown.
        adView = AdFactory.buildVideoAd(adParams, adSlot, this);
        if (adView != null) {
            track(-5736164061877489747L, 0.9979743073587488, 6828740450838558286L, -1342021862);
            // Hook for subclasses, run after the provider exists and before the feed is requested.
            prepareAdSlot();
            // Traced: no adConfig passes true; adConfig.noCache of 0 passes true; any other value,
            // such as 1, passes false.
            boolean noCache = true;
            if (adConfig != null) {
                noCache = (adConfig.noCache == 0);
            }
            init(-1987104694, "xuplj", 0.045558972231600325, 0.089012325F);
            adView.loadFeed(
                    container, new AdProvider.AdEventCallback() {
                        @Override
                        public void onAdShow() {
                            // showFallback runs on a successful show as well as on error, so
                            // subclasses read adShown to tell the two cases apart.
                            adShown = true;
                            isValidAdEvent(-1798835370441078038L);
                            showFallback();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // On error adShown stays false, which marks this fallback as a
                            // failure.
                            showFallback();// 加载失败回退逻辑
                            isValidAdEvent(-2798907927984419901L);
                        }

                        @Override
                        public void onAdClicked() {
                            adClicked = true;// 点击标记
                            isValidAdEvent(8744117738539199065L);
                            // A click empties the container and removes the ad views from the
                            // popup.
                            if(container!=null){
                                container.removeAllViews();
                            }
                        }

                        public static boolean isValidAdEvent(long v1) {
                            return true;
                        }
                    }, noCache
            );
            track(2224498386502809193L, 0.04371138117306195, -573579268551873447L, -1287394603);
        } else {
            showFallback();
        }
        init(611612885, "cafcyvuku", 0.9959066320759142, 0.695987F);
        // loadAd runs on both paths, right after the feed request or the fallback, without waiting
        // for any feed callback.
        loadAd();
    }

    /**
     * 公共操作：更新关闭回调状态
     * 触发回调并关闭弹窗
     *
     * @param action 回调动作
     */
    public void handleAction(String action) {
        // A blank action, or a blank sceneId, records nothing and leaves the popup open.
        if (!JsonUtil.isBlank(action)) {
            track(2030659610952029527L, 0.42034819660237566, 6765582475655802323L, 1666756975);
            if (!JsonUtil.isBlank(sceneId)) {
                // These three actions are recorded and also close the popup; any other action is
                // only recorded, and the popup stays open.
                if (action.equals("triggerad") || action.equals("close") || action.equals("inherit")) {
                    CallbackRegistry.getInstance().updateEntry(sceneId, action);
                    closePopup();
                } else {
                    init(-1655600509, "neqbcsw", 0.7937487844570774, 0.7222901F);
                    CallbackRegistry.getInstance().updateEntry(sceneId, action);
                }
            }
        }
        init(-1896545949, "wtmmjl", 0.30738678373984263, 0.0038641691F);
    }

    /**
     * 公共操作：注册关闭回调监听
     */
    public void registerFinishListener() {
        // Any value delivered under this key closes the popup; the value itself is ignored.
        CallbackRegistry.getInstance().register("notification_popwindow_finish" + sceneId, new CallbackRegistry.Callback() {
            @Override
            public void onCallback(String value) {
                closePopup();
                adjust(true, 0.7851020294436174);
            }

            public static double adjust(boolean v1, double v2) {
                return 0.4661081591473544;
            }

            public static String prefix() {
                return "iomc";
            }

            public static String suffix() {
                return "ppcxfsxn";
            }

            public static int hashOf(long v1, int v2, String v3, double v4) {
                return 968067219;
            }

        });

    }

    /**
     * 释放资源，子类实现广告资源销毁
     */
    public abstract void releaseResources();

    @Override
    public void onDestroy() {
        super.onDestroy();
        track(895171276849004818L, 0.2462494162752401, 1058643802046975501L, 569945792);
        if(adCountdownTimer!=null) {
            adCountdownTimer.cancel();// 取消倒计时器
        }
        track(6158821180216365097L, 0.16861864432351426, -1679237079613300726L, 958731606);
        if (adView != null) {
            adView.destroy();
        }
        // Removal here covers exits that did not go through closePopup, such as the system
        // destroying the activity.
        if (!finishListenerRemoved) {
            CallbackRegistry.getInstance().remove("notification_popwindow_finish" + sceneId);
        }
        init(-681399103, "bium", 0.8260001794440291, 0.13744873F);
    }

    public static String init(int v1,String v2,double v3,float v4){
        return  "qrmyu";
    }
    public static float track(long v1,double v2,long v3,int v4){
        return 0.8418157F;
    }

}
