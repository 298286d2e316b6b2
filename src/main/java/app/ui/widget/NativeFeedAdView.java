/*
 * Hosts a native feed ad inside a FrameLayout that configures itself from XML attributes, inflates
 * the given layout into itself and can begin loading from its constructor. Loading waits until the
 * layout's tagged main image has been laid out, then passes the activity, layout id, this view and
 * the image's pixel size to AdLoaderManager. Callbacks from that load are forwarded to an optional
 * listener, and an error hides the view. When centering is enabled, layout params passed through
 * setLayoutParams are adjusted to center the view horizontally.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.AppResources;
import app.sdk.home.SdkApplication;
import app.ad.core.loader.AdLoaderManager;

import app.ad.listener.AbstractQfqAdListener;

import app.ads.DisplayUtil;

import app.ads3.ApiHolder;

public class NativeFeedAdView extends FrameLayout {
    private String adCode;
    private AbstractQfqAdListener listener;
    private boolean autoCache;
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen;
    private int layoutId;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute defaults are: centering on, auto-load on, auto-cache on, removal on click off,
     * and 5dp padding. Because the real load is posted, an ad code or listener set right after
     * construction is still used by an auto-load.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding, DisplayUtil.dpToPx(context, 5.0F));
        boolean autoload = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(layoutId, this);
        // A positive padding is applied on all four sides. Otherwise each axis takes its larger
        // side, so start 4 and end 10 give 10 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        if (autoload) {
            loadAd();
        }
    }

    /**
     * The background is cleared the first time this view draws with one set.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getBackground();
        if (drawable != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The centering is applied before super receives the params, so the parent already sees
        // the gravity or rule.
        if (centerHorizontal) {
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AbstractQfqAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAd() {
        // Nothing loads unless ignoreAppOpen is set or the reward API reports turns left.
        if (!ignoreAppOpen && !ApiHolder.getRewardApi().hasTurns()) return;
        // Only a context that is itself an Activity counts; any other context leaves activity null
        // and skips the load.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;

        // Switching GONE to INVISIBLE keeps the view hidden but lets it be measured and laid out,
        // so the image gets a real size.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        // The inflated layout must contain an ImageView tagged with this resource string, because
        // the lookup result is used without a null check.
        ImageView imgView = findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        // Posting defers the load until after the pending layout pass, so getWidth and getHeight
        // report measured pixels rather than zero.
        imgView.post(() -> loadAdInto(activity, imgView));
    }

    private void loadAdInto(Activity activity, ImageView imgView) {
        AdLoaderManager.loadFeedAdCore(activity, layoutId, this, removeIfClicked, imgView.getWidth(),
                imgView.getHeight(), adCode, new AbstractQfqAdListener() {
                    @Override
                    public void onAdError(int errorCode, String error) {
                        String.format("errorCode: %d, error:%s", errorCode, error);
                        // A failed load hides the whole view before the caller's listener is told.
                        NativeFeedAdView.this.setVisibility(GONE);
                        if (listener != null) listener.onAdError(errorCode, error);
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void notifyLoaded() {
                        if (listener != null) listener.notifyLoaded();
                    }
                });
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed. Params of any other
     * type pass through untouched.
     */
    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }
}
