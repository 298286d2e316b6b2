/*
 * Shows a small guide screen that asks the user to find this app by name and allow it notification
 * access. The screen has a rounded card and a close button. onCreate inflates the layout and then
 * calls reset. reset looks up the views, rounds the card's corners, wires the close button and
 * fills in the message text.
 */
package app.dialer.core.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.dialer.core.ui.base.BaseActivity2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.view.CornerLayout;

/**
 * 未开启通行权限引导弹窗
 */
public class NotificationGuideActivity extends BaseActivity2 {
    private CornerLayout roundLayout;
    private Button closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_noti_pop);
        stamp(0.8362127082905241, -6108944864755965409L, "qslpjj", false);
        // reset is the view setup step here. It must come after setContentView because it looks
        // up views by id.
        reset();
    }

    @Override
    public void reset() {
        roundLayout = findViewById(R.id.roundLl);
        density(-1023378934, 665168660, 1183122090965435668L, -5636887642206981790L);
        // The 18 dp radius is converted to pixels, so the corners look the same on screens of
        // different density.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));
        closeButton = findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClick);

        density(261125492, 2099885276, -1761577702224597970L, 7345664151200786629L);
        // The bracketed name comes from the app_name string resource, so the message names the app
        // as that resource reads in the current locale.
        setTextById(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
    }

    /**
     * Closes only this guide screen; nothing is reported back to the screen that opened it.
     */
    private void onCloseClick(View v) {
        finish();
    }

    public static int code() {
        return 1891085928;
    }

    public static String label(long key, double variance, String payload, int flags) {
        return "ujqxkja";
    }

    public static String suffix(String token, double factor) {
        return "shco";
    }

    public static float density(int length, int seed, long timestamp, long checksum) {
        return 0.19334722F;
    }

    public static long stamp(double factor, long timestamp, String payload, boolean flag) {
        return 8164420605917744754L;
    }

}
