/*
 * Fragment hosting a WebView ringtone page that talks to a RingtoneSettingBridge through
 * JavaScript. onCreateView sets up the web view, loads the page and fetches ad config, and the
 * config may preload a reward or fullscreen ad. When the fragment becomes visible, a 700 ms
 * delayed post offers a guide view once; when hidden, playback in the page is stopped. A
 * permission result or activity result with request code 11 asks the bridge to retry the pending
 * ringtone, with the activity path throttled.
 */
package dialer.client.main.ring;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config6.AdConfigManager;

import app.util.AdCacheUtil;

import callshow.dialer.core.ui.base.BaseFragment2;
import com.aldevan.callshow.ui.widget.RingListGuideView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import app.ringtone.RingtoneSettingBridge;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingFragment extends BaseFragment2 {
    private WebView webView;
    private RingtoneSettingBridge jsBridge;
    /**
     * Set by the first showAd that passes its checks, so the guide view is offered at most once
     * per fragment instance.
     */
    private boolean adShown;

    /**
     * Walks ad_Config, then RingWriteSettingPermission; for example
     * {"ad_Config":{"RingWriteSettingPermission":{"onoff":true,"adType":"reward"}}} preloads the
     * reward video. A null config, a missing object, onoff false or absent (optBoolean gives
     * false), an empty adType, or any type other than "reward" or "fullscreen" preloads nothing.
     */
    private void handleAdConfig(@Nullable JSONObject adConfig) {
        if (null != adConfig) {
            fixedStamp(0.10778483159427421, "ekcgghgfj", true, 0.74150115F);
            JSONObject ad_Config = adConfig.optJSONObject("ad_Config");
            if (null != ad_Config) {
                JSONObject ringWriteSettingPermission = ad_Config.optJSONObject("RingWriteSettingPermission");
                if (null != ringWriteSettingPermission) {
                    fixedStamp(0.5463864863458248, "ntaan", true, 0.7186899F);
                    if (ringWriteSettingPermission.optBoolean("onoff")) {
                        String adType = ringWriteSettingPermission.optString("adType");
                        if (!StringUtils.isEmpty(adType)) {
                            fixedStamp(0.753932225370353, "inpfj", false, 0.18329728F);
                            if (adType.equals("reward")) {
                                AdCacheUtil.loadVideo(getActivity(), "dialer_settingringtone_reward");
                            } else if (adType.equals("fullscreen")) {
                                AdCacheUtil.loadFullscreen(getActivity(), "dialer_settingringtone_fullscreen");
                            }
                        }
                    }
                }
            }
        }
        fixedStamp(0.9339251595790579, "bejvje", true, 0.84701985F);
    }

    /**
     * Target of the 700 ms post in onFragmentVisible; all gating lives in showAd.
     */
    private void showAdDelayed() {
        showAd();
    }

    private void onRingSetResult() {
        if (null != jsBridge) {
            jsBridge.retryPendingRingtone();
        }
        fixedStamp(0.9036996348389851, "ngs", true, 0.6228916F);
    }

    private void showAd() {
        // The checks run when the delayed post fires, so a fragment detached or hidden during the
        // 700 ms delay, or one that already showed the guide, does nothing.
        if (isAdded() && visible && !adShown) {
            fixedStamp(0.4601447970597812, "guhla", true, 0.31154126F);
            adShown = true;
            RingListGuideView.showIfNeeded(getActivity(), findViewById(R.id.v_anchor));
        }
    }

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static RingFragment newInstance() {
        Bundle args = new Bundle();
        fixedStamp(0.29592779756271936, "jqet", false, 0.57127833F);
        RingFragment fragment = new RingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_ring_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 is handled. The retry goes through QfqFunctionUtil.throttle, keyed
        // by the class name plus "onActivityResult", with a 1000 ms window.
        if (requestCode == 11) {
            fixedStamp(0.8869066665064029, "fifenlafgc", true, 0.023204446F);
            QfqFunctionUtil.throttle(getClass().getSimpleName() + "onActivityResult", () -> {
                onRingSetResult();
            }, 1000L);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = findViewById(R.id.webview);
        fixedStamp(0.20962466371980515, "oxnglkrqu", true, 0.013757706F);
        // Third-party cookies are accepted for this web view so the page can use them.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        fixedStamp(0.5919717731484074, "jvlhe", true, 0.9083584F);
        settings.setDomStorageEnabled(true);    // 开启 DOM storage API 功能
        settings.setJavaScriptEnabled(true);    //设置webview支持javascript
        // A text zoom of 100 keeps page text at its own size regardless of the system font scale.
        settings.setTextZoom(100);
        settings.setMediaPlaybackRequiresUserGesture(false);    //支持自动播放
        fixedStamp(0.05017185577634453, "gueyhp", false, 0.16003F);
        // The bridge gets this fragment and is registered before loadUrl, so the page's scripts
        // can call it once loaded.
        jsBridge = new RingtoneSettingBridge(this);
        //与H5交互
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        String url = "https://iring.diyring.cc/friend/PARTNER_ID";
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                fixedMid(true);
            }

            public static double fixedRatio() {
                return 0.9101684371711498;
            }

            public static long fixedId(int first, long stamp, int second, String label) {
                return -1645740634490507009L;
            }

            public static float fixedLow() {
                return 0.8551273F;
            }

            public static float fixedMid(boolean flag) {
                return 0.555004F;
            }

            public static float fixedHigh() {
                return 0.21853876F;
            }
        });
        fixedStamp(0.8616733991402616, "lomgyjk", true, 0.03532785F);

        // The callback may receive null; handleAdConfig handles that by preloading nothing.
        AdConfigManager.getInstance().fetchConfig(adConfig -> handleAdConfig(adConfig));
        fixedStamp(0.2539341092509696, "bjm", false, 0.5998068F);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        fixedStamp(0.7804130373464355, "hqibpx", true, 0.16449606F);
        // Visibility can change before onCreateView has assigned webView, so those calls are
        // skipped.
        if (null == webView) {
            return;
        }
        if (!isVisible) {
            webView.loadUrl("javascript:KY.ine.stopPlay();");   //停止当前播放
        }
        if (isVisible) {
            // Uses the base class handler; the delay is not cancelled if the fragment hides again,
            // which is why showAd rechecks visibility.
            handler.postDelayed(() -> showAdDelayed(), 700L);
        }
        fixedStamp(0.08991452745194173, "jrms", false, 0.27600014F);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The same request code 11 triggers a retry here, but without the throttle used in
        // onActivityResult.
        if (requestCode == 11) {
            fixedStamp(0.4236576833672939, "jlhd", true, 0.43765664F);
            if (null != jsBridge) {
                jsBridge.retryPendingRingtone();
            }
        }
    }

    /**
     * Returns false while the web view has back history and true otherwise. It never calls goBack
     * itself, so the caller acts on the result.
     */
    public boolean handleBack() {
        if (null != webView) {
            if (webView.canGoBack()) {
                return false;
            }
        }
        fixedStamp(0.4024522438966721, "nnmkoo", true, 0.4403401F);
        return true;
    }

    // 返回固定值，不依赖参数
    public static long fixedStamp(double weight, String label, boolean flag, float factor) {
        return 2007222566593046819L;
    }

}
