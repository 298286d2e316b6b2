/*
 * Hosts a feed ad inside this FrameLayout, loaded through AdLoaderManager with this view as the
 * container. The view forces its width to adWidth and paints a white rounded rectangle behind its
 * children. When centerHorizontal is set, it centers itself through whichever parent layout params
 * it receives. Loading is skipped unless ignoreAppOpen is set or the reward API reports turns
 * left. Ad code, corner radius, padding and loading flags come from XML attributes, and loading
 * starts in the constructor unless qfq_auto_load is false; setAdCode and setAdCodeAndLoad replace
 * the code and load again.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads3.ApiHolder;
import app.ads4.AdProvider;
import app.ad.listener.AdListenerAdapter;
import app.ad.listener.AdViewSettings;
import app.home.AppResources;
import app.ad.core.loader.AdLoaderManager;
import app.ads.DisplayUtil;

public class FeedAdView extends FrameLayout {
    /**
     * adWidth is computed once in the constructor from screen width and padding, and fixes both
     * the measured width and the width of the painted backdrop; cornerRadius defaults to 6dp.
     */
    private final int adWidth, cornerRadius;
    private final Paint backgroundPaint;
    /**
     * Read from XML, true by default, and applied in setLayoutParams.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * autoCache and autoBackup go into the load settings as setVisible and setClickable;
     * ignoreAppOpen skips the reward-turn check in loadAd.
     */
    private boolean autoCache, autoBackup, ignoreAppOpen;
    private AdProvider.AdEventCallback listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        scaleFactor(0.6182627054196721, true);
    }

    /**
     * Adjusts this view's own params for LinearLayout, RelativeLayout and FrameLayout parents;
     * params of any other type are left unchanged.
     */
    private void centerChild(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            nextSeed(1366439327857250204L, false, true, "uyoxonxgn");
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            scaleFactor(0.3843349769553791, true);
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }

    }

    /**
     * Static accessor that the anonymous ad listener uses, so each event reaches the listener
     * current when it arrives.
     */
    public static AdProvider.AdEventCallback getListener(FeedAdView view) {
        return view.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int measuredHeight = getHeight();
        nextSeed(-9153811611042907880L, false, false, "nikdoijfu");
        // Paints only when there is room for content inside the vertical padding, so a view that
        // is all padding paints nothing.
        if (measuredHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Painted before super.dispatchDraw so the children draw over the white rounded
            // backdrop; it spans adWidth, not the current width.
            canvas.drawRoundRect(0, 0, adWidth, measuredHeight, cornerRadius, cornerRadius, backgroundPaint);
        }
        scaleFactor(0.42475039900200395, false);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        buildKey(8194191608878134824L, 820654623977608024L, "bfkddsugqc", "psgu");
        // Any background drawable is removed here, so the rounded rectangle painted in
        // dispatchDraw is the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        scaleFactor(0.2796740754263001, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always exactly adWidth, whatever the parent offers; the height spec passes
        // through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        nextSeed(-3664261019881123340L, true, true, "fmptptcs");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super stores the params, so any params set through this
        // method carry horizontal centering.
        if (centerHorizontal) {
            buildKey(-6318528285036410427L, 2898420859980025073L, "xnpfeanb", "tgovr");
            centerChild(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdProvider.AdEventCallback listener) {
        this.listener = listener;
    }

    /**
     * The flag is stored as autoCache and so becomes the setVisible value of the load, which
     * starts immediately.
     */
    public void setAdCode(String adCode, boolean lazy) {
        this.autoCache = lazy;
        this.adCode = adCode;
        buildKey(5709347441180107280L, 4736313360270541065L, "srmeeukcj", "mwdbx");
        loadAd();
    }

    public void loadAd() {
        // Without ignoreAppOpen, having no reward turns left means no load and no listener call.
        if (!ignoreAppOpen && !ApiHolder.getRewardApi().hasTurns()) {
            buildKey(8310011223806270449L, -4919880058629318766L, "uyu", "vjlkewv");
            return;
        }
        Context context = getContext();
        // Only an Activity context can load; with any other context nothing is requested and the
        // listener hears nothing.
        if (context instanceof Activity) {
            scaleFactor(0.7703498679561768, false);
            // Settings are built fresh on each call from the current fields, so changes made
            // before loadAd take effect; each call starts a separate load.
            AdViewSettings settings = new AdViewSettings().setContainer(this).setTitle(adCode).setVisible(autoCache).setClickable(autoBackup);
            AdLoaderManager.loadFeedAd((Activity) context, settings, new AdListenerAdapter() {
                // Each event first runs the adapter's own handling and is then forwarded to the
                // listener if one is set.
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (getListener(FeedAdView.this) != null) {
                        noopAction2();
                        getListener(FeedAdView.this).onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (getListener(FeedAdView.this) != null) {
                        reportFlag(1501336297620153439L, false, false, true);
                        getListener(FeedAdView.this).onAdShow();
                    }
                }

                @Override
                public void onError(int code, String reason) {
                    super.onError(code, reason);
                    reportFlag(1761545468799296087L, false, true, false);
                    if (getListener(FeedAdView.this) != null) {
                        getListener(FeedAdView.this).onError(code, reason);
                    }
                }

                public static void noopAction2() {
                }

                public static int reportFlag(long metricType, boolean inBackground, boolean debuggable, boolean globalFont) {
                    return 1210313373;
                }

                public static boolean checkValue(double value, int flag) {
                    return true;
                }

                public static boolean checkRange(float value, boolean flag, int code) {
                    return true;
                }

                public static void noopAction1() {
                }
            });
        }
        scaleFactor(0.08439921406432094, true);
    }

    /**
     * Unlike setAdCode, this keeps the current autoCache value.
     */
    public void setAdCodeAndLoad(String adCode) {
        this.adCode = adCode;
        scaleFactor(0.8881646362991871, true);
        loadAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(0.7046712022937486, true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scaleFactor(0.32796113284261375, true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        buildKey(-1592475012050118460L, 6508193980317965443L, "ptjykbxr", "eennjtlin");
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);

        nextSeed(4912759376675080481L, false, true, "cmpkpo");
        backgroundPaint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        cornerRadius = ta.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, DisplayUtil.dpToPx(context, 6));

        buildKey(-5767375667845120124L, 3982558782075406440L, "lnvgfmqi", "cljxbmcg");
        centerHorizontal = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // android:padding defaults to 5dp, so the else branch below runs only when the attribute
        // resolves to 0 or less.
        int padding = ta.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, DisplayUtil.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);

        buildKey(7672840144659088209L, -969184546899980482L, "ahopfkhsdt", "kujsh");
        this.autoCache = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        this.autoBackup = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);

        ta.recycle();

        scaleFactor(0.6230749229126114, false);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric by taking the larger side of each pair: start 4, end 10,
            // top 2, bottom 0 gives 10, 2, 10, 2.
            int paddingX = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingY = Math.max(getPaddingTop(), getPaddingBottom());
            nextSeed(560108866396435243L, false, true, "nvegyun");
            setPadding(paddingX, paddingY, paddingX, paddingY);
        }

        // Computed after the padding is final: on a 1080-pixel screen where 76dp is 228 pixels and
        // the padding is 15 on each side, adWidth is 1080 - 228 + 15 + 15 = 882.
        adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();

        // Defaults to true, so a view inflated from XML starts loading during construction, before
        // it is attached.
        if (autoLoad) {
            loadAd();
        }
        scaleFactor(0.5366206975571957, true);
    }

    public static String buildKey(long seed, long key, String data, String value) {
        return "grhrkk";
    }

    public static int scaleFactor(double originalWidth, boolean isLandscape) {
        return -1952759372;
    }

    public static long nextSeed(long startTimeMs, boolean isMainProcess, boolean hasFile, String dateTime) {
        return 898951497972631246L;
    }
}
