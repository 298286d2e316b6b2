/*
 * Shows a rewarded video ad inside a WebView. On creation it reads the slot info from the intent,
 * posts an ad-list request, Base64-decodes the first ad's HTML and loads it. The page's script
 * then calls back through the JavaScript object "QFQAd" to report the video length, shows, clicks,
 * errors and download requests. The reported length drives a one-second countdown that, on
 * finishing, unlocks the close button and tells the listener the video completed. Every outcome
 * goes to the static AdProviderImpl.adListener, which onDestroy clears, while download-progress
 * broadcasts supply a package name that onResume checks for installation.
 */
package app.sdk.core.ad.ui;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import com.ads.sdk.AppResources;
import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;
import app.sdk.core.ad.ui.base.OrientationFixActivity;
import app.download.DownloadService;
import app.sdk.ads.core.bridge.bean.DownloadTask;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.ad.bean.model.AdResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import ads.bridge.AdProvider;
import ads.bridge.AdProviderImpl;
import ads.bridge.AdWebUtil;

import app.http2.Result;

import app.ads.AdConstants;
import app.ads.AdRouter;
import app.ads.SystemUtils;
import app.util.ToastUtils2;

import app.ads2.AdSdkManager;
import app.ads3.AdHelper;

import app.network.NetworkClient;

