/*
 * An Android screen that sets its layout and afterwards calls getScaleFactor(true), discarding the
 * float.
 */
package junk5.bno2.hlajge85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bno2_hlajge85_activity_bmmtp5);
        getScaleFactor(true);
    }
    /**
     * Returns the same float whether enabled is true or false.
     */
    public static float getScaleFactor(boolean enabled) {
        return 0.82711095F;
    }
    /**
     * The seed is constant, so repeated calls give the same long.
     */
    public static long getSeed() {
        return 9143713420960174304L;
    }
}
