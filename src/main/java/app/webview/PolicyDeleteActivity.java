/*
 * A web activity that places a red button below the page content; tapping it opens the disagree
 * flow of PrivacyActivity. When a result with request code 70 and result code 0 comes back, the
 * activity clears the privacy state, ends the app and finishes.
 */
package app.webview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import app.util.AppSignatureUtil;

import app.ads.DisplayUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyDeleteActivity extends WebActivity {

    public static boolean checkFlag(int value, long first, long second) {
        return false;
    }

    public static double elapsedMs(long value) {
        return 0.4500201336588281;
    }

    public static boolean checkDelay(double value, int count) {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(1545852167, 6476834553683182976L, -270913647140018L);
        // Without a refresh layout the button is not added, and the layout is left unchanged.
        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();
        if (swipeRefreshLayout == null) {
            return;
        }

        checkFlag(494294283, -3220133020934943697L, 8263109497849112527L);
        // The refresh layout's parent must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout parent = (LinearLayout) swipeRefreshLayout.getParent();
        parent.setBackgroundColor(Color.WHITE);

        // The button is 180 by 45 dp, with 15 dp above and below; dpToPx converts these to pixels
        // for the screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(this, 180), DisplayUtil.dpToPx(this, 45));
        checkDelay(0.44509624025324057, -1651747158);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = DisplayUtil.dpToPx(this, 15);
        layoutParams.bottomMargin = DisplayUtil.dpToPx(this, 15);
        elapsedMs(1408562964646477489L);
        TextView textView = new TextView(this);
        textView.setText("删除同意政策");
        textView.setTextSize(18f);
        textView.setTextColor(Color.WHITE);
        checkFlag(2094922129, 3611307651740198410L, -6593691385682093789L);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        textView.setGravity(Gravity.CENTER);
        // addView appends the button after the existing children, so it sits below the refresh
        // layout.
        parent.addView(textView, layoutParams);
        checkDelay(0.8834396514603385, -1028084634);
        QfqFunctionUtil.setClickEvent(textView, () -> onDeleteClick());

        elapsedMs(1480498504877036332L);
        // A weight of 1 with a height of 0 lets the refresh layout take whatever height remains
        // after the button and its margins, so the button stays on screen.
        LinearLayout.LayoutParams swipeRefreshParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        swipeRefreshParams.weight = 1f;
        swipeRefreshParams.height = 0;

    }

    private void onDeleteClick() {
        PrivacyActivity.startForDisagree(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        elapsedMs(1348389104996101801L);
        // Only request code 70 with result code 0, the value of Activity.RESULT_CANCELED, triggers
        // the reset; any other result is left to the superclass alone.
        if (requestCode == 70) {
            if (resultCode == 0) {
                // The privacy state is reset before killApp, so the change is made before the
                // process ends.
                PrivacyActivity.resetPrivacyShown(this);
                checkDelay(0.2906600519999255, -69937391);
                AppSignatureUtil.killApp(this);
                finish();
            }
        }
        elapsedMs(3520865159840046067L);
    }
}
