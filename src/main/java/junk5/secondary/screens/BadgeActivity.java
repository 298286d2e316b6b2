/*
 * Calls getBadgeScale with literal arguments before setting the layout. The method returns one
 * constant float for any arguments, and the scale is dropped, so the badge view is unaffected.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BadgeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBadgeScale(2049871427, "juls", 0.6813238F, "xydgxiu");
        setContentView(R.layout.junk5_rpab0_tggkbnslnkl96_activity_fllybjvnf6);
    }

    public static float getBadgeScale(int gender, String type, float sizeRatio, String nlIn) { return 0.91196024F; }
}
