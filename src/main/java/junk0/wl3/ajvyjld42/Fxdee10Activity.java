/*
 * Activity that only runs the base setup and shows its layout. Its single static helper returns
 * one fixed long whatever string and number it is given.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Fxdee10
 */
public class Fxdee10Activity extends Activity {
    public static long parseStamp(String value, double label) {
        return 1100933742192330398L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_fxdee10);
    }
}
