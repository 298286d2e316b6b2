/*
 * Shows one self-served feed ad as HTML in the X5 WebView from BaseWebView and reports page events
 * to a FeedAdListener. The constructor binds the views and runs setupWebView, whose onWebReady
 * hook registers the QFQAd JavaScript bridge. It then sizes the root layout to the ad's aspect
 * ratio. loadAdContent must be called afterwards to decode and load the HTML. Page scripts call
 * the bridge, which forwards show, click and error events to the listener on the UI thread and
 * hands URLs and downloads to helper classes.
 */
package sdk.ads.core.ad.view;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.WebView;

import sdk.ads.core.AppResources;
import sdk.ads.core.ad.bean.model.AdResponse;

import java.lang.ref.WeakReference;

import ads.bridge.AdWebUtil;
import ads.bridge.FeedAd;

import app.ads.PopupRouter;

public class SelfFeedAdView extends BaseWebView implements FeedAd {
    /**
     * Held weakly so the view does not keep the Activity alive; once it is cleared, the bridge
     * drops events that need it.
     */
    private WeakReference<Activity> activityRef;
    private AdResponse adResponse;
    public FeedAdListener interactionListener;
    private RelativeLayout rootLayout;

    public SelfFeedAdView(Context context) {
        super(context);
    }

    public SelfFeedAdView(Context context, AdResponse adResponse, int width) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activityRef = new WeakReference<>((Activity) context);
        this.adResponse = adResponse;
        View inflate = inflate(getContext(), AppResources.layout.qfq_self_feed_ad, this);
        // Assigned before setupWebView so that onWebReady finds it non-null and attaches the
        // bridge.
        this.webView = inflate.findViewById(AppResources.id.qfq_self_feed_ad_webView);
        this.rootLayout = inflate.findViewById(AppResources.id.qfq_ad_root_rl);
        setupWebView(this.webView);
        applyLayoutWidth(width);
    }

    private void applyLayoutWidth(int width) {
        // Uses only the first ad; an empty list throws IndexOutOfBoundsException here, during
        // construction.
        AdResponse.QfqActionInfo qfqActionInfo = this.adResponse.getModel().getAdsList().get(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.rootLayout.getLayoutParams();
        // Keeps the ad's aspect ratio at the given width. For example, a 600 by 300 ad at width
        // 1080 gets height (300/600)*1080 = 540, and the cast truncates any fraction toward zero.
        int height = (int) ((((float) qfqActionInfo.getHeight()) / ((float) qfqActionInfo.getWidth())) * width);
        params.width = width;
        params.height = height;
        this.rootLayout.setLayoutParams(params);
    }

    public FeedAdListener getInteractionListener() {
        return this.interactionListener;
    }

    @Override
    public void setAdInteractionListener(FeedAdListener adInteractionListener) {
        this.interactionListener = adInteractionListener;
    }

    @Override
    public void onWebReady() {
        if (this.webView != null) {
            this.webView.addJavascriptInterface(new JsBridge(), "QFQAd");
        }
    }

    public void loadAdContent() {
        AdResponse.QfqActionInfo qfqActionInfo = this.adResponse.getModel().getAdsList().get(0);
        // The content is Base64 text decoded into the HTML page, loaded with no base URL and no
        // history URL.
        this.webView.loadDataWithBaseURL((String) null, new String(Base64.decode(qfqActionInfo.getContent().getBytes(), 0)), "text/html", "utf-8", (String) null);
    }

    @Override
    @NonNull
    public View getAdView() {
        return this;
    }

    public class JsBridge {
        /**
         * Private constructor, so only the enclosing view creates the bridge, in onWebReady.
         */
        private JsBridge() {
        }

        @JavascriptInterface
        public void onAdShow() {
            // The listener call is posted to the Activity's UI thread. The listener is read inside
            // the Runnable, so it is looked up when the Runnable runs, and a null listener drops
            // the event.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SelfFeedAdView.this.getInteractionListener() != null) {
                            SelfFeedAdView.this.getInteractionListener().onAdShow();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void onAdClicked() {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SelfFeedAdView.this.getInteractionListener() != null) {
                            SelfFeedAdView.this.getInteractionListener().onAdClicked();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void onError(final int code, final String message) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SelfFeedAdView.this.getInteractionListener() != null) {
                            SelfFeedAdView.this.getInteractionListener().onError(code, message);
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void openInnerUrl(String url, String pageTitle, String eventTag) {
            if (activityRef != null && activityRef.get() != null) {
                // Reports the event under its tag first, then passes the URL, title and tag to
                // AdWebUtil.openWebView with the live Activity.
                AdWebUtil.reportEvent(eventTag, "openInnerUrl", url, -1);
                AdWebUtil.openWebView(activityRef.get(), url, pageTitle, eventTag);
            }
        }

        @JavascriptInterface
        public void downloadApp(String url, String label, String from, String extra) {
            PopupRouter.downloadApp((Activity) SelfFeedAdView.this.activityRef.get(), url, label, from, extra);
        }
    }
}
