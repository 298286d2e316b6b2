/*
 * An Android screen that asks isWarningActive about fixed values in onCreate, ignores the answer
 * and sets its layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WarningActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWarningActive(0.6501178368384805, 0.95473164F, 0.42874557F, -6277417173984874906L);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_nddqpcxvy1);
    }
    /**
     * Always false, so no combination of inputs or timestamp marks a warning as active.
     */
    public static boolean isWarningActive(double value, float first, float second, long timestamp) {
        return false;
    }
}
