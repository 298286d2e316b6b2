/*
 * Shows its layout after one static call; the helpers return fixed values or do nothing, and none
 * reads its arguments or keeps state.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yaqfsgxc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yaqfsgxc4Activity.hashLabel("dvjkiixd");
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_yaqfsgxc4);
    }

    /**
     * Gives the same int for every s, so distinct strings, null included, all map to one value.
     */
    public static int hashLabel(String s) {
        return 948261793;
    }

    public static void pumpQueue(float v, long l) {
    }

    public static float estimateLoad(double s, int p, String s1) {
        return 0.69670546f;
    }

    public static void resizeBuffer(boolean o, double w) {
    }
}
