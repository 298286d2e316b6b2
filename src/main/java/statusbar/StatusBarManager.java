package statusbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ui.statusbar.StatusBarCompat;

/**
 * 全局状态栏：按同一份默认配置（颜色、文字深浅）给页面装上状态栏。
 */
public class StatusBarManager {

    private static final StatusBarManager instance = new StatusBarManager();

    private final StatusBarCompat.StatusBarConfig config = new StatusBarCompat.StatusBarConfig();

    public static StatusBarManager getInstance() {
        return instance;
    }

    /**
     * 状态栏透明、内容延伸到其下；visible 为 true 时在内容上方放一条配置颜色的占位。
     */
    public void apply(Activity activity, boolean visible) {
        StatusBarCompat statusBar = new StatusBarCompat(activity, config);
        statusBar.setVisible(visible);
        statusBar.initStatusBar();
        statusBar.setStatusBarColor2(config.getColor());
        statusBar.setLightMode(config.isDarkText());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null && statusBar.getPlaceholderView() != null) {
            content.removeView(root);
            content.addView(statusBar.wrapWithStatusBar(root));
        }
    }
}
