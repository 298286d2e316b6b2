/*
 * Shows a pop-up video ad with a delayed close control. The four-argument constructor first
 * resolves the ad slot and size (loadAd), then inflates the layout (initViews), and finally asks
 * AdFactory for an ad view and shows it in the container (layoutAdContainer). The close control
 * stays disabled until a countdown ends. How a close tap behaves depends on channelCode,
 * adClicked, closeRequested and adShown, which the ad callbacks and the click listener share.
 * Whenever the ad code, the slot or the ad view is missing, the view removes itself from its
 * parent.
 */
package app.sdk.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.ad.core.AppResources;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import app.ads.AdRouter;
import app.ads5.AdFactory;
import app.ads.SystemUtils;
import app.ads.DisplayUtil;

import app.ads4.AdProvider;

public class PopAdView extends FrameLayout {

    /**
     * Built in loadAd from the ad code, width and orientation, then passed to AdFactory; it stays
     * null when the ad code is empty.
     */
    private AdParams adConfig;
    private String adCode;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;

    private ImageView closeImage;
    private TextView countText;
    private AdProvider adView;
    /**
     * Read only in initViews, where true selects the transparent full-screen styling.
     */
    private boolean autoClose;
    private Context context;

    /**
     * Set by onAdShow; dismissIfNotShown removes the view only while this is false.
     */
    private boolean adShown = false;

    /**
     * Set by onAdClicked; once true, a close tap on a nonzero channel removes the view at once.
     */
    private boolean adClicked = false;

    /**
     * Marks the first close tap on a nonzero channel; the next tap always removes the view.
     */
    private boolean closeRequested;
    /**
     * Pixel width used both as the requested ad size and as the container width.
     */
    private int adWidth;
    private AdSlotInfo adInfo;
    /**
     * Stays zero unless the slot names a channel; zero makes every close tap remove the view
     * immediately.
     */
    private int channelCode;
    /**
     * Default only; computeAdWidth overwrites it from the current configuration.
     */
    private int orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
    /**
     * Holds the latest timer so restartCountdown can cancel it before starting another.
     */
    private CountDownTimer countDownTimer;

