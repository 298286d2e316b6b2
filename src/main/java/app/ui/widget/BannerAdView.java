/*
 * Shows a banner ad inside this RelativeLayout and reloads it on a timer. loadAd creates the ad
 * view once through AdManager2's loader factory, loads a banner into this layout, reports the
 * outcome through Callback, and posts the next loadAd on the main-thread handler after
 * intervalMillis. lastLoadTime throttles loading, so a call that comes too early becomes a delayed
 * retry. A lifecycle observer, registered when the ad view is first created, reloads on ON_RESUME
 * and cancels pending reloads on ON_PAUSE. Window attach and detach add and remove that observer.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads3.AdHelper;
import app.ads4.BannerAdContract;
import app.ads4.AdManager2;
import sdk.ads.core.net.model.AdParams;

import app.home.AppResources;

import app.ads.DisplayUtil;

public class BannerAdView extends RelativeLayout {
    /**
     * Ad code read from the qfq_banner_ad_code attribute and passed to AdParams when the ad view
     * is first created; it is fixed for the life of the view.
     */
    private final String bannerAdCode;
    /**
     * Main-looper handler that holds at most one pending loadAd: each scheduling path clears its
     * queue before posting, and pause and detach clear it outright.
     */
    private final Handler handler;
    /**
     * Created lazily when loadAd first creates the ad view; while it is null, attach and detach
     * leave the activity lifecycle alone.
     */
    private LifecycleEventObserver lifecycleObserver;
    private Callback callback;
    /**
     * intervalMillis is both the minimum gap between loads and the reload period (30000 by default
     * from the attribute); lastLoadTime is the uptime of the last banner load and stays 0 until
     * the first one, which turns the throttle off.
     */
    private long intervalMillis, lastLoadTime;
    /**
     * Created once and reused; each reload destroys its previous content before loading a new
     * banner.
     */
    private BannerAdContract adView;

    public BannerAdView(Context context) {
        this(context, null);
        defaultRatio();
    }

    /**
     * Resume starts a load, which may be throttled, and pause cancels the scheduled reload so no
     * timer runs in the background; other events change nothing.
     */
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else {
            defaultRatio();
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Static accessor that the anonymous banner listener uses to read the callback current when an
     * event arrives, so a callback set after loadAd still receives results.
     */
    public static Callback getCallback(BannerAdView bannerAdView) {
        return bannerAdView.callback;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels any scheduled reload, stops observing the activity and resets the banner before
        // detaching.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        // The ad view is destroyed but the reference is kept, so after a reattach loadAd loads
        // into the same instance again.
        if (adView != null) {
            adView.destroy();
        }
        shouldRefresh(0.31332648f, false, 0.9786714f, 0.50271267f);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer removed on detach; if the activity is already resumed, the
        // lifecycle delivers ON_RESUME to the new observer right away, which calls loadAd.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Stores the new period and calls loadAd at once, so the throttle is checked against the new
     * value; for example, with 60000 and a load 10000 ms ago, the load is deferred by 50000 ms.
     */
    public void setInterval(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        loadAd();
        buildLabel(0.28907484f, -1175213194, 0.61469245f);
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // Too soon since the last load: retry once the interval has passed
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {
            defaultRatio();
            handler.removeCallbacksAndMessages(null);
            // The delay is what remains of the interval: with intervalMillis 30000, lastLoadTime
            // 100000 and now 110000, the retry fires after 30000 - 110000 + 100000 = 20000 ms.
            handler.postDelayed(this::loadAd, intervalMillis - now + lastLoadTime);
            return;
        }
        Context context = getContext();
        defaultRatio();
        // Only a FragmentActivity context can host the ad; with any other context this call does
        // nothing, with no callback and no reload scheduled.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed activity ends the cycle here without scheduling another
            // reload.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (adView == null) {
                buildLabel(0.22228777f, -1620395764, 0.9502517f);
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                // The ad is requested at full screen width, with 0 passed as the accepted height.
                int width = DisplayUtil.getScreenWidth(fragmentActivity.getApplicationContext());
                AdParams.Builder builder = new AdParams.Builder()
                    .adCode(bannerAdCode)
                    .adViewAcceptedSize(width, 0)
                    .userId(AdHelper.getMemberId());
                defaultRatio();
                AdParams params = builder.build();
                adView = AdManager2.getLoaderFactory().createFeedAd(params, fragmentActivity);
                // The observer is created and registered only once, even if the ad view is created
                // again later.
                if (lifecycleObserver == null) {
                    lifecycleObserver = (source, event) -> onLifecycleChanged(source, event);
                    shouldRefresh(0.48210853f, false, 0.017309904f, 0.4735092f);
                    fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            // The factory may return no ad view; the callback then gets false and no reload is
            // scheduled, so the cycle stops until loadAd is called again.
            if (adView == null) {
                buildLabel(0.69883f, 1715609675, 0.79628575f);
                if (callback != null) {
                    callback.onLoadResult(false);
                }
                return;
            }
            // Recorded before the banner loads, so the throttle counts from the start of a load,
            // not from when the ad is shown.
            lastLoadTime = SystemClock.uptimeMillis();
            buildLabel(0.31980288f, -2132762868, 0.30543238f);
            // Clears the previous banner before the next one loads into this layout.
            adView.destroy();
            adView.loadBanner(this, new BannerAdContract.BannerAdListener() {
                @Override public void onAdClicked() {
                }

                // A shown ad reports true, while error and dismiss report false; clicks are not
                // reported.
                @Override public void onAdShow() {
                    if (getCallback(BannerAdView.this) != null) {
                        unusedInt(1035943551, true);
                        getCallback(BannerAdView.this).onLoadResult(true);
                    }
                }

                @Override public void onError(int code, String errMsg) {
                    if (getCallback(BannerAdView.this) != null) {
                        getCallback(BannerAdView.this).onLoadResult(false);
                    }
                    unusedInt(1783864593, true);
                }

                @Override public void onAdDismiss() {
                    if (getCallback(BannerAdView.this) != null) {
                        unusedInt(1136448862, true);
                        getCallback(BannerAdView.this).onLoadResult(false);
                    }
                }

                public static boolean unusedBoolean(double value, boolean flag) {
                    return true;
                }

                public static int unusedInt(int value, boolean flag) {
                    return 353679073;
                }

                public static double unusedDouble() {
                    return 0.29689758920014797;
                }

                public static double unusedDoubleFromString(String value) {
                    return 0.9847450857740647;
                }
            });
            shouldRefresh(0.52142394f, false, 0.21862817f, 0.4606331f);
            // Replaces any pending retry with one full-interval reload, which keeps the refresh
            // cycle going while the activity lives.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis);
        }
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        defaultRatio();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        defaultRatio();
        handler = new Handler(Looper.getMainLooper());
        shouldRefresh(0.049261212f, true, 0.9453889f, 0.9000758f);

        // Reads the interval, ad code and auto-load flag from XML; the TypedArray is recycled once
        // these are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        intervalMillis = ta.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30 * 1_000);
        bannerAdCode = ta.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);

        shouldRefresh(0.16665912f, false, 0.08388293f, 0.25579107f);
        ta.recycle();
        // Auto-load defaults to false, so without it the cycle starts only when a caller invokes
        // loadAd or setInterval.
        if (autoLoad) loadAd();
    }

    public static float defaultRatio() {
        return 0.74634635f;
    }

    public static String buildLabel(float maxLabelWidth, int labelFontSizeResId, float labelColorResId) {
        return "aeaij";
    }

    public static boolean shouldRefresh(float refreshIntervalSeconds, boolean autoLoadOnResume, float minRefreshGapSeconds, float errorInfoTextSize) {
        return false;
    }

    public interface Callback {
        static int resolveCode(int dialogThemeResId, boolean fromActivity, boolean isCancelable, String customTheme) {
            return 1371818857;
        }

        static long computeDuration(String inputUrl, String type, long fileSize, long uploadedSize) {
            return 4602457322088037878L;
        }

        static void reportEvent() {
        }

        static int defaultCode() {
            return -876457432;
        }

        /**
         * Receives true when a banner is shown, and false on error, on dismiss, or when no ad view
         * could be created; it may be called once per reload.
         */
        void onLoadResult(boolean success);
    }
}
