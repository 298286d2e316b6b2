/*
 * Base layout for views that host a Tencent X5 WebView and share one setup routine. setupWebView
 * sets text encoding, transparency, scrollbars, JavaScript and network images on the view it is
 * given. It then installs a page client and a chrome client, and finally calls the abstract
 * onWebReady hook. Because the hook runs last, a subclass can rely on settings and clients being
 * in place when it adds JavaScript interfaces there.
 */
package sdk.ads.core.ad.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class BaseWebView extends RelativeLayout {
    public WebView webView;

    public BaseWebView(Context context) {
        super(context);
    }

    /**
     * Configures the view passed in, not the webView field. An onWebReady that uses the field, as
     * SelfFeedAdView does, needs both to be the same object, so assign the field before calling
     * this.
     */
    public void setupWebView(final WebView webView) {
        WebSettings webSettings = webView.getSettings();

        webSettings.setDefaultTextEncodingName("utf-8");
        // Alpha 0 makes the background fully transparent, so the parent layout shows through
        // behind the page content.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webSettings.setJavaScriptEnabled(true);//设置可执行Js脚本

        // 对android>5.0兼容
        if (Build.VERSION.SDK_INT > 21)
            webSettings.setMixedContentMode(1);
        // 设置加载网络图片
        webSettings.setBlockNetworkImage(false);

        // Only onReceivedError adds behavior here; every other override defers to the library
        // defaults.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                // Only a failure of the main document hides the view. Errors on sub-resources such
                // as images or scripts leave the partly loaded page visible.
                if (webResourceRequest.isForMainFrame()) {
                    // hides the WebView passed to setupWebView
                    webView.setVisibility(GONE);
                }
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            // Answers each file-chooser request at once with null, meaning no file was picked.
            // Returning true marks the request as handled, so no picker is opened for the page.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                valueCallback.onReceiveValue(null);
                return true;
            }

            @Override
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // The older single-file path gets the same immediate null answer.
                valueCallback.onReceiveValue(null);
            }

            public void onFileResult(ValueCallback valueCallback, String acceptType) {

            }

            public void onFileResultUri(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback) {

            }
        });

        // Runs after both clients are set, so the hook sees a fully configured view.
        onWebReady();
    }

    public abstract void onWebReady();
}