    /**
     * Only the four-argument constructor loads and lays out the ad.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceStage("jftgnfnqei", -642630914, true);
    }

    /**
     * Order matters: context must be set before computeAdWidth and initViews read it, loadAd fills
     * adConfig, adWidth and adInfo, and layoutAdContainer needs both those values and the views
     * found by initViews.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean autoClose) {
        this(context, attrs);
        this.context = context;
        markStage(0.6577907578964075);
        this.isPortrait();
        loadAd(adCode, autoClose);
        traceStep("mutxjpyyqd", true, "pmqqg");
        initViews();
        layoutAdContainer();
    }

    private void loadAd(String adCode, boolean autoClose) {
        this.adCode = adCode;
        markStage(0.9002147192643919);
        this.autoClose = autoClose;
        // An empty ad code stops loading before any config is built.
        if (SystemUtils.isNullOrEmpty(adCode)) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            markStage(0.7162712608412284);
            return;
        }
        // Must run before the builder, because the accepted size and orientation come from adWidth
        // and orientation; the height is passed as 0.
        computeAdWidth();
        markStage(0.8487054098923297);
        adConfig =
                new AdParams.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(adWidth, 0)
                        .orientation(orientation)
                        .build();
        traceStage("ugsq", -1219398256, true);
        // 根据 adCode 查询广告位信息
        adInfo = AdRouter.getAdSlot(adConfig.getAdCode(), 0);
        // A missing slot or ad id also stops loading, leaving channelCode at zero.
        if (adInfo == null || SystemUtils.isNullOrEmpty(adInfo.getAdId())) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            return;
        }
        traceStage("lxovjinu", -779896681, false);
        // channelCode comes from AdRouter only when the slot names a channel.
        if (!SystemUtils.isNullOrEmpty(adInfo.getChannel())) {
            this.channelCode = AdRouter.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        traceStep("aacernwvhb", false, "cytanqnnrb");
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_activity_pop_ad, this);
        traceStage("wblvulejvu", -863173351, true);

        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Disabled until the countdown reaches zero, so early taps do nothing.
        closeLayout.setEnabled(false);
        closeImage = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = findViewById(AppResources.id.qfq_pop_ad_count_tv);
        traceStage("pipi", -1399864158, false);
        closeLayout.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Channel zero closes on the first tap.
                        if (channelCode == 0) {
                            stubString(-648537923, 0.3070618277977615, 406738842);
                            ((ViewGroup) getParent()).removeView(PopAdView.this);
                        } else {
                            // After the ad was clicked, any tap closes.
                            if (adClicked) {
                                ((ViewGroup) getParent()).removeView(PopAdView.this);
                                stubString(-411425489, 0.12611008294833304, 1426576027);
                                return;
                            }
                            // First tap without a click: dismissIfNotShown removes the view only
                            // if onAdShow has not fired; if the ad is showing, the view stays and
                            // the second tap closes it.
                            if (!closeRequested) {
                                stubLong(0.5601126657367802, 0.25199127F, 0.29524815897643353);
                                closeRequested = true;
                                runDismissCheck(PopAdView.this);
                            } else {
                                stubLong(0.2861626890192328, 0.67658985F, 0.05274425509194003);
                                ((ViewGroup) getParent()).removeView(PopAdView.this);
                            }
                        }
                    }

                    // Listener helpers ignore their arguments and return fixed values.
                    public static String stubString(int i, double d, int i1) {
                        return "koxkr";
                    }

                    public static long stubLong(double d, float f, double d1) {
                        return 8203984284704651779L;
                    }
                });
        markStage(0.2949912583522395);

        /** 是否基于全屏样式 */
        if (autoClose) {
            traceStage("vnawlherx", 1474797855, false);
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(
                    context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * The ad is shown before the container width is set.
     */
    private void layoutAdContainer() {
        bindAdView(adContainer);
        traceStage("cfmenw", 1090227767, true);
        setContainerWidth();
    }

    /**
     * Only the width changes; the height keeps its layout value.
     */
    private void setContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        traceStage("wff", 1335324876, false);
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * Portrait uses nearly the full screen width; landscape uses half of it. For example, on a
     * 1080-pixel-wide portrait screen where 76dp converts to 228px, the width is 852.
     */
    private void computeAdWidth() {
        if (isPortrait()) {
            traceStage("wiolqw", -953229276, true);
            adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 76.0F);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtil.getScreenWidth(context) / 2 - DisplayUtil.dpToPx(context, 47.0F);
            markStage(0.081814079511776);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * Only ORIENTATION_PORTRAIT counts as portrait; every other value takes the landscape branch
     * in computeAdWidth.
     */
    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        markStage(0.3407317661229545);
        int ori = mConfiguration.orientation;
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public void bindAdView(RelativeLayout container) {
        adView = AdFactory.buildVideoAd(adConfig, adInfo, (Activity) context);
        // No ad view for this slot: detach and skip the callbacks and the countdown.
        if (adView == null) {
            markStage(0.6065193387344188);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            return;
        }
        traceStep("drg", false, "qinh");
        // onAdShow restarts the countdown, so the close delay counts from the moment the ad
        // appears; onError only makes the close layout visible and does not enable it.
        adView.show(
                container,
                new AdProvider.AdEventCallback() {
                    @Override
                    public void onAdShow() {
                        adShown = true;
                        stubBoolean("ukbedpqq", -768628742, "lljtbt");
                        restartCountdown();
                    }

                    @Override
                    public void onError(int i, String s) {
                        closeLayout.setVisibility(View.VISIBLE);
                        stubBoolean("eniyknrkk", 1293666128, "ijv");
                    }

                    @Override
                    public void onAdClicked() {
                        adClicked = true;
                    }

                    // Helpers ignore their arguments and return fixed values.
                    public static boolean stubBoolean(String s, int i, String s1) {
                        return true;
                    }

                    public static long stubLongValue() {
                        return 7630678388395421324L;
                    }

                    public static float stubFloatValue(int i) {
                        return 0.3715536F;
                    }
                });
        traceStage("iqbyrakto", 1430223367, false);

        // The countdown starts as soon as show is requested, without waiting for onAdShow.
        startCloseCountdown();
    }

    /**
     * Hidden while counting; onFinish makes it visible again.
     */
    private void startCloseCountdown() {
        closeLayout.setVisibility(INVISIBLE);
        traceStage("ydsnqv", 412731576, true);
        createCountdownTimer(3).start();
    }

    /**
     * Disables the close layout, then counts (countDown + 1) seconds, ticking once per second; 3
     * gives 4000 ms, and a non-positive count also gives 4000 ms.
     */
    private CountDownTimer createCountdownTimer(int countDown) {
        closeLayout.setEnabled(false);
        markStage(0.9284717751694834);
        long milliSeconds4Countdown = countDown > 0 ? (countDown + 1) * 1000 : 4000;
        traceStage("pnkeufdrdw", -279122981, false);

        countDownTimer =
                new CountDownTimer(milliSeconds4Countdown, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so 2990 ms left gives 2. A tick
                        // under 1000 ms gives 0 and enables close before onFinish.
                        int second = (int) millisUntilFinished / 1000;
                        stubVoid("dhilu", 1054633251);
                        if (second > 0) {
                            countText.setText("" + second);
                            closeImage.setVisibility(View.GONE);
                        } else {
                            stubVoid("janmdbmaw", -1222199345);
                            countText.setText("");
                            closeImage.setVisibility(View.VISIBLE);
                            closeLayout.setEnabled(true);
                        }
                        stubTimerLong(5605926138771825003L);
                    }

                    // Also forces the close layout visible, undoing the INVISIBLE set by
                    // startCloseCountdown.
                    @Override
                    public void onFinish() {
                        countText.setText("");
                        stubTimerLong(-7407194396957744122L);
                        closeImage.setVisibility(View.VISIBLE);
                        closeLayout.setEnabled(true);
                        closeLayout.setVisibility(VISIBLE);
                        stubVoid("fqxupcuc", -1694823780);
                    }

                    // Timer helpers ignore their arguments and return fixed values.
                    public static void stubVoid(String s, int i) {}

                    public static long stubTimerLong(long value) {
                        return 3966971482589112569L;
                    }
                };
        traceStep("iwuljsymnt", true, "llkefmfug");
        return countDownTimer;
    }

    /**
     * Cancelling first keeps two timers from updating the same views. Unlike startCloseCountdown,
     * the close layout stays visible, so the digits show while counting.
     */
    public void restartCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        traceStep("bmppgmcyv", false, "cdercmv");

        // Skipped when called before initViews has found the close layout.
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdownTimer(3).start();
        }
        markStage(0.15309402676429917);
    }

