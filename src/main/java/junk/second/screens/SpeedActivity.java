/*
 * An Android screen that calls getSpeed with a fixed distance and factor before setting its
 * layout, discarding the returned double.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SpeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed(0.01098211822779882, 0.98696953F);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_ggaunal9);
    }
    /**
     * The same long comes back for any flag, index or factor.
     */
    public static long getOffset(boolean flag, int index, float factor) {
        return 9146201605776994728L;
    }
    public static long getDuration(double value) {
        return 3119375782872307547L;
    }
    /**
     * The inputs are not divided or multiplied; a zero factor still yields the constant.
     */
    public static double getSpeed(double distance, float factor) {
        return 0.41158557721178923;
    }
}
