/*
 * Changes how an Activity's status bar looks across API levels. On KitKat and above it makes the
 * bar translucent or colored, and where the system cannot tint the bar it inserts a view as tall
 * as the status bar in its place. The translucent methods add or reuse a black view with the given
 * alpha inside the content view. On KitKat-only devices, setStatusBarColor3 adds or reuses a
 * colored view in the decor view instead. Both kinds of view are found again by fixed resource
 * ids, so repeated calls update one view rather than stacking new ones. View heights come from the
 * system status_bar_height dimension.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import media.sdk.core.AppResources;

public class StatusBarUtil {
    /**
     * These ids are set on the inserted views so that later calls can find and reuse them instead
     * of adding duplicates.
     */
    private static final int fakeStatusBarViewId = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int translucentViewId = AppResources.id.qfq_statusbarutil_translucent_view;

    /**
     * 设置状态栏透明，并叠加指定透明度的黑色 view，api 19 以下不处理。
     */
    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 0xFF) int statusBarAlpha) {
        // Below KitKat the call does nothing, without any error.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // Window flags and fitsSystemWindows are applied first, then the black overlay that
        // darkens the now-transparent bar.
        setStatusBarTranslucent(activity);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * Darkens a color toward black by alpha/255. For example, color 0xFF8040 with alpha 128 gives
     * factor 127/255 ≈ 0.498, so red 255 becomes 127, green 128 becomes 64 and blue 64 becomes 32,
     * giving 0xFF7F4020.
     */
    private static int blendColor(@ColorInt int color, @IntRange(from = 0, to = 0xFF) int statusBarAlpha) {
        // Zero alpha returns the input unchanged, including its own alpha byte; otherwise the
        // result's alpha byte is always 255 and the input's alpha is ignored.
        if (statusBarAlpha == 0) {
            return color;
        }
        final float b = 1f - statusBarAlpha / 255f;
        final float r = (color >> 16 & 0xFF) * b;
        final float g = (color >> 8 & 0xFF) * b;
        final float b1 = (color & 0xFF) * b;
        // Adding 0.5 before the int cast rounds each channel to the nearest value instead of
        // truncating it.
        return 255 << 24 | ((int) (r + 0.5) << 16) | ((int) (g + 0.5) << 8) | (int) (b1 + 0.5);
    }

    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View translucentView = new View(activity);
        // The view is full width and as tall as the status bar, and it carries the id that
        // addTranslucentView looks for.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        translucentView.setLayoutParams(params);
        // The fill is black at the given alpha, unlike createColorView, which blends the color
        // into an opaque one.
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        translucentView.setId(translucentViewId);
        return translucentView;
    }

    private static View createColorView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
        statusBarView.setId(fakeStatusBarViewId);
        return statusBarView;
    }

    /**
     * Key for the marker that addTopMargin sets on a view once its margin has been shifted.
     */
    private static final int TAG_KEY = -123;

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // Looks up the platform status_bar_height dimension by name and returns it in pixels.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = context.getResources().getDimensionPixelSize(resId);
        return result;
    }

    /**
     * 设置状态栏为透明，仅支持 api 大于 18
     *
     * @param activity activity
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // The window flags are set before the content children are made to fit system windows.
        setTransparentWindowFlags(activity);
        setFitsSystemWindows(activity);
    }

    /**
     * 设置状态栏透明，给 {@code fitsSystemWindowView} 根布局添加 {@code marginTop}，仅支持 api 大于 18
     *
     * @param activity          activity
     * @param statusBarAlpha    状态栏 alpha
     * @param fitsSystemWindowView 根布局
     */
    public static void addTopMargin(Activity activity, @IntRange(from = 0, to = 0xFF) int statusBarAlpha, View fitsSystemWindowView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // Content is first laid out behind the status bar, and then the tint overlay is added on
        // top.
        setLayoutFullscreen(activity);
        addTranslucentView(activity, statusBarAlpha);
        if (fitsSystemWindowView != null) {
            Object haveSetOnceTag = fitsSystemWindowView.getTag(TAG_KEY);
            // The tag makes the shift happen once per view; without it, each call would add
            // another status-bar height to the top margin.
            if (haveSetOnceTag != null && (boolean) haveSetOnceTag) {
                return;
            }
            // The cast requires the view's layout params to be MarginLayoutParams.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) fitsSystemWindowView.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin + getStatusBarHeight(activity), lp.rightMargin, lp.bottomMargin);
            fitsSystemWindowView.setTag(TAG_KEY, true);
        }
    }

    /**
     * 添加半透明矩形条
     *
     * @param activity          需要设置的 activity
     * @param statusBarAlpha 透明值
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 0xFF) int statusBarAlpha) {
        // Searches only the content view, and a new overlay is appended as its last child.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(AppResources.id.qfq_statusbarutil_translucent_view);
        if (fakeTranslucentView != null) {
            // A hidden overlay is made visible again before it is recolored.
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * 设置透明状态栏所需的窗口标志
     *
     * @param activity activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentWindowFlags(Activity activity) {
        // On Lollipop and above the window draws the bar itself and sets it transparent, and
        // navigation is made translucent. On KitKat only the translucent-status flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Translucent status is cleared so that the transparent status bar color set below
            // takes effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity          activity
     * @param color             状态栏颜色值
     * @param statusBarAlpha 状态栏透明度
     */
    public static void setStatusBarColor3(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 0xFF) int statusBarAlpha) {
        // On Lollipop and above the system tints the bar directly with the blended color, and no
        // view is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On KitKat the fake bar goes into the decor view rather than the content view.
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                decorView.addView(createColorView(activity, color, statusBarAlpha));
            }
            // The content children then fit system windows, so their padding keeps them below the
            // fake bar.
            setFitsSystemWindows(activity);
        }
    }

    /**
     * Unlike setTransparentWindowFlags, this uses system UI flags on Lollipop and above to lay
     * content out full screen behind the bar. On KitKat, setFlags with the same flag as mask turns
     * translucent status on.
     */
    private static void setLayoutFullscreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 让 content 下的子 {@link ViewGroup} 适配系统窗口并裁剪 padding
     */
    private static void setFitsSystemWindows(Activity activity) {
        // Only direct children of the content view that are ViewGroups are changed; plain Views
        // are skipped.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // Clipping to padding keeps each child's content within the padding added for the
                // system windows.
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }
}