public class RewardVideoActivity extends OrientationFixActivity {
    private WebView webView;
    private RelativeLayout closeLayout;
    private ImageView closeImageView;
    private TextView skipTextView;
    private CountDownTimer countDownTimer;
    /**
     * Only ever read in the shown code, so with its initial false the back key is swallowed for
     * the whole ad.
     */
    private boolean backAllowed = false;
    /**
     * Seconds left on the countdown. It is written by the script thread in onAdVideoInfo and by
     * timer ticks on the UI thread, and read again in onResume to restart the timer.
     */
    private int remainingSeconds;
    private int videoTime;
    /**
     * installed latches true once the package is found, which stops later resumes from checking or
     * reporting again.
     */
    private boolean needsInstallCheck = false, installed = false, adClicked = false;
    private String pkName;
    private AdResponse adResponse;
    private String code;
    private AdSlotInfo adInfo;
    private DownloadReceiver downloadReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        setContentView(AppResources.layout.qfq_reward_video_layout);
        // Views must be bound before loadAd, because its network callbacks load HTML into webView.
        initViews();
        readIntent();
        loadAd();
        registerDownloadReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from touching views and the listener after the
        // activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        unregisterDownloadReceiver();
        // The listener is static and shared, so clearing it here stops later callbacks from
        // reaching a listener meant for this finished ad.
        AdProviderImpl.adListener = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skipping super when back is not allowed keeps the activity's default back handling from
        // closing the ad.
        if (backAllowed)
            return super.onKeyDown(keyCode, event);
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null)
            try {
                // Resumes the WebView through reflection; any reflection failure is only printed,
                // so the countdown restart below is skipped too.
                Method onWebViewResume = webView.getClass().getMethod("onResume");
                onWebViewResume.invoke(webView, (Object[]) null);
                if (remainingSeconds > 1) {
                    JSONObject jsonObject = new JSONObject();
                    // Elapsed seconds so far. Past three seconds the restart rewinds by three:
                    // videoTime 30 with 10 remaining gives 20 elapsed, so the page is told 17 and
                    // the timer restarts at 13.
                    int countdownSec = videoTime - remainingSeconds;
                    if (countdownSec > 3) {
                        countdownSec = countdownSec - 3;
                        remainingSeconds = remainingSeconds + 3;
                    }
                    jsonObject.put("currentTime", "" + countdownSec);
                    webView.loadUrl("javascript:onVideoPlay('" + jsonObject + "')");
                    // createCountDownTimer cancels the timer that kept running through the pause,
                    // so only one timer ticks after this.
                    createCountDownTimer(remainingSeconds).start();
                } else if (videoTime > 0) {
                    closeLayout.setEnabled(true);
                    closeImageView.setVisibility(View.VISIBLE);
                    skipTextView.setVisibility(View.GONE);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        // needsInstallCheck is true whenever the package is not yet known to be installed; a found
        // package reports onAdFailed with its name once.
        needsInstallCheck = !installed;
        if (needsInstallCheck)
            if (!SystemUtils.isNullOrEmpty(pkName))
                if ((installed = AdHelper.isPackageInstalled(this, pkName, null)))
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (AdProviderImpl.adListener != null)
                                AdProviderImpl.adListener.onAdFailed(pkName);
                        }
                    });
    }

    private void initViews() {
        webView = findViewById(AppResources.id.qfq_self_video_webView);
        closeImageView = findViewById(AppResources.id.qfq_self_video_skip_iv);
        closeLayout = findViewById(AppResources.id.qfq_self_close_Rl);
        skipTextView = findViewById(AppResources.id.qfq_self_video_skip_tv);

        closeLayout.setEnabled(false);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a positive originality style, the first press on close is taken as a click
                // on the ad and does not close; only a later press reaches onAdClose.
                if (!adClicked && adResponse != null && adResponse.getOriginalityStyle() > 0) {
                    adClicked = true;
                    measureWebView();
                    return;
                }
                if (AdProviderImpl.adListener != null) {
                    AdProviderImpl.adListener.onAdClose();
                    // finish sits inside the listener check, so with no listener the close press
                    // leaves the activity open.
                    finish();
                }
            }
        });
        setupWebView();
    }

    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        // Must match the action the download service broadcasts on, since only local broadcasts
        // with this action reach the receiver.
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
    }

    private void unregisterDownloadReceiver() {
        if (null != downloadReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");

        // A fully transparent background lets the activity layout show behind the ad page.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webView.getSettings().setJavaScriptEnabled(true);

        // On API levels above 21, HTTP resources inside an HTTPS page are blocked.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webSettings.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String getUrl) {
                return super.shouldOverrideUrlLoading(webView, getUrl);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only a failed main page hides the ad and unlocks close; failures of
                // sub-resources such as images are ignored.
                if (webResourceRequest.isForMainFrame()) {
                    RewardVideoActivity.this.webView.setVisibility(View.GONE);
                    closeLayout.setEnabled(true);
                    closeImageView.setVisibility(View.VISIBLE);
                    skipTextView.setVisibility(View.GONE);
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                             FileChooserParams fileChooserParams) {
                // Answers every file request with null, so the page never receives files, and
                // returning true marks the request as handled.
                valueCallback.onReceiveValue(null);
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback,
                                        String capture, String acceptType) {
            }
        });
        // Lets the ad video start playing without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The ad page reaches the callbacks in AdJsInterface under this object name.
        webView.addJavascriptInterface(new AdJsInterface(), "QFQAd");
    }

    /**
     * Takes the WebView's centre from its measured size and its position on screen; any exception
     * is swallowed so a close press cannot crash here.
     */
    private void measureWebView() {
        try {
            int x = webView.getMeasuredWidth() / 2;
            int y = webView.getMeasuredHeight() / 2;
            int[] location = new int[2];
            webView.getLocationOnScreen(location);
        } catch (Exception e) {
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        adInfo = (AdSlotInfo) intent.getSerializableExtra("adInfo");
    }

    private void loadAd() {
        // Without slot info there is no ad id to request, so the activity closes without reporting
        // an error.
        if (adInfo == null) {
            finish();
            return;
        }
        int originality = 0;
        try {
            // Any failure leaves the originality style at 0, which disables the
            // click-on-first-close behaviour.
            originality = AdRouter.getOriginalityStyle(code, "official");
        } catch (Exception e) {
        }
        String url = getAdUrl();
        JSONObject obj = new JSONObject();
        try {
            obj.put("appId", AdRouter.getPlatformId("official"));
            obj.put("codeId", adInfo.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Copied into an effectively final local so the anonymous callback can capture it.
        int finalOriginality = originality;
        NetworkClient.getInstance().post(url, "Ads/List", obj, new Result.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A null response neither loads nor finishes, so the activity stays open with an
                // empty page.
                if (response != null) {
                    AdResponse adResponse = new Gson().fromJson(response.toString(), AdResponse.class);
                    // Only a non-empty ad list counts as success; any other parsed result reports
                    // error 1400 and closes, the same as a network error.
                    if (adResponse != null && adResponse.getModel() != null && adResponse.getModel().getAdsList() != null && adResponse.getModel().getAdsList().size() > 0) {
                        adResponse.setOriginalityStyle(finalOriginality);
                        RewardVideoActivity.this.adResponse = adResponse;
                        loadAdHtml();
                        return;
                    }
                    if (AdProviderImpl.adListener != null) {
                        AdProviderImpl.adListener.onError(1400, "激励视频异常");
                    }
                    finish();
                }
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {

                if (AdProviderImpl.adListener != null) {
                    AdProviderImpl.adListener.onError(1400, "激励视频异常");
                }
                finish();
            }
        });
    }

    public void loadAdHtml() {
        // Only the first ad of the list is shown; its content field holds Base64 text decoded with
        // the platform default charset.
        AdResponse.QfqActionInfo info = adResponse.getModel().getAdsList().get(0);
        String html = new String(Base64.decode(info.getContent().getBytes(), Base64.DEFAULT));
        // A null base URL gives the page no real origin, so relative links in the HTML cannot
        // resolve against a server.
        webView.loadDataWithBaseURL(null, html,
                "text/html", "utf-8", null);
    }

    public String getAdUrl() {
        String adUrl = AdConstants.OFFICIAL_URL;
        // A missing config falls back to the production URL; only an explicit test mode switches
        // to the test URL.
        if (AdSdkManager.getInstance().adConfig != null) {
            if (AdSdkManager.getInstance().adConfig.isTestMode())
                adUrl = AdConstants.OFFICIAL_URL_TEST;
        }
        return adUrl;
    }

    private CountDownTimer createCountDownTimer(int countDownSeconds) {
        long countDownMills;
        // One extra second is added because integer division of each tick's remaining milliseconds
        // truncates: 15 seconds gives 16000 ms, so the first tick, arriving just under 16000,
        // shows 15.
        if (countDownSeconds > 0)
            countDownMills = (countDownSeconds + 1) * 1000;
        else
            countDownMills = 0;
        // Replaces any running timer, so a restart never leaves two timers updating the same
        // views.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(countDownMills, 1000) {
                @Override
                public void onTick(long l) {
                    remainingSeconds = (int) (l / 1000);
                    skipTextView.setText("" + remainingSeconds);
                }

                @Override
                public void onFinish() {
                    closeLayout.setEnabled(true);
                    closeImageView.setVisibility(View.VISIBLE);
                    skipTextView.setVisibility(View.GONE);
                    // Tells the page the countdown ended, then the listener hears onVideoComplete.
                    webView.loadUrl("javascript:onTimeout()");
                    AdProvider.AdListener adListener = AdProviderImpl.adListener;
                    if (adListener != null)
                        adListener.onVideoComplete();
                    cancel();
                }
            };
        return countDownTimer;
    }

    private void startCountdown(int countDownSeconds) {
        closeImageView.setVisibility(View.GONE);
        skipTextView.setVisibility(View.VISIBLE);
        createCountDownTimer(countDownSeconds).start();
    }

    public class DownloadReceiver extends BroadcastReceiver {

        private DownloadReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver only acts once a task reports progress above 99, that is at 100 or
            // more.
            final DownloadTask task = intent.getParcelableExtra("download_apk_info");
            int progress = task.progress;
            if (progress > 99) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread so that pkName and the flag are written on the
                        // same thread onResume reads them on.
                        needsInstallCheck = true;
                        pkName = task.pkName;
                        AdProvider.AdListener adListener = AdProviderImpl.adListener;
                        if (adListener != null) {
                            adListener.onAdLoaded(pkName);
                        }
                    }
                });
            }
        }
    }

    public class AdJsInterface {

        private AdJsInterface() {
        }

        /**
         * Methods of this class are called by the page on a WebView background thread, so each one
         * that touches views or the listener posts its work to the UI thread.
         */
        @JavascriptInterface
        public void onError(int errCode, final String errMsg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeLayout.setEnabled(true);
                    closeImageView.setVisibility(View.VISIBLE);
                    skipTextView.setVisibility(View.GONE);
                    if (AdProviderImpl.adListener != null)
                        AdProviderImpl.adListener.onError(errCode, errMsg);
                }
            });
        }

        @JavascriptInterface
        public void onAdVideoInfo(String jsonStr) {
            try {
                // A missing "time" key leaves videoTime and remainingSeconds as they were, and bad
                // JSON is only printed.
                JSONObject rootObject = new JSONObject(jsonStr);
                if (rootObject.has("time")) {
                    videoTime = rootObject.optInt("time");
                    remainingSeconds = videoTime;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A zero or negative length skips the countdown and unlocks close at once.
                    if (remainingSeconds > 0) {
                        startCountdown(remainingSeconds);
                    } else {
                        closeLayout.setEnabled(true);
                        closeImageView.setVisibility(View.VISIBLE);
                        skipTextView.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void downloadApp(final String url, final String pkName, final String appName, final String iconUrl) {
            // Both a download URL and a package name are required; otherwise the call is ignored
            // silently.
            if (!SystemUtils.isNullOrEmpty(url) && !SystemUtils.isNullOrEmpty(pkName)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DownloadTask task = new DownloadTask(url, pkName, appName, iconUrl, 0);
                        DownloadService.startDownloadService(RewardVideoActivity.this, task);
                        ToastUtils2.showToast(RewardVideoActivity.this, "已开始下载");
                    }
                });
            }
        }

        @JavascriptInterface
        public void onAdClicked() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdProvider.AdListener adListener = AdProviderImpl.adListener;
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    // Setting adClicked here means a later close press closes directly instead of
                    // being taken as a click.
                    adClicked = true;
                }
            });
        }

        @JavascriptInterface
        public void onAdShow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AdProviderImpl.adListener != null) {
                        AdProviderImpl.adListener.onAdShow();
                    }
                }
            });
        }

        @JavascriptInterface
        public void openInnerUrl(String url, String title, String type) {
            // Runs directly on the script thread: the event is reported first, then the URL is
            // opened in a web view titled by the page.
            AdWebUtil.reportEvent(type, "openInnerUrl", url, -1);
            AdWebUtil.openWebView(RewardVideoActivity.this, url, title, type);
        }
    }
}
