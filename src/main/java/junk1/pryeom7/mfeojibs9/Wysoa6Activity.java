/*
 * An Android activity that only sets its layout in onCreate. Its static helpers each return a
 * constant that does not depend on their arguments.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wysoa6Activity extends Activity{

    public static float normalizeRatio(int value){
        return 0.895135F;
    }

    /**
     * Every name, including null, yields the same hash because the parameter is never read.
     */
    public static int hashName(String name){
        return -1401203173;
    }

    public static long elapsedNanos(double start, float scale, double end, double offset){
        return -2888562301330843400L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_wysoa6);
    }

}
