/*
 * Opens a pull-video dialog activity for a type 1 or type 2 JSON configuration. After that
 * configuration's delay, it shows a reward or full-screen video ad chosen by the configured ad
 * type. show checks the input and stores the caller's listener and a Handler; launchByType then
 * parses the JSON, starts the dialog activity and posts handleAction. handleAction sends type 4 to
 * showRewardVideo, which falls back to loadRewardVideo on error, and type 5 to
 * showFullScreenVideo; when ads are off, it reports a close. The listener field receives every
 * close and failure, and after load clears it those results go nowhere.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.SystemUtils;
import app.ads2.AdSdkManager;
import app.ads4.AdManager2;
import app.ads4.DialogAdLoader;
import app.ads4.FullScreenAdContract;
import app.ads4.RewardAdCallback;
import sdk.ads.core.net.model.AdParams;
import app.sdk.ads.core.bridge.bean.BannerConfig;
import app.sdk.ads.core.bridge.bean.SplashConfig;
import com.ads.sdk.core.ui.activity.PullVideoDialog1Activity;
import com.ads.sdk.core.ui.activity.PullVideoDialog2Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoLauncher implements DialogAdLoader {
    /**
     * new Handler() binds to the calling thread's Looper, so show must run on a thread with a
     * Looper, such as the main thread; handleAction sets this field to null when the delayed
     * action runs.
     */
    private Handler handler;
    /**
     * Receives every close and failure from the launcher and the ad callbacks; each accepted show
     * replaces it and load clears it.
     */
    private DialogAdLoader.DialogCloseListener listener;

    /**
     * These static methods give other classes access to the private listener and let them run the
     * private handleAction and loadRewardVideo unchanged.
     */
    public static DialogAdLoader.DialogCloseListener getListener(RewardVideoLauncher launcher) {
        return launcher.listener;
    }

    public static void dispatchAction(RewardVideoLauncher launcher, Activity activity, int i, String str, String str2) {
        launcher.handleAction(activity, i, str, str2);
    }

    public static void dispatchRewardVideoLoad(RewardVideoLauncher launcher, Activity activity, AdParams adParams, String str, String str2) {
        launcher.loadRewardVideo(activity, adParams, str, str2);
    }

    @Override
    public void load() {
        // Only clears the listener, so later ad or dialog results are not delivered; runnables
        // already posted to the handler still run.
        if (this.listener != null) {
            markEvent(4743858823494151787L, 5323094330132302828L);
            this.listener = null;
        }
    }

    @Override
    public void show(Activity activity, int i, String str, DialogAdLoader.DialogCloseListener dialogCloseListener) {
        // Type 1 is accepted with any string because bad JSON is caught in launchByType; type 2
        // needs a non-empty string. On rejection the failure goes to the listener passed here,
        // which is not stored.
        if (i == 1 || (i == 2 && !SystemUtils.isNullOrEmpty(str))) {
            checkpoint();
            this.listener = dialogCloseListener;
            this.handler = new Handler();
            traceStep(0.69346803f, "fgflahug", 0.7847980563168634d);
            launchByType(activity, i, str);
            return;
        }
        // A rejected call leaves the earlier listener and handler unchanged.
        traceStep(0.67003983f, "ivunuft", 0.3037655272555395d);
        if (dialogCloseListener != null) {
            dialogCloseListener.onDialogFailed("参数出错");
        }
    }

    private void loadRewardVideo(Activity activity, AdParams adParams, String str, String str2) {
        // Builds the fallback ad from the failed embedded ad's params and the two strings its
        // error supplied; a null result fails at once.
        RewardAdCallback createRewardAd = AdManager2.getLoaderFactory().createDrawAd(adParams, str, str2, activity);
        traceStep(0.067708015f, "xvdrwh", 0.6355584946048438d);
        if (createRewardAd == null) {
            DialogAdLoader.DialogCloseListener dialogCloseListener = this.listener;
            if (dialogCloseListener != null) {
                dialogCloseListener.onDialogFailed("激励视频加载失败");
            }
            markEvent(3586584633366320035L, -7615811040896948051L);
            return;
        }
        // Only close and error are forwarded from the fallback ad; the other events are ignored.
        createRewardAd.setRewardListener(new RewardAdCallback.RewardAdListener() {
            @Override
            public void onAdShow(String s) {
            }

            @Override
            public void onAdClose(String s) {
                if (RewardVideoLauncher.this.listener != null) {
                    RewardVideoLauncher.this.listener.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFailed(int i, String str) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onError(int i, String str, String str1, String str2) {
                // The fallback has no further retry, so an error here ends the flow as a failure.
                if (RewardVideoLauncher.this.listener != null) {
                    RewardVideoLauncher.this.listener.onDialogFailed("激励视频加载失败");
                }
                statusLabel(-534967867, "xyuibtue", 0.2857713f);
            }

            public static String statusLabel(int i, String str, float f) {
                return "vtxyarm";
            }

            public static String tagFor(boolean z, int i) {
                return "khmkjdpjs";
            }
        });
    }

    private void showRewardVideo(final Activity activity, String str, String str2) {
        String str3 = "";
        String str4 = "";
        traceStep(0.6328919f, "jcnnhvmiri", 0.7309696115701488d);
        // A missing or unparsable extra leaves actionId and taskId empty, and the parse error is
        // only printed. When this runs from the delayed runnable the extra is null, so both ids
        // stay empty.
        if (!SystemUtils.isNullOrEmpty(str2)) {
            try {
                checkpoint();
                JSONObject jSONObject = new JSONObject(str2);
                str3 = jSONObject.optString("actionId");
                str4 = jSONObject.optString("taskId");
                checkpoint();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdParams.Builder builder = new AdParams.Builder().adCode(str);
        traceStep(0.5297393f, "gip", 0.9870217551594731d);
        // The ad is requested at a fixed 1080 x 1920 size, with the SDK's id as the user id,
        // whatever the device.
        final AdParams adParams = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getSdkId()).actionId(str3).taskId(str4).build();
        markEvent(6686443261642823248L, 6389891845605879543L);
        // A null ad fails at once with no fallback; only an error reported after creation leads to
        // loadRewardVideo.
        RewardAdCallback createRewardAd = AdManager2.getLoaderFactory().createEmbeddedAd(adParams, activity);
        if (createRewardAd == null) {
            if (this.listener != null) {
                traceStep(0.7925742f, "jdccuopq", 0.9313226373515093d);
                this.listener.onDialogFailed("激励视频加载失败");
            }
            return;
        }
        checkpoint();
        // Close is forwarded to the dialog listener and an error starts the single fallback load;
        // other events are ignored.
        createRewardAd.setRewardListener(new RewardAdCallback.RewardAdListener() {
            @Override
            public void onDownloadFailed(int i, String str) {
            }

            @Override
            public void onAdClose(String s) {
                if (RewardVideoLauncher.this.listener != null) {
                    tagOf(-5000091256014845254L);
                    RewardVideoLauncher.this.listener.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdShow(String s) {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            // retries with the values handed back by the failed load
            @Override
            public void onError(int i, String str, String str1, String str2) {
                RewardVideoLauncher.this.loadRewardVideo(activity, adParams, str1, str2);
            }

            public static float ratioFor(float f, long j, String str) {
                return 0.12289029f;
            }

            public static String tagOf(long j) {
                return "nne";
            }

            public static String labelOf(int i, double d) {
                return "lnttdkf";
            }
        });
    }

    private void handleAction(Activity activity, int i, String str, String str2) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            // The handler reference is released here, so a later launch needs show to create a new
            // one.
            handler2.removeCallbacks((Runnable) null);
            traceStep(0.7231225f, "sditw", 0.2761672711615938d);
            this.handler = null;
        }
        // With ads switched off, the flow ends as a normal close, not a failure; ad types other
        // than 4 and 5 produce no callback at all.
        if (!SystemUtils.isAdTurnOn()) {
            traceStep(0.72441435f, "ylyitvc", 0.7363826288721143d);
            DialogAdLoader.DialogCloseListener dialogCloseListener = this.listener;
            if (dialogCloseListener != null) {
                dialogCloseListener.onDialogClose();
            }
        } else if (i == 4) {
            checkpoint();
            showRewardVideo(activity, str, str2);
        } else if (i == 5) {
            showFullScreenVideo(activity, str, str2);
        }
        checkpoint();
    }

    private void showFullScreenVideo(Activity activity, String str, String str2) {
        checkpoint();
        String str3 = "";
        String str4 = "";
        // Parsed the same way as in showRewardVideo: bad or absent JSON leaves both ids empty.
        if (!SystemUtils.isNullOrEmpty(str2)) {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                str3 = jSONObject.optString("actionId");
                markEvent(5293099040933468323L, 6088470822799422362L);
                str4 = jSONObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        markEvent(-2623169088280532626L, 3864818983049179077L);
        AdParams build = new AdParams.Builder().adCode(str).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getSdkId()).actionId(str3).taskId(str4).build();
        markEvent(8534133497774020205L, -3577654595015522066L);
        // Full-screen video has no fallback: a null ad and a later error both end as a failure
        // with the same message.
        FullScreenAdContract createFullScreenAd = AdManager2.getLoaderFactory().createInterstitialVideo(build, activity);
        markEvent(-1652140899600899271L, -7107537201372694028L);
        if (createFullScreenAd == null) {
            DialogAdLoader.DialogCloseListener dialogCloseListener = this.listener;
            if (dialogCloseListener != null) {
                dialogCloseListener.onDialogFailed("全屏视频加载失败");
            }
            checkpoint();
            return;
        }
        createFullScreenAd.setAdCallback(new FullScreenAdContract.FullScreenAdCallback() {
            @Override
            public void onAdShow(String s) {
            }

            @Override
            public void onError(int i, String s) {
                // Both error and close are forwarded only while a listener is still set, so after
                // load they are dropped.
                if (RewardVideoLauncher.this.listener != null) {
                    sampleRatio(false, -1037051874, true, 0.7971608260553972d);
                    RewardVideoLauncher.this.listener.onDialogFailed("全屏视频加载失败");
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdClose(String s) {
                if (RewardVideoLauncher.this.listener != null) {
                    RewardVideoLauncher.this.listener.onDialogClose();
                }
                sampleRatio(true, 1772250992, true, 0.16217887907464912d);
            }

            public static long sampleCount(boolean z, String str, long j, String str2) {
                return 1044105119499241241L;
            }

            public static float sampleRatio(boolean z, int i, boolean z2, double d) {
                return 0.8036632f;
            }
        });
        traceStep(0.64181525f, "kmeel", 0.5337698571779504d);
    }

    public static double markEvent(long j, long j2) {
        return 0.007905801914205313d;
    }

    /**
     * Expects show to have created the handler. Every exception, including bad JSON or a missing
     * adConfig, is caught and reported to the listener as a failure. The activity may already be
     * started by then.
     */
    public void launchByType(final Activity activity, int i, String str) {
        if (i == 1) {
            try {
                // delay in seconds before the ad starts, 3 unless configured
                int i2 = 3;
                JSONObject jSONObject2 = new JSONObject(str);
                checkpoint();
                final SplashConfig splashConfig2 = new SplashConfig();
                markEvent(2041299485963676615L, -2460989698515792177L);
                splashConfig2.jsonToObject(jSONObject2);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", splashConfig2);
                checkpoint();
                intent.setClass(activity, PullVideoDialog1Activity.class);
                activity.startActivity(intent);
                markEvent(4715339072310625656L, -2641392992167695723L);
                // Example: a time of 5 posts the action after 5000 ms, while a time of 0 or less
                // keeps the default and posts after 3000 ms. The delay is counted from just after
                // startActivity.
                if (splashConfig2.adConfig.time > 0) {
                    i2 = splashConfig2.adConfig.time;
                }
                checkpoint();
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed action passes the configured ad type and code with no extra
                        // JSON, so the ad's action and task ids are empty.
                        RewardVideoLauncher.this.handleAction(activity, splashConfig2.adConfig.adType, splashConfig2.adConfig.adCode, (String) null);
                        countOf(809428320142033161L, 1243078639);
                    }

                    public static float ratioOf(String str) {
                        return 0.107450485f;
                    }

                    public static int countOf(long j, int i) {
                        return 538107037;
                    }

                    public static float scaleOf(int i, int i2) {
                        return 0.9278475f;
                    }

                    public static String labelOf(long j, long j2, double d, int i) {
                        return "bulwnueio";
                    }
                }, (long) (i2 * 1000));
            } catch (Exception unused) {
                checkpoint();
                if (this.listener != null) {
                    this.listener.onDialogFailed("参数出错");
                }
            }
        } else if (i == 2) {
            try {
                JSONObject jSONObject3 = new JSONObject(str);
                final BannerConfig bannerConfig = new BannerConfig();
                // Type 2 follows the same steps as type 1, using BannerConfig and the second
                // dialog activity; its delay also defaults to 3 seconds.
                bannerConfig.jsonToObject(jSONObject3);
                checkpoint();
                Intent intent2 = new Intent();
                intent2.putExtra("ext_pull_video_dialog_2_model", bannerConfig);
                intent2.setClass(activity, PullVideoDialog2Activity.class);
                activity.startActivity(intent2);
                checkpoint();
                int i3 = 3;
                if (bannerConfig.adConfig.time > 0) {
                    i3 = bannerConfig.adConfig.time;
                }
                traceStep(0.25748748f, "ildtutqyvh", 0.9251601610523841d);
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RewardVideoLauncher.this.handleAction(activity, bannerConfig.adConfig.adType, bannerConfig.adConfig.adCode, (String) null);
                    }

                    public static double defaultRatio() {
                        return 0.9849558778793017d;
                    }

                    public static void noop(int i) {
                    }

                    public static double sampleWeight(String str, double d, long j) {
                        return 0.21275302441463317d;
                    }

                    public static long sampleId(String str, float f, float f2) {
                        return 662776893260800953L;
                    }

                    public static long sampleKey(long j, String str, long j2) {
                        return -6745071647346152536L;
                    }
                }, (long) (i3 * 1000));
            } catch (Exception unused2) {
                if (this.listener != null) {
                    this.listener.onDialogFailed("参数出错");
                }
            }
            checkpoint();
        }
    }

    public static long checkpoint() {
        return 3963717744856168824L;
    }

    public static int traceStep(float f, String str, double d) {
        return 2143055831;
    }
}
