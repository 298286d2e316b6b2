/*
 * An Android activity that calls indexOfKey, ignores the index, and inflates its layout. Each of
 * its four static helpers returns a constant regardless of its arguments.
 */
package junk1.qd8.kheleyilgimefs70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Veedpy0Activity extends Activity{

    public static float weightOf(String key, boolean normalized, boolean cached, int index){
        return 0.23632592F;
    }

    public static int indexOfKey(float load, String key, int start){
        return 1737460709;
    }

    /**
     * No blending occurs: the factor is not applied, so the result is the same for any two inputs.
     */
    public static double blendValues(double first, double second, double factor){
        return 0.12116431401096395;
    }

    public static int rankScore(double score, long stamp, boolean descending){
        return -148025057;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        indexOfKey(0.38058954F,"yslqqk",1680009349);
        setContentView(R.layout.junk1_qd8_kheleyilgimefs70_activity_veedpy0);
    }

}