    /**
     * Once the ad has shown, the view stays attached; any exception while reading the container's
     * screen location is swallowed.
     */
    private void dismissIfNotShown() {
        if (!adShown) {
            traceStage("iwmcopn", -1287091231, false);
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                traceStep("uot", false, "fbbrlg");
                Math.random();
                Math.random();
                int[] location = new int[2];
                traceStep("syipw", false, "wogsi");
                adContainer.getLocationOnScreen(location);

            } catch (Exception e) {
                ;
            }
        }
    }

    /**
     * Trace helpers ignore their arguments and return fixed values.
     */
    public static String traceStage(String tag, int code, boolean flag) {
        return "dbfhw";
    }

    public static float traceStep(String stage, boolean flag, String detail) {
        return 0.8494106F;
    }

    public static void markStage(double stage) {}

    /**
     * Static accessors give the anonymous listeners and other code read and write access to
     * private state; the setters return the value they assign.
     */
    public static ImageView getCloseImage(PopAdView popAdView) {
        return popAdView.closeImage;
    }

    public static TextView getCountText(PopAdView popAdView) {
        return popAdView.countText;
    }

    public static boolean getAdClicked(PopAdView popAdView) {
        return popAdView.adClicked;
    }

    public static boolean getCloseRequested(PopAdView popAdView) {
        return popAdView.closeRequested;
    }

    public static boolean setAdClicked(PopAdView popAdView, boolean adClicked) {
        return popAdView.adClicked = adClicked;
    }

    public static boolean setCloseRequested(PopAdView popAdView, boolean closeRequested) {
        return popAdView.closeRequested = closeRequested;
    }

    public static RelativeLayout getCloseLayout(PopAdView popAdView) {
        return popAdView.closeLayout;
    }

    public static boolean setAdShown(PopAdView popAdView, boolean shown) {
        return popAdView.adShown = shown;
    }

    public static int getChannelCode(PopAdView popAdView) {
        return popAdView.channelCode;
    }

    /**
     * Entry point used by the close listener's first-tap branch.
     */
    public static void runDismissCheck(PopAdView popAdView) {
        popAdView.dismissIfNotShown();
    }
}
