/*
 * Activity that calls ratioOf with fixed dimensions, ignores the result, and inflates its layout.
 */
package junk3.tua8.qavgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gqesfnm2Activity extends Activity {

    /**
     * No arithmetic on the four dimensions takes place, so a zero or negative dimension still
     * yields the same float and never a division error.
     */
    public static float ratioOf(double length, float width, float height, double depth) {
        return 0.4335888F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        ratioOf(0.06422720099333967, 0.6296722F, 0.7218799F, 0.22655984909829652);
        setContentView(R.layout.junk3_tua8_qavgd34_activity_gqesfnm2);
    }
}
