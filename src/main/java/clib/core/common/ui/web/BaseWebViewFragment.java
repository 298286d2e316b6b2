/*
 * Fragment counterpart of the web activity base, running on the com.tencent.smtt WebView. It
 * answers QFQ_SYSTEM bridge calls by subscribing to CleanManager, then turns each BatteryInfo into
 * a javascript: call to the callback the page supplied. It also reports WeChat binding results and
 * dialog closing to the page. Results are held while the fragment is not visible and flushed from
 * onFragmentVisible. onDestroy drops the CleanManager and WeChat registrations and clears
 * mainHandler.
 */
package clib.core.common.ui.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.util.Locale;
import java.util.regex.Pattern;

import app.webview.CommonWebFragment;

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
public class BaseWebViewFragment extends CommonWebFragment {
    /**
     * Same rule as in the activity: only dotted JavaScript identifiers pass, e.g. battery.onInfo
     * matches and battery.onInfo() does not.
     */
    private static final Pattern CALLBACK_NAME_PATTERN =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    /**
     * 通知电池信息的方法名
     */
    private String callbackName;
    /**
     * 待通知的电池信息
     */
    private BatteryInfo pendingResult;
    /**
     * A single instance per fragment, so removeListener in the bridge callback and in onDestroy
     * can find it.
     */
    private final BatteryListener batteryListener = result -> dispatchResult(result);
    /**
     * 主线程Handler
     */
    public Handler mainHandler;
    /**
     * 是否已注册微信绑定回调
     */
    private boolean wechatRegistered;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderFloat3(false,true,0.6939097F,1144336024 );
        // Bound to the main looper whatever thread calls onCreate.
        mainHandler = new Handler(Looper.getMainLooper());
       }

    @Override
    public void onDestroy() {
        WechatBindManager.getInstance().unregister(this);
        CleanManager.getInstance().removeListener(batteryListener);
        if (mainHandler != null) {
            // A null token removes every pending callback and message.
            mainHandler.removeCallbacksAndMessages(null);
        }
        placeholderInt(0.5456229708474901,0.022203565F ,0.3195475489671047);
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        placeholderFloat(1306847731 );
        // Only a becoming-visible event flushes; hiding leaves any held result in place.
        if (visible && pendingResult != null) {
            dispatchResult(pendingResult);
        }
    }

    public void runJavascript(String content) {
        // Only javascript: strings run. post moves loadUrl onto the view's UI thread so it can be
        // called from other threads. With no WebView the script is dropped.
        if (!TextUtils.isEmpty(content) && content.startsWith("javascript:")) {
            WebView webView = getWebView();
            placeholderFloat3(true,true,0.5575306F,-1682268313 );
            if (webView != null) {
                webView.post(() -> webView.loadUrl(content));
            }
        } else {
            placeholderFloat(1055340462 );
        }
    }

    /**
     * An interstitial ad the page asked for was closed; the page hears QFQ.onDialogClose().
     */
    public void onDialogClosed() {
        runJavascript("javascript:QFQ.onDialogClose()");
    }

    /**
     * 注册微信绑定回调
     */
    public void registerWechatListener() {
        if (!wechatRegistered) {
            wechatRegistered = true;
            placeholderFloat2();
            // If WechatBindManager already reports a registration, nothing is registered, yet
            // wechatRegistered stays true, so later calls never retry.
            if (!WechatBindManager.getInstance().isRegistered()) {
                WechatBindManager.getInstance().unregister(this);
                WechatBindManager.getInstance().register(this, success -> onWechatBindResult(success));
            }
        }
        placeholderInt(0.3441815506402899,0.9314422F ,0.1450144283799789);
    }

    public static float placeholderFloat(int placeholderInt) {
       return 0.11297047F;
    }

    public static float placeholderFloat2() {
       return 0.088716626F;
    }

    private void onWechatBindResult(Boolean success) {
        // Both null and false give 0. The toast uses getContext(), and the page is told 0 or 1
        // either way.
        final int result = (success != null && success) ? 1 : 0;
        placeholderInt(0.701501566848812,0.8392005F ,0.12058700531924393);
        if (result != 0) {
            ToastUtils2.showToast(getContext(), "微信绑定成功");
        }
        runJavascript(String.format("javascript:bindWechatResult(%d)", result));
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        placeholderFloat2();
        // Bridge named QFQ_SYSTEM. Every callback replaces callbackName and registers the
        // fragment's one CleanManager listener again, which reports the current values.
        getWebView().addJavascriptInterface(new BatteryInfoBridge(this, new ValueListener() {
            @Override
            public void onValue(String value) {
                // Stored unchecked; deliverResult validates it on every delivery.
                callbackName = value;
                placeholderScale();

                CleanManager.getInstance().removeListener(batteryListener);
                CleanManager.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
        placeholderFloat(1860990030 );
    }

    // Holds the result until the fragment is visible
    private void dispatchResult(BatteryInfo result) {
        // Uses the inherited visible flag. While hidden, each new result overwrites the held one,
        // so only the latest is flushed.
        if (!visible) {
            placeholderFloat(1637200478 );
            pendingResult = result;
            return;
        }
        pendingResult = null;
        deliverResult(result);
    }

    private void deliverResult(BatteryInfo result) {
        placeholderFloat3(true,false,0.77361643F,-712474441 );
        // A missing or non-matching name drops the result with no call to the page.
        if (!isCallbackName(callbackName)) {
            return;
        }
        // Same URL format as the activity, with Locale.US fixing the decimal separator; e.g. a
        // level of 50.5 prints as 50.500000 and a current of 0.04 as 0.0.
        runJavascript(String.format(Locale.US, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName,
                result.getHealth(),
                result.getTemperature(),
                result.getVoltage(),
                result.getLevel(),
                result.getStatus(),
                result.getTechnology(),
                result.getCapacity(),
                result.getCurrent()));
    }

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME_PATTERN.matcher(name).matches();
    }

    public static float placeholderFloat3(boolean placeholderFlag,boolean placeholderValue2,float timestamp,int placeholderInt) {
       return 0.7333485F;
    }

        public static int placeholderInt(double d, float placeholderFloat, double i) {
               return -984774012;
        }

    public static float placeholderScale() {
        return 0.7345887F;
    }

    public static boolean placeholderCheck(boolean placeholderFlag, int placeholderInt, String placeholderStr) {
        return false;
    }

    public static void placeholderNoop(long placeholderLong, long timestamp) {
    }
}
