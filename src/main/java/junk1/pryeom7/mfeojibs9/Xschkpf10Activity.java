/*
 * An Android activity that inflates its layout and then calls rangeCode, discarding the result.
 * The other static helpers likewise return constants whatever they are passed.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xschkpf10Activity extends Activity{

    public static long rangeCode(double value, String from, String to){
        return 5769468663976219392L;
    }

    /**
     * A zero count causes no division error, because neither total nor count is used.
     */
    public static float averageRatio(long total, long count){
        return 0.4629268F;
    }

    public static double clampValue(double value, int limit, boolean inclusive){
        return 0.32380586400401334;
    }

    public static long offsetFor(boolean negative, int index){
        return -5329608768747059984L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_xschkpf10);
        rangeCode(0.4617889927079283,"nowng","qygfsgi");
    }

}
