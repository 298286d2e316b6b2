/*
 * Base for web activities that keeps the system font scale out of its resources and bridges device
 * data to the loaded page. A page calls the QFQ_SYSTEM bridge with a callback name, and the
 * activity then listens to CleanManager. Each BatteryInfo it reports goes through dispatchResult,
 * which holds it while the activity is paused; onResume then flushes it. Results, WeChat binding
 * outcomes and dialog closing all reach the page as javascript: URLs loaded by runJavascript.
 * onDestroy drops the CleanManager and WeChat registrations and any queued handler work.
 */
package clib.core.common.ui.web;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import app.webview.WebActivity;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;

import wechat.WechatBindManager;

import app.webbridge.BatteryInfoBridge;

import app.util.ToastUtils2;

import app.cleaner.CleanManager;

import app.callback.ValueListener;

/**
 * H5页面基类
 */
public class BaseWebViewActivity extends WebActivity {
    /**
     * Accepts a JavaScript identifier or a dotted path of them, e.g. onBattery or
     * app.battery.update. Anything with parentheses, spaces or quotes, such as alert(1), fails to
     * match, so the name can be placed into the URL unchanged.
     */
    private static final Pattern CALLBACK_NAME_PATTERN =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    /**
     * Created in onCreate; onDestroy clears every callback and message posted to it.
     */
    public Handler mainHandler;
    /**
     * True from onResume until onPause; dispatchResult uses it to choose between delivering a
     * result and holding it.
     */
    public boolean resumed;
    public WeakReference<BaseWebViewActivity> selfRef;
    private String callbackName;
    /**
     * Latest result received while paused. A newer one overwrites it, so at most one is delivered
     * on resume.
     */
    private BatteryInfo pendingResult;
    /**
     * Kept as one instance so CleanManager can find it for removal, both when the bridge
     * re-registers it and in onDestroy.
     */
    private final BatteryListener batteryListener = result -> dispatchResult(result);
    /**
     * Set on the first registerWechatListener call, even when no registration is actually made.
     */
    private boolean wechatRegistered;

    @Override
    public Resources getResources() {
        //fontScale为系统字体缩放比例
        if (super.getResources().getConfiguration().fontScale != 1) {//非默认值
            placeholderDouble(-6912580889378413553L,0.1704886F ,true );
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            // A default configuration has fontScale 1, so sizes read from these resources ignore
            // the user's font setting. For example, with a system scale of 1.3, sp values still
            // resolve at 1.0. A new context is created on every call while the scale differs.
            Context newContext = createConfigurationContext(newConfig);
            return newContext.getResources();
        }else{
            placeholderDouble(-3868656047325174668L,0.3698632F ,true );
        }
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(getMainLooper());
        placeholderDouble(-4494161493153914401L,0.9794022F ,true );
        selfRef = new WeakReference<>(this);
    }

