/*
 * Makes an Activity draw behind the status bar and inserts a colored placeholder View, as tall as
 * the status bar, at the top of the content, so the bar shows a chosen color and the content stays
 * below it. A StatusBarConfig supplies the starting color and visibility. initStatusBar creates
 * the placeholder that wrapWithStatusBar, setVisible and setStatusBarColor2 act on. Before that
 * call those methods only store values that initStatusBar later applies, or, for wrap, return the
 * root unchanged. Text color is set separately through setLightMode.
 */
package ui.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

/**
 * 全局状态栏
 */
public class StatusBarCompat {

    /**
     * Holds the initial color, text mode and enabled flag. With no setters, every instance carries
     * the version-based defaults chosen in its constructor.
     */
    public static class StatusBarConfig {

        // 内部属性
        private  int color;
        /**
         * StatusBarCompat's constructor does not read this flag; it is only exposed through
         * isDarkText.
         */
        private  boolean darkText; // 状态栏文字是否为深色
        private boolean enabled; // 是否启用状态栏

        public StatusBarConfig() {
            // 默认颜色与文字模式按系统版本区分
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.color = 0xFFFFFFFF; // 白色状态栏
                this.darkText = true; // 暗色文字
            } else {
                this.color = 0xFF888888; // 灰色状态栏
                this.darkText = false; // 亮色文字
            }
            this.enabled = true;
        }


        public boolean isEnabled() {
            return enabled;
        }


        /**
         * Static counterparts of the instance getters, used by the StatusBarCompat constructor; a
         * null config throws NullPointerException.
         */
        public static boolean readEnabled(StatusBarConfig config) {
            return config.enabled;
        }

        @ColorInt
        public int getColor() {
            return color;
        }

        @ColorInt
        public static int readColor(StatusBarConfig config) {
            return config.color;
        }

        public boolean isDarkText() {
            return this.darkText;
        }
    }


    private Activity activity;
    private int statusBarColor;
    private boolean visible;

    private View placeholderView;

    /**
     * Copies color and the enabled flag once, at construction; later changes to the config are
     * never consulted.
     */
    public StatusBarCompat(Activity activity, StatusBarConfig config) {
        this.activity = activity;
        this.statusBarColor = StatusBarConfig.readColor(config);
        this.visible = StatusBarConfig.readEnabled(config);
    }

    /**
     * 设置状态栏文字颜色（仅 Android 6.0+ 支持）
     */
    public static void setLightStatusBar(Window window, boolean isLightMode) {
        // Toggles only the light-status-bar bit and keeps the other system UI flags already set;
        // below API 23 nothing happens.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (isLightMode) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;  // 深色文字
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 浅色文字
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    // 动态获取状态栏高度（单位：px）
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimension by name; if it is absent, resourceId is 0 and a height
        // of 0 is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }



    public void setVisible(boolean visible) {
        // Acts only on a change. An existing placeholder follows the new value, and GONE removes
        // it from layout entirely. Before initStatusBar the value is kept for initStatusBar to
        // apply.
        if (this.visible != visible) {
            this.visible = visible;
            if (placeholderView != null) {
                placeholderView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 包装原始根 View（自动插入状态栏占位）
     */
    public View wrapWithStatusBar(View rootContainer) {
        // Without a placeholder (initStatusBar not yet called, or API below 21), the root is
        // returned untouched.
        View placeholderView = getPlaceholderView();
        if (placeholderView == null) {
            return rootContainer;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);

        // 顶部：状态栏占位
        ViewParent parent = placeholderView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup p = (ViewGroup) parent;
            p.removeView(placeholderView);
        }
        // The placeholder gets the status-bar height, and the content below takes the remaining
        // space.
        layout.addView(placeholderView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity)
        ));

        // 下方：原内容
        layout.addView(rootContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        return layout;
    }

    /**
     * 设置状态栏颜色（可在外部调用）
     */
    public void setStatusBarColor2(@ColorInt int color) {
        this.statusBarColor = color;
        // The color is stored even when no placeholder exists yet, so initStatusBar picks it up
        // later.
        if (placeholderView != null && this.activity.getBaseContext() != null) {
            placeholderView.setBackgroundColor(color);
        }
    }

    public View getPlaceholderView() {
        return placeholderView;
    }

    /**
     * 初始化状态栏并创建占位View
     */
    public void initStatusBar() {
        // Below API 21 nothing happens and no placeholder is created.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            boolean isM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
            boolean isN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
            boolean isO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
            // This is equivalent to API 23 and above, since N and O both imply M; API 21–22 take
            // the translucent branch.
            if (isM || isN || isO) {
                activity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The two flags let content extend under the status bar, where the placeholder
                // fills the gap. setSystemUiVisibility replaces the earlier flags, so a
                // light-status-bar bit set before this call is cleared; call setLightMode
                // afterwards.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // A transparent bar lets the placeholder's background show through as the bar
                // color.
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                activity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            // 创建状态栏占位View
            placeholderView = new View(activity);
            placeholderView.setBackgroundColor(statusBarColor);
            if (!visible) {
                placeholderView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置状态栏文字模式（Android 6.0 以上）
     *
     * @param isLightMode true 表示深色字体
     */
    public void setLightMode(boolean isLightMode) {
        // true asks for dark status bar text; below API 23 this has no effect.
        setLightStatusBar(activity.getWindow(), isLightMode);
    }

}