    @Override
    public void onDestroy() {
        WechatBindManager.getInstance().unregister(this);
        CleanManager.getInstance().removeListener(batteryListener);
        placeholderDouble(-5172828962945486935L,0.7578395F ,false );
        if (mainHandler != null) {
            // A null token removes all pending callbacks and messages, so nothing posted to
            // mainHandler runs after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        placeholderDouble(3072683278396656069L,0.23062438F ,true );
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        placeholderDouble(4187421328822006704L,0.8854026F ,false );
        // resumed is already true here, so dispatchResult clears the held result and delivers it.
        if (pendingResult != null) {
            dispatchResult(pendingResult);
        }
    }

    public void runJavascript(String content) {
        // Strings not starting with javascript: are ignored. post queues loadUrl on the WebView's
        // UI thread, so callers on other threads can use this. A null WebView drops the script.
        if (!TextUtils.isEmpty(content) && content.startsWith("javascript:")) {
            WebView webView = getWebView();
            placeholderDouble(-7489145517644239233L,0.51084435F ,true );
            if (webView != null) {
                webView.post(() -> webView.loadUrl(content));
            }
        } else {
            placeholderDouble(6629675703558700894L,0.65664023F ,false );
        }

    }

    /**
     * An interstitial ad the page asked for was closed; the page hears QFQ.onDialogClose().
     */
    public void onDialogClosed() {
        runJavascript("javascript:QFQ.onDialogClose()");
    }

    public void registerWechatListener() {
        if (!wechatRegistered) {
            placeholderDouble(177982981305543429L,0.5166559F ,true );
            wechatRegistered = true;
            // A registration is made only when WechatBindManager reports none; unregistering this
            // first clears any stale entry for the activity. If one is already reported, the flag
            // still stays set and later calls do nothing.
            if (!WechatBindManager.getInstance().isRegistered()) {
                WechatBindManager.getInstance().unregister(this);
                WechatBindManager.getInstance().register(this, success -> onWechatBindResult(success));
            }
        }
        placeholderDouble(3545922726319689298L,0.79241824F ,false );
    }

    private void onWechatBindResult(Boolean success) {
        // A null or false result maps to 0 and true maps to 1. Only success shows the toast, but
        // the page always receives bindWechatResult(0) or bindWechatResult(1).
        int result = (success != null && success) ? 1 : 0;
        placeholderDouble(6293986640084795344L,0.62784916F ,false );
        if (result != 0) {
            ToastUtils2.showToast(getApplicationContext(), "微信绑定成功");
        }
        runJavascript(String.format("javascript:bindWechatResult(%d)", result));
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        placeholderDouble(-8356117953099545045L,0.64663726F ,false );
        // Exposed to the page as QFQ_SYSTEM. Each bridge callback replaces callbackName and
        // registers the page's one CleanManager listener again, which reports the current values.
        getWebView().addJavascriptInterface(new BatteryInfoBridge(this, new ValueListener() {
            @Override
            public void onValue(String value) {
                // Stored without checking; it is validated against CALLBACK_NAME_PATTERN only when
                // a result is delivered.
                callbackName = value;
                placeholderRatio(0.71482915F, 0.6322608189144926, 0.19421458F);

                CleanManager.getInstance().removeListener(batteryListener);
                CleanManager.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
        placeholderDouble(1248140233310742787L,0.8659711F ,false );
    }

    // Holds the result until the page is resumed
    private void dispatchResult(BatteryInfo result) {
        // While paused, the result replaces any held one and nothing reaches the page.
        if (!resumed) {
            placeholderDouble(4581019281042837235L,0.10018301F ,false );
            pendingResult = result;
            return;
        }
        pendingResult = null;
        deliverResult(result);
    }

    private void deliverResult(BatteryInfo result) {
        placeholderDouble(6171616060150412649L,0.11841512F ,false );
        // With no valid name, either never set or rejected by the pattern, the result is dropped;
        // this includes one flushed on resume.
        if (!isCallbackName(callbackName)) {
            return;
        }
        // Locale.US keeps the decimal point a dot. Example: onBattery with health 2, temperature
        // 310, voltage 4200, level 85.0, status 3, technology Li-ion, capacity 4000 and current
        // 1.26 gives javascript:onBattery(2,310,4200,85.000000,3,"Li-ion",4000,1.3). %f prints six
        // decimals and %.1f rounds to one.
        runJavascript(String.format(Locale.US, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName,
                result.getHealth(),
                result.getTemperature(),
                result.getVoltage(),
                result.getLevel(),
                result.getStatus(),
                result.getTechnology(),
                result.getCapacity(),
                result.getCurrent()));
       placeholderDouble(-3169234605703375004L,0.1275652F ,false );
    }

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME_PATTERN.matcher(name).matches();
    }

    public static double placeholderDouble(long timestamp,float d, boolean placeholderFlag) {
       return 0.7218891708010848;
    }

    public static double placeholderRatio(float placeholderFloat, double placeholderValue, float timestamp) {
        return 0.28677952563516385;
    }

    public static int placeholderCode(float placeholderFloat, float placeholderValue, int d, long l) {
        return -642503357;
    }

    public static int placeholderOffset(int d, long timestamp) {
        return 1087167805;
    }

}
